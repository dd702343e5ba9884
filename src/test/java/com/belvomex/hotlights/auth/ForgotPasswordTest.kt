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
        options.findViewById<Button>(R.ViewIds.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        return tap(signIn, R.ViewIds.fragSignInForgotPasswordBtn)
    }

    private fun requestCode(email: String): Activity {
        val screen = forgotPassword()
        type(screen, R.ViewIds.fragForgotPasswordEmailTxt, email)
        return tap(screen, R.ViewIds.fragForgotPasswordSendCodeBtn)
    }

    @Test
    fun theCodePathReachesHomeAndTheNewPasswordSignsIn() {
        var screen = requestCode("lee@example.com")
        val code = server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString
        type(screen, R.ViewIds.fragVerifyCodeCodeTxt, code)
        screen = tap(screen, R.ViewIds.fragVerifyCodeVerifyBtn)

        assertEquals("What was the name of your first pet?",
            screen.findViewById<TextView>(R.ViewIds.fragSecurityQuestionText).text.toString())
        type(screen, R.ViewIds.fragSecurityQuestionAnswerText, "Biscuit")
        screen = tap(screen, R.ViewIds.fragSecurityQuestionConfirmButton)

        type(screen, R.ViewIds.fragNewPasswordPasswordTxt, "Maple#2027")
        val home = tap(screen, R.ViewIds.fragNewPasswordSetPasswordBtn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertEquals("100901", (home as FlutterHomeActivity).session.authentication.value?.customerId)

        // The new password now signs in from the sign-in screen.
        val signIn = AppHost.launch(Intent(home, SignInActivity::class.java))
        type(signIn, R.ViewIds.fragSignInEmailTxt, "lee@example.com")
        type(signIn, R.ViewIds.fragSignInPasswordTxt, "Maple#2027")
        assertEquals(FlutterHomeActivity::class.java, tap(signIn, R.ViewIds.fragSignInSignInBtn).javaClass)
    }

    @Test
    fun theTemporaryPasswordPathSignsIn() {
        val screen = requestCode("sam@example.com")
        assertTrue(AppHost.visibleTexts(screen).contains("Enter the temporary password that was sent to your email address."))
        val temporary = server.passwordResets.lastMailTo("sam@example.com")!!["temporaryPassword"].asString
        type(screen, R.ViewIds.fragSignInEmailTxt, "sam@example.com")
        type(screen, R.ViewIds.fragSignInPasswordTxt, temporary)
        val home = tap(screen, R.ViewIds.fragSignInSignInBtn)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertEquals("100900", (home as FlutterHomeActivity).session.authentication.value?.customerId)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndStays() {
        var screen = requestCode("lee@example.com")
        val code = server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString
        type(screen, R.ViewIds.fragVerifyCodeCodeTxt, if (code == "000000") "111111" else "000000")
        screen = tap(screen, R.ViewIds.fragVerifyCodeVerifyBtn)
        assertEquals(SignInActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("The verification code you entered is incorrect."))
        assertTrue(AppHost.visibleTexts(screen).contains("Enter the verification code that was sent to your email address."))
    }

    @Test
    fun resendAndBackReturnToTheRequestScreenAndTheNewestCodeWorks() {
        var screen = requestCode("lee@example.com")
        screen = tap(screen, R.ViewIds.fragVerifyCodeResendCodeBtn)
        screen = tap(screen, R.ViewIds.fragForgotPasswordSendCodeBtn)
        screen = tap(screen, R.ViewIds.widgetTextHeaderBackBtn)
        assertEquals("lee@example.com", screen.findViewById<EditText>(R.ViewIds.fragForgotPasswordEmailTxt).text.toString())
        screen = tap(screen, R.ViewIds.fragForgotPasswordSendCodeBtn)
        type(screen, R.ViewIds.fragVerifyCodeCodeTxt, server.passwordResets.lastMailTo("lee@example.com")!!["code"].asString)
        screen = tap(screen, R.ViewIds.fragVerifyCodeVerifyBtn)
        assertTrue(AppHost.visibleTexts(screen).contains("What was the name of your first pet?"))
    }
}
