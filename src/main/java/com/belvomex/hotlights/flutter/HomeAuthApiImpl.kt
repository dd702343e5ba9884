package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.flutter.pigeons.HomeAuthenticationApi

/**
 * Implementation of HomeAuthenticationApi to manage authentication data within the Flutter environment.
 * This class facilitates the retrieval of authentication data through a callback mechanism.
 */
class HomeAuthApiImpl : HomeAuthenticationApi {

    /**
     * Must be assigned before Dart requests auth data, or null is returned.
     */
    var callbacks: ICallbacks? = null

    /**
     * Fetches authentication data via a callback.
     * If the authentication data is not available, a successful result holding null is returned.
     *
     * @param callback A callback that receives the authentication data.
     */
    override fun getAuthData(callback: (Result<AuthData?>) -> Unit) {
        // Null when callbacks is unset or it returns no data, and this is still reported as a
        // success.
        val authData = callbacks?.getAuthResponse()
        callback(Result.success(authData))
    }
}
