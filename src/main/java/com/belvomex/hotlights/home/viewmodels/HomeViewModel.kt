/*
 * Loads the home screen's shop, rewards summary and promotion image, and publishes them through
 * LiveData and the shared Session. loadAfterLocation waits for the session to supply a location,
 * then fetches nearby shops and rewards in parallel on io threads and zips them into one pair.
 * loadWithoutLocation does the same with the favorite shop instead. Both routes send shop results
 * through maybeSetOnlineOrderingShop. On any error, both clear the online ordering shop and blank
 * the rewards summary.
 */
package com.belvomex.hotlights.home.viewmodels

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.api.model.ImageResponse
import com.belvomex.hotlights.api.model.RewardsResponse
import com.belvomex.hotlights.api.model.ShopResponse
import com.belvomex.hotlights.api.model.ShopsResponse
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.viewmodels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class HomeViewModel(private val api: APIClient,
                    private val session: Session) : BaseViewModel() {

    override val logTag = "HomeVM"
    private val mRewardsSummary = MutableLiveData<String>()
    private val mPromotionImage = MutableLiveData<ImageResponse>()

    val promotionImage: LiveData<ImageResponse> get() = mPromotionImage
    val rewardsSummary: LiveData<String> get() = mRewardsSummary

    @SuppressLint("CheckResult")
    fun loadAfterLocation() {
        Log.d(logTag, "requesting current location")
        session.getLocation { location ->
            Observable
                .zip(Observable.fromCallable {
                    api.shopsDefaultGet(location.longitude.toString(), location.latitude.toString(),
                        null, session.accessToken, session.customerId)
                }.subscribeOn(Schedulers.io()), rewardsObs.subscribeOn((Schedulers.io())),
                    BiFunction<ShopsResponse, RewardsResponse, Pair<ShopsResponse, RewardsResponse>> {
                        shops, rewards -> Pair(shops, rewards)
                    })
                .compose(ApiCallTransformer(session))
                .subscribe({
                    // An empty shop list yields null here, so no shop is changed, but the rewards
                    // summary is still published below.
                    val shops = it.first.takeIf { shops -> shops.isNotEmpty() }
                    shops?.let { s: ShopsResponse ->
                        val shop = s[0]?.let { firstShop -> Shop(firstShop, location) }
                        // set current shop if guest, or if authed and no favorite shop
                        session.authentication.value?.favoriteShopId?.let {
                            // With a favorite shop id present, the nearest shop is passed to
                            // setFavoriteShop. Otherwise the run branch moves the current shop.
                            session.setFavoriteShop(shop)
                        } ?: run {
                            session.changeCurrentShop(shop)
                        }
                        // the second result, if any, decides the online ordering shop
                        if (s.size > 1) {
                            // If only one shop comes back, the online ordering shop is left as it
                            // was. A null second entry clears it.
                            val shop2 = s.getOrNull(1)?.let { secondShop -> Shop(secondShop, location) }
                            maybeSetOnlineOrderingShop(shop2)
                        }
                    }
                    // A null summary becomes an empty string, so observers always receive a
                    // String.
                    mRewardsSummary.value = it.second.summaryText ?: ""
                }) { e ->
                    session.setOnlineOrderingShop(null)
                    mRewardsSummary.value = ""
                    Log.e(logTag, "error getting default shops and rewards", e)
                    showError(e)
                }
        }
    }

    @SuppressLint("CheckResult")
    fun loadPromotionImage(width: Int?, height: Int?) {
        val defaultName = "Hotlight App - Home"
        // A guest gets the "Hotlight App - Home - Guest" image name. A signed-in user gets
        // "Hotlight App - Home".
        val name = if (session.isAuthenticated) defaultName else "$defaultName - Guest"
        Observable.fromCallable {
            // A null width or height is sent to the API as null rather than as a number.
            api.imagesGet(height?.toString(), width?.toString(), name)
        }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .subscribe({
                // Errors are only logged, so the previous image stays in the LiveData.
                mPromotionImage.value = it
            }) { e ->
                Log.e(logTag, "error getting image", e)
            }
    }

    @SuppressLint("CheckResult")
    fun loadWithoutLocation() {
        Observable.zip(Observable.fromCallable {
            val shopId = session.authentication.value?.favoriteShopId?.toInt()
            // Without a favorite shop, an empty ShopResponse is returned instead of null, because
            // fromCallable cannot emit null. It is filtered out later by its missing shopId.
            shopId?.let { id ->
                api.shopsShopIdGet(id.toString(), null, null)
            } ?: ShopResponse()
        }.subscribeOn(Schedulers.io()),
            rewardsObs.subscribeOn(Schedulers.io()),
            BiFunction<ShopResponse, RewardsResponse, Pair<ShopResponse, RewardsResponse>> { shop, rewards -> Pair(shop, rewards) })
            .compose(ApiCallTransformer(session))
            .subscribe({
                val shop = it.first.takeIf { shop -> shop.shopId != null }
                shop?.let { s: ShopResponse ->
                    val newShop = Shop(s, null)
                    // The online ordering shop is set from the favorite shop before the favorite
                    // is stored.
                    maybeSetOnlineOrderingShop(newShop)
                    session.setFavoriteShop(newShop)
                }
                mRewardsSummary.value = it.second.summaryText ?: ""
            }) { e ->
                session.setOnlineOrderingShop(null)
                mRewardsSummary.value = ""
                Log.e(logTag, "error getting favorite shop and rewards", e)
                showError(e)
            }
    }

    private fun maybeSetOnlineOrderingShop(shop: Shop?) {
        // The online ordering shop is set only when hasFullEComm is true. A null shop, a null flag
        // or false all clear it.
        shop?.hasFullEComm?.let { hasFullEComm ->
            if (hasFullEComm) {
                session.setOnlineOrderingShop(ShopInfo(shop))
            } else {
                session.setOnlineOrderingShop(null)
            }
        } ?: run { session.setOnlineOrderingShop(null) }
    }

    /**
     * Each access builds a new Observable, and the session is read only when it is subscribed on
     * the io thread. Guests get an empty RewardsResponse, so zip still has a second value.
     */
    private val rewardsObs: Observable<RewardsResponse> get() {
        return Observable.fromCallable {
            if (session.isAuthenticated) {
                session.rewards
            } else {
                RewardsResponse()
            }
        }
    }
}
