/*
 * Keeps a shop screen's state in LiveData: a selected shop, a favorite shop and the customer's
 * notification subscriptions. Most loads wrap a KkApiClient call in session.apiCall, subscribe,
 * and turn a non-null response into a Shop that carries the session's current location. Failures
 * are logged and passed to the base class's showError. isSelectedShopSubscribed is worked out from
 * the two LiveData values, so it reflects whichever of loadShop and loadSubscriptions finished
 * last. Changing a notification first gets an FCM token, then posts the change, then reloads
 * subscriptions.
 */
package com.belvomex.hotlights.shops.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.belvomex.hotlights.Installation
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.api.model.SubscriptionsResponse
import com.belvomex.hotlights.api.model.V2UpdateSubscriptionRequest
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.viewmodels.BaseViewModel

class ShopListViewModel constructor(
    private val client: KkApiClient,
    private val featureBasedApiClient: FeatureBasedApiClient,
    private val session: Session
) : BaseViewModel() {
    override val logTag: String = "ShopListVM"

    /**
     * The mutable value stays private and is exposed read-only through selectedShop, so only this
     * view model writes it.
     */
    private val mSelectedShop = MutableLiveData<Shop>()
    val selectedShop: LiveData<Shop>
        get() = mSelectedShop

    /**
     * Only loadFavShop writes this. updateFavoriteShop stores its shop in the session instead.
     */
    private val mFavoriteShop = MutableLiveData<Shop>()
    val favoriteShop: LiveData<Shop>
        get() = mFavoriteShop

    private fun favoriteShop(shop: Shop) {
        mFavoriteShop.value = shop
    }

    /**
     * Accepts null, so setSelectedShop(null) clears the selection for observers.
     */
    private fun selectShop(shop: Shop?) {
        mSelectedShop.value = shop
    }

    private val mSubscriptions = MutableLiveData<SubscriptionsResponse>()
    val subscriptions: LiveData<SubscriptionsResponse>
        get() = mSubscriptions

    /**
     * Selected Shop Notification Enabled.
     */
    val isSelectedShopSubscribed: Boolean
        get() {
            // Reads current LiveData values synchronously, so it returns false until
            // loadSubscriptions has delivered; if several subscriptions share the shopId, the
            // first wins.
            val subs = subscriptions.value
            val selectedShopSubscription =
                    subs?.shopSubscriptions?.firstOrNull { sub -> sub.shopId == selectedShop.value?.shopId }

            // attempt to get selected shop (and subscription from api). If not found default to false.
            return selectedShopSubscription?.isSubscribed ?: false
        }

    /**
     * The suppression covers the return value of subscribe, which is discarded here and in the
     * other loaders.
     */
    @SuppressLint("CheckResult")
    fun loadFavShop(shopId: String) {
        // With no current location, Kotlin's nullable toString sends both coordinates as the
        // string "null".
        val call = session.apiCall {
            client.shopsShopIdGet(
                shopId,
                session.currentLocation?.longitude.toString(),
                session.currentLocation?.latitude.toString(),
                session.xDeviceId
            )
        }
        call.subscribe(
            { response ->
                if (response == null) {
                    Log.e(logTag, "no store returned for shopId=$shopId")
                } else {
                    // The Shop takes the location at the time of the response, which may differ
                    // from the one sent in the request.
                    favoriteShop(Shop(response, session.currentLocation))
                }
            },
            { error ->
                Log.e(logTag, "error loading shop", error)
                showError(error)
            }
        )
    }

    /**
     * Load shop - updates LiveData mSelectedShop.
     */
    @SuppressLint("CheckResult")
    fun loadShop(shopId: String) {
        // Sends the same request as loadFavShop; only the LiveData that receives the result
        // differs.
        val call = session.apiCall {
            client.shopsShopIdGet(
                shopId,
                session.currentLocation?.longitude.toString(),
                session.currentLocation?.latitude.toString(),
                session.xDeviceId
            )
        }
        call.subscribe(
            { response ->
                if (response == null) {
                    Log.e(logTag, "no store returned for shopId=$shopId")
                } else {
                    selectShop(Shop(response, session.currentLocation))
                }
            },
            { error ->
                Log.e(logTag, "error loading shop", error)
                showError(error)
            }
        )
    }

    @SuppressLint("CheckResult")
    fun loadShopByUrl(url: String) {
        val call = session.apiCall {
            // Looks the shop up by URL instead of id; a null response leaves the current selection
            // unchanged.
            client.shopsLocationShopUrlGet(
                url,
                session.currentLocation?.longitude.toString(),
                session.currentLocation?.latitude.toString(),
                session.xDeviceId
            )
        }
        call.subscribe(
            { response ->
                if (response == null) Log.e(logTag, "no store returned for url=$url")
                else selectShop(Shop(response, session.currentLocation))
            },
            { error ->
                Log.e(logTag, "error loading shop", error)
                showError(error)
            }
        )
    }

    @SuppressLint("CheckResult")
    fun loadSubscriptions() {
        val call = session.apiCall {
            // Unauthenticated sessions make no request: a default-constructed
            // SubscriptionsResponse replaces any earlier value.
            if (session.isAuthenticated) {
                client.customerSubscriptionsGet(
                    session.authentication.value?.accessToken,
                    session.xDeviceId,
                    session.authentication.value?.customerId
                )
            } else {
                SubscriptionsResponse()
            }
        }
        call.subscribe(
            { response ->
                mSubscriptions.value = response
            },
            { error ->
                Log.e(logTag, "error loading subscriptions", error)
                showError(error)
            }
        )
    }

    /**
     * Set Selected Shop - updates mSelectedShop.
     */
    fun setSelectedShop(shop: Shop?) {
        // Lets callers set a Shop they already hold without a network load.
        selectShop(shop)
    }

    /**
     * Gets the FCM token, then updates the selected shop's notification
     * subscription via the API and reloads the subscriptions.
     */
    @SuppressLint("CheckResult")
    fun setSelectedShopNotification(subscribe: Boolean) {
        // The token arrives asynchronously, so everything below runs in the completion listener.
        val task: Task<String> = FirebaseMessaging.getInstance().token
        task.addOnCompleteListener { instantIdResult ->
            if (!instantIdResult.isSuccessful) {
                // A failed token fetch is logged and reported as non-fatal, but the user sees no
                // error and nothing is sent.
                instantIdResult.exception?.let {
                    Log.w(logTag, "getInstanceId failed", it)
                    TrackNonFatal.trackException(it, "FCM Get Token - failure.")
                }
                return@addOnCompleteListener
            }

            val token = instantIdResult.result
            // When no shop is selected or the token is null, the listener returns without any
            // request or message.
            if (selectedShop.value?.shopId != null && token != null) {
                val request = V2UpdateSubscriptionRequest()
                request.customerId = session.authentication.value?.customerId
                // The body's deviceId comes from Installation, while the header further down uses
                // session.xDeviceId.
                request.deviceId = Installation.id(session.context)
                // The shop id is read again when the token arrives, so a selection changed in the
                // meantime is the one updated.
                request.shopId = selectedShop.value?.shopId.toString()
                request.source = "android"
                request.loyaltyToken = session.authentication.value?.loyaltyToken ?: null
                request.fcmToken = token
                request.subscribed = subscribe

                val call = session.apiCall {
                    client.customerSubscriptionsUpdatePost(
                        session.authentication.value?.accessToken,
                        session.xDeviceId,
                        request
                    )
                }.doFinally {
                    // doFinally runs after success or error, so the subscription state is always
                    // refreshed from the server, even when the change failed.
                    loadSubscriptions()
                }
                // Only an explicit success == false shows the message; a null response shows
                // nothing.
                call.subscribe(
                    { response ->
                        if (response?.success == false) showErrorMessage("Unable to change subscription.")
                    },
                    { error ->
                        Log.e(logTag, "error changing subscription", error)
                        showError(error)
                    }
                )
            }
        }
    }

    /**
     * Stores the favorite shop in the session, then updates it via the API
     * when authenticated.
     */
    @SuppressLint("CheckResult")
    fun updateFavoriteShop(
        shop: Shop,
        favorite: Boolean
    ) {
        // The session is updated before and regardless of authentication or the API result, and it
        // is not rolled back on failure.
        session.setFavoriteShop(shop)
        val auth = session.authentication.value
        if (auth != null) {
            val call = session.apiCall {
                // shopId must parse as an Int for this request to be built.
                featureBasedApiClient.customerFavoriteShopUpdatePost(
                    auth,
                    shop.shopId.toInt(),
                    favorite,
                    session.xDeviceId
                )
            }
            call.subscribe(
                { response ->
                    if (response?.success == false) showErrorMessage("Unable to update favorite shop")
                },
                { error ->
                    Log.e(logTag, "error updating favorite", error)
                    showError(error)
                }
            )
        }
    }
}
