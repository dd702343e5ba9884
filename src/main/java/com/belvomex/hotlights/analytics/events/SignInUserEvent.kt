/*
 * Builds the analytics payload for a sign-in, sent as "user_event" with only the user id under
 * USER_ID.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class SignInUserEvent (private val userId: String): Event(name = "user_event") {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("USER_ID", userId)
        }
    }
}
