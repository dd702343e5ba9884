package com.belvomex.hotlights.flutter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.deeplinks.AppDeepLinkModuleRegistry
import com.belvomex.hotlights.deeplinks.DeepLinkDelegate
import com.belvomex.hotlights.flutter.pigeons.DeepLinkNavigation

/**
 * Receives deep-link route requests from Flutter through DeepLinkNavigation.
 */
class DeepLinkNavigationImplementation: DeepLinkNavigation {
    var callbacks: ICallbacks? = null
    override fun navigateTo(route: String) {
        // The route, e.g. "/app/scanpay", is opened as the app link it is the path of, from the
        // screen in front; with no screen in front nothing opens.
        val activity = callbacks as? Activity ?: HotlightsApplication.instance.foregroundActivityContext as? Activity ?: return
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.hotlights.example$route"))
        DeepLinkDelegate(AppDeepLinkModuleRegistry()).dispatchFrom(activity, link)
    }
}
