/*
 * Builds the sign_in bundle, parsing an optional JSON failure body with Gson into a status code, a
 * resolution code and an error title.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

import com.google.gson.Gson
import com.belvomex.hotlights.api.model.Error

import kotlin.math.roundToInt

/**
 * Notifies Analytics that a sign-in attempt has occurred.
 */
class SignInEvent(val loginType: LoginType,
                  val success: Boolean,
                  val failure: String?) : Event("sign_in") {

    override fun toBundle(): Bundle {
        var statusCode = 0
        var resolutionCode = 0
        var errorMessage = ""
        // With no failure, both codes stay 0 and the title empty, so every sign-in sends all five
        // keys.
        failure?.let {
            val error = Gson().fromJson(failure, Error::class.java)
            // Each code is converted through Double and rounded, so a value of 404.0 is sent as
            // the Int 404.
            statusCode = error.code.toDouble().roundToInt()
            resolutionCode = error.errorNumber.toDouble().roundToInt()
            errorMessage = error.message
        }
        return Bundle().apply {
            putString(Params.LOGIN_TYPE, loginType.value)
            putString(Params.SUCCESS, if (success) "Yes" else "No")
            putInt(Params.STATUS_CODE, statusCode)
            putInt(Params.RESOLUTION_CODE, resolutionCode)
            putString(Params.ERROR_TITLE, errorMessage)
        }
    }
}
