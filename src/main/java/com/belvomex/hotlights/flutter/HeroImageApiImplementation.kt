package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.HeroImageApi

class HeroImageApiImplementation : HeroImageApi {

    var callbacks: ICallbacks? = null

    /**
     * A function for dart to be able to access the present URL for the hero image.
     * The URL is sent directly to Dart via callback, or an empty string if none is available.
     */
    override fun fetchHeroImage(callback: (Result<String>) -> Unit) {
        // A missing callbacks, response or url all become an empty string, so the result is always
        // a success.
        val data = callbacks?.getImageResponse()?.url ?: ""

        callback(Result.success(data))
    }
}
