package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.DeepLinkNavigation

/**
 * Receives deep-link route requests from Flutter through DeepLinkNavigation.
 */
class DeepLinkNavigationImplementation: DeepLinkNavigation {
    var callbacks: ICallbacks? = null
    override fun navigateTo(route: String) {
    }
}
