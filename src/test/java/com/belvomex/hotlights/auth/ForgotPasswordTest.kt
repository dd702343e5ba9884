/*
 * Walks the forgot-password flow from the sign-in screen's "Forgot Password?" button. requestCode
 * enters an e-mail and sends the request. For lee the server mails a code, which leads on to a
 * security question and a new password. For sam it mails a temporary password that signs in
 * directly. Codes and passwords are read from the server's last mail to each address, so every
 * test uses what the app actually triggered.
 */
package com.belvomex.hotlights.auth

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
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
import standin.host.AppHost.tap
import standin.host.AppHost.type

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val server = AppHost.start()

    /** From the app's start: sign-in options, Sign In, then "Forgot Password?". */
    private fun forgotPassword(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val options = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        // Returns the activity that the forgot-password tap leads to, which the later helpers type
        // into.
        return tap(signIn, R.id.fragSignInForgotPasswordBtn)
    }

    private fun requestCode(email: String): Activity {
        val screen = forgotPassword()
        type(screen, R.id.fragForgotPasswordEmailTxt, email)
        // Returns the screen after sending, which for lee asks for the code and for sam asks for
        // the temporary password.
        return tap(screen, R.id.fragForgotPasswordSendCodeBtn)
    }

    @Test
    fun theCodePathReachesHomeAndTheNewPasswordSignsIn() {
        var screen = requestCode("lee@example.com")
        // Reads the code from the server's last reset mail to this address.
        val code = server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString
        type(screen, R.id.fragVerifyCodeCodeTxt, code)
        screen = tap(screen, R.id.fragVerifyCodeVerifyBtn)

        assertEquals("What was the name of your first pet?",
            screen.findViewById<TextView>(R.id.fragSecurityQuestionText).text.toString())
        // Biscuit is the answer expected for lee's security question.
        type(screen, R.id.fragSecurityQuestionAnswerText, "Biscuit")
        screen = tap(screen, R.id.fragSecurityQuestionConfirmButton)

        type(screen, R.id.fragNewPasswordPasswordTxt, "Maple#2027")
        val home = tap(screen, R.id.fragNewPasswordSetPasswordBtn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        // Setting the new password signs lee straight in as customer 100901.
        assertEquals("100901", (home as FlutterHomeActivity).session.authentication.value?.customerId)

        // The new password now signs in from the sign-in screen.
        val signIn = AppHost.launch(Intent(home, SignInActivity::class.java))
        type(signIn, R.id.fragSignInEmailTxt, "lee@example.com")
        type(signIn, R.id.fragSignInPasswordTxt, "Maple#2027")
        assertEquals(FlutterHomeActivity::class.java, tap(signIn, R.id.fragSignInSignInBtn).javaClass)
    }

    @Test
    fun theTemporaryPasswordPathSignsIn() {
        val screen = requestCode("sam@example.com")
        // For sam the request leads to the temporary-password prompt instead of a code.
        assertTrue(AppHost.visibleTexts(screen).contains("Enter the temporary password that was sent to your email address."))
        val temporary = server.passwordResets.lastMailTo("sam@example.com")!!["temporaryPassword"].asString
        type(screen, R.id.fragSignInEmailTxt, "sam@example.com")
        type(screen, R.id.fragSignInPasswordTxt, temporary)
        val home = tap(screen, R.id.fragSignInSignInBtn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertEquals("100900", (home as FlutterHomeActivity).session.authentication.value?.customerId)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndStays() {
        var screen = requestCode("lee@example.com")
        val code = server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString
        // Picks six digits that cannot equal the real code: 111111 when the code is 000000,
        // otherwise 000000.
        type(screen, R.id.fragVerifyCodeCodeTxt, if (code == "000000") "111111" else "000000")
        screen = tap(screen, R.id.fragVerifyCodeVerifyBtn)
        // The wrong code keeps the verify step: still SignInActivity, showing both the server's
        // error and the instructions.
        assertEquals(SignInActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("The verification code you entered is incorrect."))
        assertTrue(AppHost.visibleTexts(screen).contains("Enter the verification code that was sent to your email address."))
    }

    @Test
    fun resendAndBackReturnToTheRequestScreenAndTheNewestCodeWorks() {
        var screen = requestCode("lee@example.com")
        // Resend goes back to the request screen, and sending again leads forward once more.
        screen = tap(screen, R.id.fragVerifyCodeResendCodeBtn)
        screen = tap(screen, R.id.fragForgotPasswordSendCodeBtn)
        // The header back button then returns to the request screen with the e-mail still filled
        // in.
        screen = tap(screen, R.id.widgetTextHeaderBackBtn)
        assertEquals("lee@example.com", screen.findViewById<EditText>(R.id.fragForgotPasswordEmailTxt).text.toString())
        screen = tap(screen, R.id.fragForgotPasswordSendCodeBtn)
        // lastMailTo gives the newest mail after all three sends, and that code must pass
        // verification.
        type(screen, R.id.fragVerifyCodeCodeTxt, server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString)
        screen = tap(screen, R.id.fragVerifyCodeVerifyBtn)
        assertTrue(AppHost.visibleTexts(screen).contains("What was the name of your first pet?"))
    }
}
