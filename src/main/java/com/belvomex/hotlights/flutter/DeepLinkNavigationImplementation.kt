package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.DeepLinkRouting

/**
 * Receives deep-link route requests from Flutter through DeepLinkRouting.
 */
class DeepLinkNavigationImplementation: DeepLinkRouting {
    var callbacks: ICallbacks? = null
    override fun navigateTo(route: String) {
    }
}
