/*
 * Covers "Continue with Facebook" from the sign-in screen. continueWithFacebook reaches that
 * screen from the launcher intent and sets FacebookHost.signInEmail before tapping the button. It
 * then returns whatever activity follows. An e-mail linked to Facebook reaches home signed in,
 * while one with an unlinked account stays on sign-in and shows the conflict dialog.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.widget.Button
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import standin.host.FacebookHost

@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {
    private val server = AppHost.start()

    /** Sign-in options → Sign In → "Continue with Facebook", the person signing in to Facebook as [email]. */
    private fun continueWithFacebook(email: String): Activity {
        val options = RuntimeEnvironment.getApplication().let {
            AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
        }
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        // Must be set before the click, because the Facebook sign-in that the click starts reports
        // this e-mail.
        FacebookHost.signInEmail = email
        signIn.findViewById<Button>(R.id.fragSignInFacebookBtn).performClick()
        return AppHost.follow(signIn)
    }

    @Test
    fun facebookLoginOfALinkedAccountReachesHomeSignedIn() {
        val home = continueWithFacebook("pat@example.com") as FlutterHomeActivity
        assertEquals("100001", home.session.authentication.value?.customerId)
        // The preferences record Facebook as the way this user signed in.
        assertEquals("facebook", home.preferences.signInType)
    }

    @Test
    fun anEmailWithAnAccountButNoFacebookLinkShowsTheConflict() {
        val screen = continueWithFacebook("jordan@example.com")
        assertEquals(SignInActivity::class.java, screen.javaClass)
        // The conflict appears as a fragment found by its tag; the !! fails the test if the
        // fragment was never added.
        assertTrue((screen as SignInActivity).supportFragmentManager.findFragmentByTag("conflictAccountDialogFragment")!!.isVisible)
        assertTrue(AppHost.visibleTexts(screen).contains("The email address is already associated with an account."))
        // After the conflict, the session still holds the Facebook token, with the Facebook user
        // id.
        assertEquals("10150000000000002", screen.session.getFacebookToken()?.userId)
    }
}
