package com.belvomex.hotlights.menu

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belvomex.hotlights.R
import com.belvomex.hotlights.menu.activities.MenuActivity
import com.belvomex.hotlights.widgets.TextHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost

/**
 * The menu page. Nothing in the app starts it, so it is opened by its intent, as the manifest
 * registers it. The web view's part (a page finishing, a link tapped) is played as the web view
 * would call the app's client.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val server = AppHost.start()
    private val menuUrl = "https://shop.example/menu/doughnuts?host=android"

    private fun tapLink(web: WebView, url: String): Boolean {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
    }

    /** The web view tells the app's client that [url] started and finished loading. */
    private fun pageLoads(web: WebView, url: String) {
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        shadowOf(web).webViewClient.onPageFinished(web, url)
    }

    @Test
    fun theMenuPageLoadsAPdfOpensElsewhereAndBackReturnsToTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        val menu = AppHost.launch(Intent(app, MenuActivity::class.java))
        val web = menu.findViewById<WebView>(R.id.actMenuWebView)
        val header = menu.findViewById<TextHeader>(R.id.actMenuTextHeader)
        assertEquals(menuUrl, shadowOf(web).lastLoadedUrl)
        pageLoads(web, menuUrl)
        assertTrue(shadowOf(web).wasClearHistoryCalled())
        assertFalse(header.showBackButton)

        assertTrue(tapLink(web, "https://shop.example/menu/nutrition.pdf"))
        assertEquals(Uri.parse("https://shop.example/menu/nutrition.pdf"), shadowOf(app).nextStartedActivity.data)

        assertFalse(tapLink(web, "https://shop.example/menu/coffee"))
        web.loadUrl("https://shop.example/menu/coffee")
        shadowOf(web).setCanGoBack(true)
        pageLoads(web, "https://shop.example/menu/coffee")
        assertTrue(header.showBackButton)
        menu.onBackPressed()
        assertEquals(menuUrl, shadowOf(web).lastLoadedUrl)
    }
}
