/*
 * Records a change to message notifications; its bundle holds only the toggle_status string, the
 * same key the other toggle events use.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.ToggleStatus

class ToggleMessageNotificationsEvent(
    val toggleStatus: ToggleStatus
) : Event("notification_messages") {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("toggle_status", toggleStatus.value)
        }
    }
}
