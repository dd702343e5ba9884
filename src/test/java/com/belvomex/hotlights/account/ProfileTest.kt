/*
 * Drives the profile screens end to end under Robolectric. Each test signs in from the launcher
 * intent through the sign-in options and sign-in screens, opens ProfileActivity from home, and
 * then edits the first name, changes the password, e-mail or phone, or deletes the account. Screen
 * steps go through AppHost's tap, type and follow, each of which returns the activity that the
 * step leads to. Every outcome is checked twice: on screen, and in the accounts and messages that
 * the server holds. JUnit builds a new instance for each test method, so AppHost.start runs again
 * before each test launches anything.
 */
package com.belvomex.hotlights.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.ChangeEmailActivity
import com.belvomex.hotlights.account.activities.ChangePasswordActivity
import com.belvomex.hotlights.account.activities.ChangePhoneActivity
import com.belvomex.hotlights.account.activities.EmailVerifyActivity
import com.belvomex.hotlights.account.activities.PhoneVerifyActivity
import com.belvomex.hotlights.account.activities.ProfileActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.host.AppHost
import standin.host.AppHost.tap
import standin.host.AppHost.type

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Started as the object is constructed, so the server is up before launchApp is first called.
     * Tests read its accounts and customer messages to see what the app sent.
     */
    private val server = AppHost.start()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Uses the package's own launcher intent, so the app picks its first screen itself. The
     * password and deletion tests depend on this to show whether stored credentials sign in. The
     * !! fails the test at once if the package has no launcher activity.
     */
    private fun launchApp() = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Signs in from the app's start, then opens the profile from home as the account menu does. */
    private fun profileOf(email: String, password: String): Activity {
        // The first launch is expected to show the sign-in options. The class assertion after each
        // step stops the helper at the first screen that leaves the expected route.
        val signIn = tap(launchApp(), R.id.actSignInOptionsSignInBtn)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        type(signIn, R.id.fragSignInEmailTxt, email)
        type(signIn, R.id.fragSignInPasswordTxt, password)
        val home = tap(signIn, R.id.fragSignInSignInBtn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        // Starts the profile directly from home instead of through the home screen's own menu.
        // follow then returns the started activity.
        home.startActivity(Intent(home, ProfileActivity::class.java))
        return AppHost.follow(home).also { assertEquals(ProfileActivity::class.java, it.javaClass) }
    }

    @Test
    fun editingTheFirstNameSavesItOnTheServer() {
        val profile = profileOf("ellis@example.com", "Sprinkle#2026")
        // Before any edit, the profile is expected to show the first name that the server holds
        // for this account.
        assertEquals("Ellis", profile.findViewById<EditText>(R.id.actEditProfileFirstName).text.toString())
        tap(profile, R.id.actFNTooltipButton)
        type(profile, R.id.actEditProfileFirstName, "Elliot")
        // Success is read from the server record rather than from the field. The profile finishing
        // shows that the save went through.
        tap(profile, R.id.actFNTooltipButtonSave)

        assertEquals("Elliot", server.accounts.byEmail("ellis@example.com")["firstName"].asString)
        assertTrue(profile.isFinishing)
    }

    /**
     * The confirmation defaults to the new password, so only the mismatch test passes a third
     * value. The helper returns the change-password screen itself rather than where the update tap
     * leads, so callers can check isFinishing and retype on it.
     */
    private fun changePassword(profile: Activity, current: String, new: String, confirmation: String = new): Activity {
        val screen = tap(profile, R.id.actProfileChangePasswordMenuItem)
        assertEquals(ChangePasswordActivity::class.java, screen.javaClass)
        type(screen, R.id.actChangePasswordCurrentPasswordEditText, current)
        type(screen, R.id.actChangePasswordNewPasswordEditText, new)
        type(screen, R.id.actChangePasswordConfirmNewPasswordEditText, confirmation)
        tap(screen, R.id.actChangePasswordUpdatePasswordButton)
        return screen
    }

    @Test
    fun aChangedPasswordIsStoredForAutoSignInAndSignsIn() {
        // A confirmation that differs from the new password is refused on the form.
        val screen = changePassword(profileOf("finley@example.com", "Powdered#2026"), "Powdered#2026", "Sugared#2027", "Sugared#2072")
        // The screen stays open and the server still holds the old password, so nothing was saved.
        assertFalse(screen.isFinishing)
        assertTrue(AppHost.visibleTexts(screen).contains("Please confirm your new password"))
        assertEquals("Powdered#2026", server.accounts.byEmail("finley@example.com")["password"].asString)

        // Only the confirmation is retyped; the current and new password fields keep what
        // changePassword typed.
        type(screen, R.id.actChangePasswordConfirmNewPasswordEditText, "Sugared#2027")
        tap(screen, R.id.actChangePasswordUpdatePasswordButton)
        assertTrue(screen.isFinishing)
        assertEquals("Sugared#2027", server.accounts.byEmail("finley@example.com")["password"].asString)

        // The next start signs in with the stored credentials, which now hold the new password.
        assertEquals(FlutterHomeActivity::class.java, launchApp().javaClass)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        // Glazed#1999 is not this account's password, so the server's rejection text must show and
        // the screen must stay open.
        val screen = changePassword(profileOf("ellis@example.com", "Sprinkle#2026"), "Glazed#1999", "Frosted#2028")
        assertTrue(AppHost.visibleTexts(screen).contains("The current password you entered is incorrect."))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aNewEmailIsVerifiedWithTheCodeSentToThePhone() {
        val profile = profileOf("drew@example.com", "Maple#2026")
        // The profile's Change button for the e-mail stays hidden once an e-mail is on file; its
        // handler opens the change screen with these extras.
        profile.startActivity(Intent(profile, ChangeEmailActivity::class.java)
            .putExtra("OLD_EMAIL", profile.findViewById<EditText>(R.id.actEditProfileEmail).text.toString())
            .putExtra("CURRENT_PHONE", profile.findViewById<EditText>(R.id.actProfilePhoneEditText).text.toString()))
        // Returns the change-email screen that was started just above.
        val change = AppHost.follow(profile)
        assertEquals(ChangeEmailActivity::class.java, change.javaClass)
        type(change, R.id.actProfileEmailLayout, "drew.fritter@example.com")
        val verify = tap(change, R.id.actContinueButton)
        assertEquals(EmailVerifyActivity::class.java, verify.javaClass)

        // The code went by text message to the phone on file; a wrong one shows the server's error.
        val code = server.customers.lastMessageTo("5552220103")!!["code"].asString
        // Raises each digit by one modulo 10, so every position differs from the real code: 409918
        // becomes 510029. This assumes the code is all digits.
        type(verify, R.id.actVerificationCode, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        tap(verify, R.id.actVerifyCode)
        assertTrue(AppHost.visibleTexts(verify).contains("The verification code you entered is incorrect."))
        // Closes the error dialog so that the second attempt types into the verify screen.
        ShadowDialog.getLatestDialog().dismiss()

        type(verify, R.id.actVerificationCode, code)
        tap(verify, R.id.actVerifyCode)
        assertTrue(verify.isFinishing)
        // The account moves to the new address: nothing stays under the old one, and the new
        // record keeps customerId 100523.
        assertNull(server.accounts.byEmail("drew@example.com"))
        assertEquals("100523", server.accounts.byEmail("drew.fritter@example.com")["customerId"].asString)
        assertEquals("drew.fritter@example.com", (verify as EmailVerifyActivity).session.getProfile()?.email)
        // The companion flag on ProfileActivity records that the e-mail change succeeded.
        assertTrue(ProfileActivity.extraEmailChangeSuccess)
    }

    @Test
    fun aNewPhoneNumberIsVerifiedWithTheCodeSentByEmail() {
        val profile = profileOf("ellis@example.com", "Sprinkle#2026")
        val change = tap(profile, R.id.actProfilePhoneTooltipButton)
        assertEquals(ChangePhoneActivity::class.java, change.javaClass)
        // A short number is refused, and the red box says why.
        type(change, R.id.actCompleteProfilePhoneNumberText, "33655")
        // A refused number leaves the same activity in front, so tap returns the change screen
        // itself.
        assertEquals(change, tap(change, R.id.actContinueButton))
        assertTrue(AppHost.visibleTexts(change).containsAll(listOf("Please check your phone number", "Required. A 10 digit phone number.")))
        type(change, R.id.actCompleteProfilePhoneNumberText, "5552220199")
        // Change on the verify screen comes back with the number filled in; it goes on unedited.
        val again = tap(tap(change, R.id.actContinueButton), R.id.actButtonChange)
        assertEquals(ChangePhoneActivity::class.java, again.javaClass)
        // Continuing from the returned screen with the prefilled number left unchanged must still
        // reach verification.
        val verify = tap(again, R.id.actContinueButton)
        assertEquals(PhoneVerifyActivity::class.java, verify.javaClass)

        // The phone-change code is looked up among the customer messages sent to the account's
        // e-mail address, not to a phone.
        type(verify, R.id.actVerificationCode, server.customers.lastMessageTo("ellis@example.com")!!["code"].asString)
        tap(verify, R.id.actVerifyCode)
        assertTrue(verify.isFinishing)
        // After verification, the server's voicePhone field holds the new number.
        assertEquals("5552220199", server.accounts.byEmail("ellis@example.com")["voicePhone"].asString)
    }

    @Test
    fun deletingTheAccountRemovesItAndTheNextStartIsSignedOut() {
        val profile = profileOf("avery@example.com", "Cruller#2026")
        // Clicking the menu item raises the confirmation dialog, and its positive button confirms
        // the deletion.
        profile.findViewById<View>(R.id.actProfileDeleteAccountRequestMenuItem).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // follow lets the deletion and its result run before the toast, finishing and server
        // checks.
        AppHost.follow(profile)

        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast())
        assertTrue(profile.isFinishing)
        assertNull(server.accounts.byEmail("avery@example.com"))
        // The stored credentials no longer sign in: the app starts at the sign-in options.
        assertEquals(SignInOptionsActivity::class.java, launchApp().javaClass)
    }
}
