/*
 * Signs in from saved credentials, opens the account menu and taps its help row. It then checks
 * that the help screen lists the questions the server returns, and that choosing the Contact Us
 * tab loads the contact page into the screen's single WebView.
 */
package com.belvomex.hotlights.help

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.help.activities.StartHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost

/** Need Help: the account menu's "Need Help?" row opens the FAQs from GET /app/faq, and the Contact Us tab. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    @Test
    fun needHelpShowsTheServersQuestionsAndContactUsOpensTheContactPage() {
        app.component.session().saveCredentials("pat@example.com", "Glazed#2026")
        // Opening the launcher first, with credentials saved, brings the app up signed in before
        // the account menu is launched directly.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        val menu = AppHost.launch(Intent(app, AccountActivity::class.java))
        menu.findViewById<View>(R.id.actAccountNeedHelp).performClick()
        val help = AppHost.follow(menu)
        assertEquals(StartHelpActivity::class.java, help.javaClass)
        // The questions come from the server, so the screen is settled before its visible texts
        // are read.
        AppHost.settle()

        val texts = AppHost.visibleTexts(help)
        listOf("How do I know when the hot light is on?", "Can I change my favorite shop?", "How do I reset my password?")
            .forEach { assertTrue(it, texts.contains(it)) }

        // The tab's label sits in the tab's own clickable view.
        (help.window.decorView.allViews.first { it is TextView && it.text == "Contact Us" }.parent as View).performClick()
        AppHost.settle()
        // single fails if the tab holds no WebView or more than one. Only the loaded URL's path is
        // compared, so the host it loads from is not checked.
        val web = help.window.decorView.allViews.filterIsInstance<WebView>().single()
        assertEquals("/ContactUs/", Uri.parse(shadowOf(web).lastLoadedUrl).path)
    }
}
