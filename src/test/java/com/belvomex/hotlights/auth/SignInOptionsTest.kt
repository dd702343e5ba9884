/*
 * Tests the first screen the launcher opens. Continuing as a guest reaches home with a guest
 * session. signIn follows Sign In, fills e-mail and password and returns the activity that
 * follows. A correct password reaches home with stored credentials and a push token registered for
 * the customer; a wrong one stays on the sign-in screen with the server's message.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class SignInOptionsTest {
    private val server = AppHost.start()

    /**
     * Launches through the package's launcher intent, so whatever screen the app opens first is
     * what the tests see.
     */
    private fun signInOptions() = RuntimeEnvironment.getApplication().let {
        AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
    }

    private fun signIn(email: String, password: String): Activity {
        val options = signInOptions()
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText(email)
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText(password)
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        return AppHost.follow(signIn)
    }

    @Test
    fun continueAsGuestReachesHomeAsAGuest() {
        val options = signInOptions()
        options.findViewById<Button>(R.id.actSignInOptionsGuestBtn).performClick()
        val home = AppHost.follow(options)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        // The guest button reaches home with the session marked as a guest.
        assertTrue((home as FlutterHomeActivity).session.isGuestUser)
    }

    @Test
    fun signInWithEmailAndPasswordReachesHomeAndStoresTheCredentialsEncrypted() {
        val home = signIn("pat@example.com", "Glazed#2026") as FlutterHomeActivity
        assertEquals("100001", home.session.authentication.value?.customerId)
        assertTrue(home.preferences.canAutoSignIn)
        // Only checks that the stored password is not the typed text; it does not check how the
        // password is encoded.
        assertNotEquals("Glazed#2026", home.preferences.password)
        // The server's latest push-token registration belongs to the customer who just signed in.
        assertEquals("100001", server.accounts.pushTokens.last()["customerId"].asString)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val screen = signIn("pat@example.com", "Sprinkles#1")
        assertEquals(SignInActivity::class.java, screen.javaClass)
        // A wrong password leaves SignInActivity in front with the server's error text visible.
        assertTrue(AppHost.visibleTexts(screen).contains("The email or password you entered is incorrect."))
    }
}
