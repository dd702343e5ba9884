package com.belvomex.hotlights.deeplinks

import android.app.Activity
import android.os.Bundle

/**
 * Receives a deep link (a VIEW intent, or a tapped notification with its url as the data), hands
 * the intent to DeepLinkDelegate, which starts the screens the link names, and closes.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(AppDeepLinkModuleRegistry()).dispatchFrom(this)
        finish()
    }
}
