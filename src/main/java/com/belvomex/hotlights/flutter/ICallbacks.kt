package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AuthData

interface ICallbacks: ILaunchScreenCallback {

    /**
     * Returns auth data for Dart requests. The result may be null, so callers must handle that.
     */
    fun getAuthResponse(): AuthData?



}
