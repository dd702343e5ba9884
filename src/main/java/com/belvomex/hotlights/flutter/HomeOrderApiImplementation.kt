package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.HomeOrderApi

/**
 * Implements the HomeOrderApi for Flutter to manage order-related actions from the Flutter UI.
 * This class is responsible for notifying registered ICallbacks when an order-related action
 * is triggered and handling new order initiation.
 *
 * @param flutterModuleUtil Utility class used to interact with certain Flutter module functionalities.
 */
class HomeOrderApiImplementation (private var flutterModuleUtil : FlutterModuleUtil) : HomeOrderApi {

    // List of callbacks that will be notified upon order-related events.
    private var callbackList: MutableList<ICallbacks>? = null

    /**
     * Adds a new callback to the list of callbacks that will be notified for order events.
     * If the list is not yet initialized, it creates a new mutable list.
     *
     * @param callbackToAdd The callback to be added to the notification list.
     */
    fun addCallback(callbackToAdd: ICallbacks) {
        if (callbackList == null) {
            callbackList = mutableListOf()
        }
        // Duplicates are not filtered, so a callback added twice receives startOrder twice.
        callbackList?.add(callbackToAdd)
    }

    /**
     * Removes a callback from the list of callbacks notified for order events.
     *
     * @param callbackToRemove The callback to be removed from the notification list.
     */
    fun removeCallback(callbackToRemove: ICallbacks) {
        // Removes only the first matching entry, and does nothing before any addCallback.
        callbackList?.remove(callbackToRemove)
    }

    /**
     * Initiates a new order with the given index and optional reward ID.
     * Notifies all registered callbacks about the new order start event and
     * configures the order tab using the FlutterModuleUtil.
     *
     * @param index The index passed on to the order tab configuration.
     * @param rewardId The ID of the reward associated with the order, null if no reward is applied.
     */
    override fun startNewOrder(index: Long, rewardId: Long?) {
        // Callbacks are notified before configureOrderTab runs, and the tab is still configured
        // when none are registered. A callback that changes callbackList during this loop can
        // throw ConcurrentModificationException.
        callbackList?.forEach { callbacks ->
            callbacks.startOrder()
        }
        // Delegate to the FlutterModuleUtil to handle the configuration of the order tab.
        flutterModuleUtil.configureOrderTab(index, rewardId)
    }
}
