package com.belvomex.hotlights.analytics.events

import android.os.Bundle

import com.belvomex.hotlights.analytics.UserType

/**
 * Tracks the user type and a friendly message of the fault
 */
class DisplayErrorEvent(val userType: UserType,
                        val errorMessage: String?) : Event("display_error") {

    override fun toBundle(): Bundle = Bundle().apply {
        putString(Params.USER_TYPE, userType.value)
        // A null errorMessage is stored as a null entry, since putString accepts null.
        putString(Params.ERROR_MESSAGE, errorMessage)
    }
}
