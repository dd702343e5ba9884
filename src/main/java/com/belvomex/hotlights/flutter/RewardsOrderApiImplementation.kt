/*
 * Handles Flutter's start-new-order request in two steps. It first calls startOrder on each
 * registered ICallbacks, then has FlutterModuleUtil configure the order tab with the index and
 * optional reward id.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.RewardsOrderApi

class RewardsOrderApiImplementation(private var flutterModuleUtil: FlutterModuleUtil): RewardsOrderApi {

    /**
     * The list is created on the first add. If it is null, no listener is told, but the order tab
     * is still configured.
     */
    private var callbackList: MutableList<ICallbacks>? = null

    fun addCallback(callbackToAdd: ICallbacks) {
        if (callbackList == null) {
            callbackList = ArrayList<ICallbacks>()
        }
        callbackList?.add(callbackToAdd)
    }

    fun removeCallback(callbackToRemove: ICallbacks) {
        callbackList?.remove(callbackToRemove)
    }

    override fun startNewOrder(index: Long, rewardId: Long?) {
        callbackList?.forEach {
            it.startOrder()
        }
        flutterModuleUtil.configureOrderTab(index, rewardId)
    }
}
