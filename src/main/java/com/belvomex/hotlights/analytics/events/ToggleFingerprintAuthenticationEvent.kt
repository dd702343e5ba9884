/*
 * Records a change to the fingerprint sign-in setting as "touch_sign_in_enable", sending the
 * ToggleStatus value string under toggle_status.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.ToggleStatus

class ToggleFingerprintAuthenticationEvent(val status: ToggleStatus) : Event("touch_sign_in_enable") {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("toggle_status", status.value)
        }
    }
}
