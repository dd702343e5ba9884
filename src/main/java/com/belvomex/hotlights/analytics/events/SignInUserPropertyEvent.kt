/*
 * Builds the "main_sign_in" event, whose Bundle carries two user ids, either of which may be null.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class SignInUserPropertyEvent(
    val clutchId: String?,
    val customerId: String?
) : Event("main_sign_in") {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // A null id is stored as a null entry under its key, not left out.
        bundle.putString("uid_clutch", clutchId)
        bundle.putString("uid_aloha", customerId)
        return bundle
    }

}
