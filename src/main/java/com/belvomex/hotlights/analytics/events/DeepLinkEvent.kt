/*
 * Logs deep_link with the opened URI under the route parameter.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class DeepLinkEvent(val uri: String) : Event("deep_link") {
    override fun toBundle() = Bundle().apply { putString(Params.DEEP_LINK_ROUTE, uri) }
}
