/*
 * A WebView shows one fixed menu page and treats it as the root of its history. loadMenu raises
 * loadingMenu before loading. The next onPageFinished clears that flag and wipes the history, so
 * back can never go past the menu. The header's back button and the system back button both reload
 * the menu instead of going back one page. The activity is left only when there is no history. A
 * loader shows while each page loads. URLs containing ".pdf" go to an external viewer, and image
 * URLs get pinch zoom.
 */
package com.belvomex.hotlights.menu.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.KkWebViewClient
import com.belvomex.hotlights.R
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader
import java.util.Locale

class MenuActivity : BaseActivity() {
    /**
     * Set by loadMenu and cleared by the first onPageFinished after it.
     */
    private var loadingMenu: Boolean = false
    private fun loadMenu() {
        loadingMenu = true
        findViewById<WebView>(R.id.actMenuWebView).loadUrl("https://shop.example/menu/doughnuts?host=android")
    }

    override fun onBackPressed() {
        val menuWebView = findViewById<WebView>(R.id.actMenuWebView)

        // History exists only after leaving the menu, because each menu load clears it. In that
        // case back goes to the menu itself, not to the page before.
        if (menuWebView.canGoBack()) {
            loadMenu()
        } else
            super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_menu)

        findViewById<TextHeader>(R.id.actMenuTextHeader).setOnBackListener {
            loadMenu()
        }
        findViewById<WebView>(R.id.actMenuWebView).apply {

            webViewClient = object : KkWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@MenuActivity.findViewById<LoadingView>(R.id.loader).hide()
                    // the freshly loaded menu page becomes the start of the history
                    if (loadingMenu) {
                        loadingMenu = false
                        this@MenuActivity.findViewById<WebView>(R.id.actMenuWebView).clearHistory()
                    }

                    // canGoBack is checked after any clearHistory, so on the freshly loaded menu
                    // the header hides its back button.
                    this@MenuActivity.findViewById<TextHeader>(R.id.actMenuTextHeader).showBackButton = view?.canGoBack() ?: false

                    view?.apply {
                        // when is an image, ZoomControls needs to allow zoom by pinch
                        // adjust 'Overview' setting to allow initial zoom out view.

                        val isImage = listOf(".jpg", ".jpeg", ".gif", ".png").any {
                            (url ?: "").lowercase(Locale.US).contains(it)
                        }

                        // Matches the extension anywhere in the lowercased URL, so
                        // ".../Photo.PNG?x=1" counts as an image.
                        if (isImage) {
                            // With overview mode, a scale of 1 percent makes the image start fully
                            // zoomed out. The else branch's 0 restores the default scale.
                            setInitialScale(1)
                            settings.apply {
                                builtInZoomControls = true
                                displayZoomControls = false
                                useWideViewPort = true
                                loadWithOverviewMode = true
                            }
                        } else {
                            // reset all values back to normal,
                            setInitialScale(0)
                            // displayZoomControls is not reset here because it has no effect while
                            // builtInZoomControls is off.
                            settings.apply {
                                builtInZoomControls = false
                                useWideViewPort = false
                                loadWithOverviewMode = false
                            }
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    this@MenuActivity.findViewById<LoadingView>(R.id.loader).show()


                }


                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request becomes the string "null", which contains no ".pdf" and so
                    // falls through to the default handling.
                    val reqUrl = request?.url.toString()

                    // Returning true stops the WebView from loading the PDF itself after the
                    // intent hands it off.
                    return if (reqUrl.contains(".pdf")) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(reqUrl)
                        startActivity(i)
                        true
                    } else super.shouldOverrideUrlLoading(view, request)

                }

            }
            settings.javaScriptEnabled = true
        }

        // The first load also goes through loadMenu, so the starting page is made the history root
        // too.
        loadMenu()


    }
}
