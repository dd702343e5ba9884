package com.belvomex.hotlights.analytics.events

import android.os.Bundle

import com.belvomex.hotlights.analytics.UserType

/**
 * Represents an event on the shop detail screen.
 */
class ShopDetailEvent(val action: Action,
                      val userType: UserType,
                      val shopId: Int) : Event(action.eventName) {

    /**
     * The Firebase event name comes from action, so one class yields three event names.
     */
    override fun toBundle() = Bundle().apply {
        putString(Params.USER_TYPE, userType.value)
        // shopId is put as an int, not a string.
        putInt(Params.SHOP_ID, shopId)
    }

    /**
     * The possible actions that can occur while viewing the
     * details of a shop.
     */
    enum class Action(val eventName: String) {
        /**
         * eventName strings are the logged names; renaming a constant leaves them unchanged.
         */
        DIRECTIONS("shop_detail_directions"),
        PHONE("shop_detail_phone"),
        SHARE("shop_detail_share")
    }
}
