/*
 * Records a hot-light notification toggle with its status and the name of the screen where it
 * happened.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.Screens
import com.belvomex.hotlights.analytics.ToggleStatus

class ToggleHotLightNotificationEvent(val screen : Screens, val toggleStatus: ToggleStatus, val shopId: Int? = null) : Event("notification_hotlight"){
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("toggle_status", toggleStatus.value)
            putString("page", screen.screenName)
            // shop_id is added only when a shop is given; with the default null the bundle holds
            // just toggle_status and page.
            shopId?.let {
                putInt("shop_id", it)
            }
        }
    }
}
