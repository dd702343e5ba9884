/*
 * Relays Flutter's find-a-shop tap to every registered listener, asking each to open the shop
 * screen.
 */
package com.belvomex.hotlights.flutter

import android.util.Log
import com.belvomex.hotlights.flutter.pigeons.RewardsLocationApi
import com.belvomex.hotlights.utils.ScreenType

class RewardsLocationApiImpl: RewardsLocationApi {

    /**
     * The list is created on the first addCallback. A remove before any add does nothing.
     */
    private var launchScreenCallbacks: MutableList<ILaunchScreenCallback>? = null

    fun addCallback(callbackToAdd: ILaunchScreenCallback) {
        if (launchScreenCallbacks == null) {
            launchScreenCallbacks = ArrayList<ILaunchScreenCallback>()
        }
        launchScreenCallbacks?.add(callbackToAdd)
    }

    fun removeCallback(callbackToRemove: ILaunchScreenCallback) {
        launchScreenCallbacks?.remove(callbackToRemove)
    }

    override fun findAShop() {
        Log.d("RewardsLocationApiImpl", "find a location (rewards) was tapped")
        // With no listeners registered, the tap is only logged and no screen opens.
        launchScreenCallbacks?.forEach {
            it.launchScreen(ScreenType.SHOP)
        }
    }
}
