/*
 * Exercises the create-account form reached from the sign-in options. fillForm enters every field,
 * sets the birthday through the date-picker dialog fragment and ticks the terms box. signUp then
 * asserts that the button is enabled, clicks it and returns the activity that follows. The tests
 * cover a successful sign-up that lands on home signed in, an e-mail that already has an account,
 * and a zip code that the form refuses before anything reaches the server.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    private val server = AppHost.start()

    private fun createAccountScreen(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val options = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        options.findViewById<Button>(R.id.actSignInOptionsCreateAccountBtn).performClick()
        // Asserts that the create-account button leads to CreateAccountActivity, so every test
        // starts from that screen.
        return AppHost.follow(options).also { assertEquals(CreateAccountActivity::class.java, it.javaClass) }
    }

    /** Fills the form as a person would: the birthday through the picker the app shows, the terms ticked. */
    private fun fillForm(screen: Activity, email: String, zip: String = "27101") {
        screen.findViewById<EditText>(R.id.fragCreateAccount1FirstNameEditText).setText("Robin")
        screen.findViewById<EditText>(R.id.fragCreateAccount1LastNameEditText).setText("Fryer")
        screen.findViewById<View>(R.id.fragCreateAccount1BirthdayIcon).performClick()
        // Idles the main looper for 100 ms so the dialog fragment tagged datePicker is added
        // before it is looked up. The same idle after submit lets the picked date reach the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val picker = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment
        val dialog = picker.requireDialog()
        // Month 7 and day 14 are what the server later stores as the birthday 07/14.
        dialog.findViewById<NumberPicker>(R.id.monthPicker).value = 7
        dialog.findViewById<NumberPicker>(R.id.dayPicker).value = 14
        dialog.findViewById<Button>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.findViewById<EditText>(R.id.fragCreateAccount1ZipEditText).setText(zip)
        screen.findViewById<EditText>(R.id.fragCreateAccount1PhoneEditText).setText("5559876543")
        screen.findViewById<EditText>(R.id.fragCreateAccount1EmailEditText).setText(email)
        screen.findViewById<EditText>(R.id.fragCreateAccount1PasswordEditText).setText("Crullers7")
        // performClick toggles the box, so this ticks it only because each test fills a fresh
        // screen once.
        screen.findViewById<CheckBox>(R.id.fragCreateAccount1AgreeCheckBox).performClick()
    }

    private fun signUp(screen: Activity): Activity {
        val button = screen.findViewById<Button>(R.id.fragCreateAccount1SignUpButton)
        // The button must already be enabled with every field filled, so a form that is still
        // incomplete fails here rather than at the click.
        assertTrue(button.isEnabled)
        button.performClick()
        return AppHost.follow(screen)
    }

    @Test
    fun aFilledInFormCreatesTheAccountAndReachesHomeSignedIn() {
        val screen = createAccountScreen()
        fillForm(screen, "robin@example.com")
        val home = signUp(screen) as FlutterHomeActivity
        val account = server.accounts.byEmail("robin@example.com")
        assertEquals("07/14", account["birthday"].asString)
        // The session's customerId must match the one the server gave the new account.
        assertEquals(account["customerId"].asString, home.session.authentication.value?.customerId)
        assertTrue(home.session.isAuthenticated)
        assertTrue(home.preferences.canAutoSignIn)
    }

    @Test
    fun aTakenEmailShowsTheAccountExistsDialogWhichLeadsToSignIn() {
        val screen = createAccountScreen()
        fillForm(screen, "pat@example.com")
        assertEquals(CreateAccountActivity::class.java, signUp(screen).javaClass)
        val texts = AppHost.visibleTexts(screen)
        // Passing texts.toString() as the message prints every visible text if the assertion
        // fails.
        assertTrue(texts.toString(), texts.contains("Account Already Exists"))
        assertTrue(texts.toString(), texts.contains("An account with this email already exists. Please sign in."))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's sign-in button leads to SignInActivity.
        dialog.findViewById<Button>(R.id.dlgSignInButton).performClick()
        assertEquals(SignInActivity::class.java, AppHost.follow(screen).javaClass)
    }

    @Test
    fun aZipCodeTheValidatorRefusesIsShownAndNothingIsSent() {
        val screen = createAccountScreen()
        // A four-digit zip is refused on the form, and the server never receives an account for
        // this e-mail.
        fillForm(screen, "quinn@example.com", zip = "2710")
        assertEquals(CreateAccountActivity::class.java, signUp(screen).javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("Must be 5 digit zip code"))
        assertNull(server.accounts.byEmail("quinn@example.com"))
    }
}
