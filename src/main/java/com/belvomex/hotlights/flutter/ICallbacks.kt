package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.api.model.ImageResponse
import com.belvomex.hotlights.flutter.pigeons.AuthData

interface ICallbacks: ILaunchScreenCallback {

    /**
     * Returns auth data for Dart requests. The result may be null, so callers must handle that.
     */
    fun getAuthResponse(): AuthData?

    /**
     * Called when Flutter starts a new order, before the order tab is configured. By default it
     * does nothing: a screen that hosts the order tab itself has nothing to open.
     */
    fun startOrder() {}

    /**
     * The hero image to show in Flutter. Null by default, which Flutter gets as an empty URL.
     */
    fun getImageResponse(): ImageResponse? = null


}
