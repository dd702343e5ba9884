package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.GoToScanTab
import com.belvomex.hotlights.utils.ScreenType

/**
 * Implements the GoToScanTab API to handle tab navigation within the Flutter application.
 * This class allows for adding, managing, and triggering callbacks that are executed
 * when the 'goToScanTab' method is called, facilitating the transition to the scan tab
 * in the Flutter UI.
 */
class GoToScanTabImpl : GoToScanTab {

    /**
     * Null until the first addCallback, so goToScanTab and removeCallback do nothing before then.
     * Duplicates are not filtered, so a callback added twice fires twice.
     */
    private var launchScreenCallbacks: MutableList<ILaunchScreenCallback>? = null

    /**
     * Adds a callback to the list of callbacks.
     * This method initializes the list of callbacks if it has not been initialized yet.
     * @param callbackToAdd The callback to be added to the list.
     */
    fun addCallback(callbackToAdd: ILaunchScreenCallback) {
        if (launchScreenCallbacks == null) {
            launchScreenCallbacks = mutableListOf()
        }
        launchScreenCallbacks?.add(callbackToAdd)
    }

    /**
     * Invoked when the Flutter application needs to navigate to the scan tab.
     * This method iterates over all registered callbacks and calls their
     * 'launchScreen' method with the SCAN type to notify them of the navigation event.
     */
    override fun goToScanTab() {
        // Callbacks fire in registration order. A callback that changes the list during this loop
        // can throw ConcurrentModificationException.
        launchScreenCallbacks?.forEach { callback ->
            callback.launchScreen(ScreenType.SCAN)
        }
    }

    /**
     * Removes a specified callback from the list of callbacks.
     * @param callbackToRemove The callback to be removed from the list.
     */
    fun removeCallback(callbackToRemove: ILaunchScreenCallback) {
        // Removes only the first matching entry.
        launchScreenCallbacks?.remove(callbackToRemove)
    }
}
