package com.belvomex.hotlights

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belvomex.hotlights.widgets.LoadingView

/**
 * Shows the loader while a page loads and hides it when the page has finished.
 */
open class KkLoadingWebViewClient(private val loader: LoadingView) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loader.toggle(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loader.toggle(false)
    }
}
