/*
 * Loads shops around a map point and publishes the filtered list through shops. The point is
 * either a searched location or the device location from Session. Both public entry points end in
 * requestShopsByLocation, which clears the previous list, raises the loading flag and clears it
 * when the request ends.
 */
package com.belvomex.hotlights.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.Shop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShopsByLocationViewModel(
    private val session: Session,
) : BaseViewModel() {
    override val logTag: String
        get() = "ShopsByLocationVM"

    private val mShops = MutableLiveData<List<Shop>?>(null)
    val shops: LiveData<List<Shop>?> = mShops

    @SuppressLint("CheckResult")
    private fun requestShopsByLocation(location: LatLng) {
        // Observers see null while the request runs, which differs from an empty result list.
        mShops.value = null
        setIsLoading(true)

        session.getNearestShops(location)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on both success and error. On error, showError has already cleared the flag
                // as well.
                setIsLoading(false)
            }
            .subscribe(
                { shops ->
                    // A valid shop can have any status other than private
                    // A valid shop must have location coordinates
                    val validMobileStoresWithLocations = shops?.filter { shop ->
                        shop.latitude != null
                            && shop.longitude != null
                            && shop.status != "Private"
                    }

                    mShops.value = validMobileStoresWithLocations
                },
                { error ->
                    Log.e(logTag, "error searching shops", error)
                    showError(error)
                }
            )
    }

    fun requestShopsBySearch(location: LatLng) {
        Log.d(logTag, "requesting shops by search location");
        requestShopsByLocation(location)
    }

    fun requestShopsNearMe() {
        Log.d(logTag, "requesting shops by current location")
        // Nothing is requested until Session delivers a location through the callback.
        session.getLocation { location -> requestShopsByLocation(location) }
    }
}
