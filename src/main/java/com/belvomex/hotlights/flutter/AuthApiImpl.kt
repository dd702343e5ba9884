/*
 * Answers the auth-data request with success wrapping the callbacks' response, which is null while
 * callbacks is unset.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.flutter.pigeons.AuthenticationApi

class AuthApiImpl : AuthenticationApi {

	var callbacks: ICallbacks? = null

	override fun getAuthData(callback: (Result<AuthData?>) -> Unit) {
		callback.invoke(Result.success(callbacks?.getAuthResponse()))
	}

}
