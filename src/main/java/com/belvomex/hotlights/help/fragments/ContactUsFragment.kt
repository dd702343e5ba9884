/*
 * Shows a contact page inside a WebView. onCreateView inflates the binding. onViewCreated then
 * configures the WebView, starts loading the fixed page and shows the loader. The chrome client
 * fades the WebView in and hides the loader once loading progress reaches 100.
 */
package com.belvomex.hotlights.help.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.databinding.FragmentContactUsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactUsFragment : BaseFragment() {

    lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactUsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragContactUsWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    // The WebView is faded to full opacity over 1000 ms.
                    ViewCompat.animate(binding.fragContactUsWebView).setDuration(1000).alpha(1f)
                    // Keep the loader visible a little longer while the page settles
                    lifecycleScope.launch {
                        // The launch runs on the fragment's lifecycleScope, so it is cancelled if
                        // the fragment is destroyed before the 2000 ms pass.
                        delay(2000)
                        binding.loader.hide()
                    }
                }
            }
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        binding.fragContactUsWebView.webViewClient = WebViewClient()
        binding.fragContactUsWebView.settings.javaScriptEnabled = true
        binding.fragContactUsWebView.settings.domStorageEnabled = true
        // Third-party cookies are refused for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.fragContactUsWebView, false)
        binding.fragContactUsWebView.loadUrl(CONTACT_US_URL)
        // The loader stays visible until the chrome client hides it after progress reaches 100.
        binding.loader.show()
    }

    companion object {
        private const val CONTACT_US_URL = "https://www.servicecheck.net/ContactUs/?AuthKey=YOUR_AUTH_KEY"
        fun newInstance(): ContactUsFragment = ContactUsFragment()
    }
}
