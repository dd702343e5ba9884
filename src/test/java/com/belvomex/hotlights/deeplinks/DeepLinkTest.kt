/*
 * Opens a message-detail deep link in two states. With no saved session, the link must pass
 * through sign-in before the message shows. With credentials saved and the launcher screen already
 * opened, the link must go straight to the message. Both tests check that the title,
 * percent-decoded from the link's query, appears on screen.
 */
package com.belvomex.hotlights.deeplinks

import android.widget.Button
import android.widget.EditText
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.MessageDetailsActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * JUnit builds a new instance for each test method, so AppHost.start() runs once per test,
     * before anything is launched.
     */
    private val server = AppHost.start()
    private val messageLink = "https://app.hotlights.example/app/messagedetail?title=Fresh%20batch%20tonight"

    @Test
    fun aSignedOutLinkAsksForSignInThenOpensTheMessage() {
        val signIn = AppHost.launch(AppHost.linkIntent(messageLink))
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Glazed#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        // After sign-in the pending link is expected to resume, so the screen that follows is the
        // message rather than home.
        val screen = AppHost.follow(signIn)
        assertEquals(MessageDetailsActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("Fresh batch tonight"))
    }

    @Test
    fun aSignedInLinkOpensTheMessage() {
        (RuntimeEnvironment.getApplication() as HotlightsApplication).component.session()
            .saveCredentials("pat@example.com", "Glazed#2026")
        val app = RuntimeEnvironment.getApplication()
        // Launching the launcher intent with credentials already saved lands on the Flutter home.
        // The link is then opened on top of an app that is already signed in.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        val screen = AppHost.launch(AppHost.linkIntent(messageLink))
        assertEquals(MessageDetailsActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("Fresh batch tonight"))
    }
}
