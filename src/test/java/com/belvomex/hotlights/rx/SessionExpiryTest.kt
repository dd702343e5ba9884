package com.belvomex.hotlights.rx

import android.widget.ListView
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.MessagesActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    private val server = AppHost.start()
    /**
     * A getter rather than a stored value, so each read asks the application current at that
     * moment; Robolectric makes a fresh application for each test.
     */
    private val session get() = (RuntimeEnvironment.getApplication() as HotlightsApplication).component.session()
    private val messagesLink = "https://app.hotlights.example/app/messagedetail?title=none"

    @Before
    fun signedInAtHome() {
        session.saveCredentials("pat@example.com", "Glazed#2026")
        val app = RuntimeEnvironment.getApplication()
        // The class check proves the test begins from home, so anything the link leads to
        // afterwards comes from the change made in the test itself.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
    }

    @Test
    fun aRefusedRefreshSendsTheUserToSignInOptionsWithTheExpiredNotice() {
        // With the tokens expired, the refresh attempted for the link's call is refused; the
        // session must then be cleared and the user routed to sign-in options, with the toast
        // checked below.
        server.accounts.expireTokens()
        val screen = AppHost.launch(AppHost.linkIntent(messagesLink))
        assertEquals(SignInOptionsActivity::class.java, screen.javaClass)
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast())
        assertFalse(session.isAuthenticated)
    }

    @Test
    fun tooManyRequestsAnswersAreRetriedUntilTheCallGoesThrough() {
        // The first two answers are HTTP 429; reaching messages with one row shows the call was
        // retried at least twice before it went through.
        server.answerTooManyRequests(2)
        val screen = AppHost.launch(AppHost.linkIntent(messagesLink))
        assertEquals(MessagesActivity::class.java, screen.javaClass)
        assertEquals(1, screen.findViewById<ListView>(R.id.actMessagesList).adapter.count)
    }
}
