/*
 * Shows the privacy policy page in a WebView with JavaScript enabled and third-party cookies
 * refused for that view. A loader covers the page from the start of loading until the page reports
 * full progress.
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
import com.belvomex.hotlights.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseMainActivity<ActivityPrivacyPolicyBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actPrivacyPolicyTextHeader.setOnBackListener {
            onBackPressed()
        }

        binding.actPrivacyPolicyWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress is reported many times while loading, and only the final 100 hides the
                // loader. A load that never reaches 100 leaves the loader showing.
                if (newProgress == 100) {
                    binding.loaderLayout.loader.hide()
                }
            }
        }
        binding.actPrivacyPolicyWebView.webViewClient = KkWebViewClient()
        binding.actPrivacyPolicyWebView.settings.javaScriptEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.actPrivacyPolicyWebView, false)

        // Shown before loadUrl so the loader covers the whole load.
        binding.loaderLayout.loader.show()
        binding.actPrivacyPolicyWebView.loadUrl("https://donutshop.example/app/privacy?host=android")
    }

    override val layoutId = R.layout.activity_privacy_policy

    /**
     * Assigned in onCreate before any use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPrivacyPolicyBinding
}
