/*
 * Answers Flutter's request for authentication data with whatever the attached ICallbacks
 * supplies.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.flutter.pigeons.OrdersAuthenticationApi

class OrderAuthApiImpl: OrdersAuthenticationApi {

    var callbacks: ICallbacks? = null

    override fun getAuthData(callback: (Result<AuthData?>) -> Unit) {
        // If callbacks is unset, Flutter still receives a success, with null data.
        val authData = callbacks?.getAuthResponse()
        return callback(Result.success(authData))
    }
}
