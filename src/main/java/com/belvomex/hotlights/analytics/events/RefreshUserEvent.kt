/*
 * Event refresh_event, sending the user id under the uppercase USER_ID key.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class RefreshUserEvent(private val userId: String) : Event("refresh_event") {
    override fun toBundle() = Bundle().apply { putString(Params.USER_ID, userId) }
}
