package com.belvomex.hotlights.deeplinks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.analytics.events.DeepLinkEvent

/**
 * Receives the result of each deep-link dispatch: a link that opened its screen is tracked, a failed
 * one is logged.
 */
class DeepLinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.getStringExtra(DeepLinkHandler.EXTRA_URI).orEmpty()
        if (intent.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false)) {
            HotlightsApplication.instance.session.tracker.track(DeepLinkEvent(uri))
        } else {
            Log.e("DeepLinkReceiver", "Deep link $uri failed: ${intent.getStringExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE)}")
        }
    }
}
