package com.belvomex.hotlights.analytics.events

import android.os.Bundle

/**
 * Base for auth events - keeping the success param consistent.
 */
open class AuthEvent(name: String, val success: Boolean) : Event(name) {
    /**
     * Success is sent as the string "1" or "0", not a boolean.
     */
    override fun toBundle() = Bundle().apply { putString(Params.SUCCESS, if (success) "1" else "0") }
}
