/*
 * Covers the two routes where an account must be completed before reaching home. In the first, a
 * new Facebook user fills the complete-profile fragment inside SignInActivity; in the second, an
 * account flagged for confirmation opens ConfirmAccountActivity with its fields prefilled. Both
 * tests start from the launcher intent and reach the sign-in screen through signInScreen. Each one
 * checks the form's validation on screen before reading the account that the server holds.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.auth.activities.ConfirmAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.fragments.CompleteProfileFragment
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import standin.host.FacebookHost

@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {
    private val server = AppHost.start()

    /** Sign-in options → Sign In: the sign-in screen. */
    private fun signInScreen(): Activity {
        val options = RuntimeEnvironment.getApplication().let {
            AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
        }
        // performClick followed by follow does by hand what tap does in the other test classes.
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        return AppHost.follow(options)
    }

    @Test
    fun aNewFacebookUserCompletesTheProfileAndGoesHome() {
        val signIn = signInScreen()
        // Set before the Facebook button is tapped, so that the Facebook sign-in the button starts
        // reports this e-mail.
        FacebookHost.signInEmail = "casey@example.com"
        signIn.findViewById<Button>(R.id.fragSignInFacebookBtn).performClick()
        val screen = AppHost.follow(signIn) as SignInActivity
        // The complete-profile form appears as a visible fragment inside SignInActivity, not as a
        // separate activity.
        assertTrue(screen.supportFragmentManager.fragments.any { it is CompleteProfileFragment && it.isVisible })

        // Facebook gave the name and birthday; a four-digit zip is refused on the screen.
        screen.findViewById<EditText>(R.id.fragCompleteProfileZipCodeText).setText("2710")
        screen.findViewById<EditText>(R.id.fragCompleteProfilePhoneNumberText).setText("5552223333")
        screen.findViewById<Button>(R.id.fragCompleteProfileCompleteButton).performClick()
        // The same activity still in front means the four-digit zip stopped the flow. The server
        // account has no loyaltyZipCode yet, which shows nothing was saved.
        assertEquals(screen, AppHost.follow(screen))
        assertTrue(AppHost.visibleTexts(screen).contains("Must be 5 digit zip code"))
        assertFalse(server.accounts.byEmail("casey@example.com").has("loyaltyZipCode"))

        screen.findViewById<EditText>(R.id.fragCompleteProfileZipCodeText).setText("27105")
        screen.findViewById<Button>(R.id.fragCompleteProfileCompleteButton).performClick()
        // Home opens its terms-of-use gate first: the new account has not accepted them yet.
        assertEquals(TermsOfUseActivity::class.java, AppHost.follow(screen).javaClass)
        val account = server.accounts.byEmail("casey@example.com")
        assertEquals("27105", account["loyaltyZipCode"].asString)
        assertEquals("5552223333", account["voicePhone"].asString)
        // Saving the zip and phone also marks the server account as complete.
        assertTrue(account["profileComplete"].asBoolean)
    }

    @Test
    fun anAccountToConfirmOpensThePrefilledFormAndSavingReachesHome() {
        val signIn = signInScreen()
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("riley@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Jelly#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        val confirm = AppHost.follow(signIn)
        assertEquals(ConfirmAccountActivity::class.java, confirm.javaClass)
        assertEquals("Riley", confirm.findViewById<EditText>(R.id.fragConfirmAccountFirstNameEditText).text.toString())
        assertEquals("27104", confirm.findViewById<EditText>(R.id.fragConfirmAccountZipEditText).text.toString())
        val save = confirm.findViewById<Button>(R.id.fragConfirmAccountSaveAndContinueButton)
        // Save starts disabled even with the prefilled fields; once a phone number is set, the
        // click goes through.
        assertFalse(save.isEnabled)

        confirm.findViewById<EditText>(R.id.fragConfirmAccountPhoneEditText).setText("5554441212")
        save.performClick()
        // The cast fails the test unless saving leads straight to home.
        val home = AppHost.follow(confirm) as FlutterHomeActivity
        // The refreshed authentication carries the number as the server now holds it.
        assertEquals("5554441212", home.session.authentication.value?.voicePhone)
        val account = server.accounts.byEmail("riley@example.com")
        assertTrue(account["profileComplete"].asBoolean)
        // The confirmationRequired field is removed from the account, not set to false.
        assertNull(account["confirmationRequired"])
    }
}
