/*
 * Checks Android push messages, starting from a customer who is signed in and sitting on the home
 * screen. MessagingHost.deliver hands a data payload to the app and returns the notifications it
 * posted. Sending a notification's content intent and following from home shows which screen the
 * tap opens.
 */
package com.belvomex.hotlights.notifications

import android.app.Activity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.account.activities.MessageDetailsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost
import standin.host.MessagingHost

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val server = AppHost.start()
    private lateinit var home: Activity

    @Before
    fun signedInAtHome() {
        (RuntimeEnvironment.getApplication() as HotlightsApplication).component.session()
            .saveCredentials("pat@example.com", "Glazed#2026")
        val app = RuntimeEnvironment.getApplication()
        home = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
    }

    @Test
    fun aMessageWithALinkShowsANotificationWhoseTapOpensTheLinkedMessage() {
        // The payload's url points to a message detail page, so the tap should open that message
        // and not just the app.
        val shown = MessagingHost.deliver(mapOf(
            "title" to "Fresh batch tonight",
            "body" to "The hot light comes on at 7 pm.",
            "url" to "https://app.hotlights.example/app/messagedetail?title=Fresh%20batch%20tonight"))
        val notification = shown.single()
        assertEquals("Fresh batch tonight", shadowOf(notification).contentTitle)
        assertEquals("The hot light comes on at 7 pm.", shadowOf(notification).contentText)
        notification.contentIntent.send()
        val screen = AppHost.follow(home)
        assertEquals(MessageDetailsActivity::class.java, screen.javaClass)
        // The detail screen shows a longer text than the push body, which suggests it loads the
        // message itself rather than reusing the payload.
        assertTrue(AppHost.visibleTexts(screen).contains("The hot light comes on at 7 pm at your shop."))
    }

    @Test
    fun aMessageWithoutALinkOpensTheApp() {
        // This payload carries its text under "message" and has no url, so the tap falls back to
        // opening home.
        val notification = MessagingHost.deliver(mapOf("message" to "Two dozen for the price of one today.")).single()
        notification.contentIntent.send()
        assertEquals(FlutterHomeActivity::class.java, AppHost.follow(home).javaClass)
    }
}
