package com.belvomex.hotlights.flutter

import android.util.Log
import com.belvomex.hotlights.flutter.pigeons.HomeLocationApi
import com.belvomex.hotlights.utils.ScreenType

/**
 * Implements the HomeLocationApi to handle location-related actions in the Flutter application.
 * This class manages the registration and notification of callbacks that respond to location
 * actions such as finding a nearby shop.
 */
class HomeLocationApiImpl : HomeLocationApi {

    /**
     * Null until the first addCallback, so findAShop and removeCallback do nothing before then. A
     * callback added twice is notified twice.
     */
    private var launchScreenCallbacks: MutableList<ILaunchScreenCallback>? = null

    /**
     * Adds a callback to be notified when a location action occurs.
     * Initializes the callback list if it has not been previously created.
     * @param callbackToAdd The callback to be added to the list of observers.
     */
    fun addCallback(callbackToAdd: ILaunchScreenCallback) {
        if (launchScreenCallbacks == null) {
            launchScreenCallbacks = mutableListOf()
        }
        launchScreenCallbacks?.add(callbackToAdd)
    }

    /**
     * Triggered when the Flutter application indicates that a user wants to find a shop.
     * This method iterates over all registered callbacks and notifies them to launch a screen
     * related to finding a shop.
     */
    override fun findAShop() {
        Log.d("HomeLocationApiImpl", "find a location (home) was tapped")
        // Callbacks are notified in registration order. Changing the list from inside a callback
        // can throw ConcurrentModificationException.
        launchScreenCallbacks?.forEach { callback ->
            callback.launchScreen(ScreenType.SHOP)
        }
    }

    /**
     * Removes a callback from the list of location action observers.
     * @param callbackToRemove The callback to be removed from the list.
     */
    fun removeCallback(callbackToRemove: ILaunchScreenCallback) {
        // Removes only the first matching entry, so a duplicate stays registered.
        launchScreenCallbacks?.remove(callbackToRemove)
    }
}
