package com.belvomex.hotlights

import android.webkit.WebViewClient

/**
 * The app's web view client, which its web pages (terms, privacy, accessibility, menu) share.
 */
open class KkWebViewClient : WebViewClient()
