package com.belvomex.hotlights.flutter

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.pigeons.AlertControllerAPI
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.flutter.pigeons.AuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.SignInApi
import com.belvomex.hotlights.flutter.pigeons.TokenInterceptionApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import standin.host.DartSide

@RunWith(RobolectricTestRunner::class)
class HostApiTest {
    private val server = AppHost.start()

    private fun signInOptions() = RuntimeEnvironment.getApplication().let {
        AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
    }

    private fun signedInAtHome(): FlutterHomeActivity {
        val options = signInOptions()
        options.findViewById<Button>(R.ViewIds.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        signIn.findViewById<EditText>(R.ViewIds.fragSignInEmailTxt).setText("pat@example.com")
        signIn.findViewById<EditText>(R.ViewIds.fragSignInPasswordTxt).setText("Glazed#2026")
        signIn.findViewById<Button>(R.ViewIds.fragSignInSignInBtn).performClick()
        return AppHost.follow(signIn) as FlutterHomeActivity
    }

    /** The host's answer, once the app has run on. */
    private fun answer(call: DartSide.Call): List<Any?>? {
        AppHost.settle()
        assertTrue("the host never answered", call.answered)
        return call.reply
    }

    @Test
    fun signedInTheDartSideGetsTheAuthDataRefreshesTheTokensAndLogsOut() {
        val home = signedInAtHome()

        val auth = answer(DartSide.call({ AuthenticationApi.setUp(it, null) }, "getAuthData", AuthenticationApi.codec, null))!![0] as AuthData
        assertFalse(auth.isNotSignedIn)
        assertEquals("100001", auth.customerId)
        assertEquals(home.session.authentication.value?.accessToken, auth.accessToken)

        val before = home.session.authentication.value!!
        val refreshed = answer(DartSide.call({ TokenInterceptionApi.setUp(it, null) }, "refreshToken", TokenInterceptionApi.codec, null))
        assertEquals(listOf(true), refreshed)
        val after = home.session.authentication.value!!
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.getRefreshToken(), after.getRefreshToken())

        DartSide.call({ TokenInterceptionApi.setUp(it, null) }, "logout", TokenInterceptionApi.codec, null)
        val options = AppHost.follow(home)
        assertEquals(SignInOptionsActivity::class.java, options.javaClass)
        assertEquals(null, home.session.authentication.value?.accessToken)
    }

    @Test
    fun showNativeAlertShowsTheDialogsTexts() {
        val home = signedInAtHome()
        val call = DartSide.call({ AlertControllerAPI.setUp(it, null) }, "showNativeAlert", AlertControllerAPI.codec,
            listOf("Shop closed", "This shop is closed right now.", "OK"))
        assertEquals(listOf(null), answer(call))
        val texts = AppHost.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop closed", "This shop is closed right now.", "OK")))
    }

    @Test
    fun aGuestAskingToSignInGetsTheSignInScreen() {
        val options = signInOptions()
        options.findViewById<Button>(R.ViewIds.actSignInOptionsGuestBtn).performClick()
        val home = AppHost.follow(options)
        DartSide.call({ SignInApi.setUp(it, null) }, "goToSignIn", SignInApi.codec, listOf(false))
        val signIn: Activity = AppHost.follow(home)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        assertTrue(signIn.intent.getBooleanExtra("popScreenOnComplete", false))
    }
}
