/*
 * Shows an accessibility web page in a WebView, with a loader covering it until the page finishes.
 * onCreate wires the header's back action and installs a chrome client that hides the loader at
 * full progress. It then enables JavaScript, refuses third-party cookies for this view, shows the
 * loader and starts the load.
 */
package com.belvomex.hotlights.account.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.belvomex.hotlights.KkWebViewClient
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityAccessibilityBinding

class AccessibilityActivity : BaseMainActivity<ActivityAccessibilityBinding>() {

    override val layoutId: Int get() {
        return R.layout.activity_accessibility
    }

    private lateinit var binding: ActivityAccessibilityBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccessibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textHeader.setOnBackListener {
            onBackPressed()
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100, and values in between leave the loader up, so it
                // hides only once the page reports 100.
                if (newProgress == 100) {
                    binding.loaderLayout.loader.hide()
                }
            }
        }

        binding.webView.webViewClient = KkWebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(binding.webView, false)

        // The loader is shown before loadUrl, so it is already visible when the first progress
        // callback arrives.
        binding.loaderLayout.loader.show()
        binding.webView.loadUrl("https://shop.example/app/accessibility?host=android")
    }
}
