/*
 * Checks that ticking the fingerprint box at an e-mail sign-in sets up fingerprint sign-in for
 * later starts. signInAndOut signs in once with the box ticked or not, answers the sensor prompt
 * when one is raised, and signs out. Each test then opens the sign-in screen again and checks
 * whether FingerprintSensor is prompting.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import standin.host.FingerprintSensor

@RunWith(RobolectricTestRunner::class)
class FingerprintSignInTest {
    /**
     * Enrolls the sensor in init, before any test launches the app. No server field is kept
     * because these tests never read the server.
     */
    init {
        AppHost.start()
        FingerprintSensor.enrol()
    }

    /** From the app's start (after a sign-out, as at any launch) to the sign-in screen. */
    private fun signInScreen(): Activity {
        val options = RuntimeEnvironment.getApplication().let {
            AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
        }
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        return AppHost.follow(options).also { assertEquals(SignInActivity::class.java, it.javaClass) }
    }

    /** Signs in with e-mail and password, the fingerprint box ticked or not, then signs out. */
    private fun signInAndOut(enableFingerprint: Boolean): FlutterHomeActivity {
        val signIn = signInScreen()
        // No prompt is shown before any sign-in has ticked the fingerprint box.
        assertFalse(FingerprintSensor.prompting)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Glazed#2026")
        signIn.findViewById<CheckBox>(R.id.fragSignInEnableTouchChk).isChecked = enableFingerprint
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        // Lets the sign-in finish, so the prompt is raised, when there is one, before it is
        // checked.
        AppHost.settle()
        assertEquals(enableFingerprint, FingerprintSensor.prompting)
        // Touching the sensor answers the prompt that the ticked box raised; only then does follow
        // reach home.
        if (enableFingerprint) FingerprintSensor.touch()
        val home = AppHost.follow(signIn) as FlutterHomeActivity
        assertEquals(enableFingerprint, home.preferences.useFingerprint)
        // Signs out, which keeps the fingerprint preference, so the next signInScreen call shows
        // whether a prompt is offered.
        home.session.signOut()
        return home
    }

    @Test
    fun withTheBoxTickedALaterSignInByFingerprintReachesHome() {
        signInAndOut(enableFingerprint = true)

        val signIn = signInScreen()
        // After a sign-in with the box ticked, the sign-in screen raises the prompt at once, and
        // one touch signs in as customer 100001.
        assertTrue(FingerprintSensor.prompting)
        FingerprintSensor.touch()
        val home = AppHost.follow(signIn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertEquals("100001", (home as FlutterHomeActivity).session.authentication.value?.customerId)
    }

    @Test
    fun withTheBoxUntickedNoFingerprintPromptIsOffered() {
        signInAndOut(enableFingerprint = false)

        val signIn = signInScreen()
        assertFalse(FingerprintSensor.prompting)
        // With the box unticked earlier, no prompt is shown and the box is offered again.
        assertTrue(signIn.findViewById<CheckBox>(R.id.fragSignInEnableTouchChk).isShown)
    }
}
