package com.belvomex.hotlights.auth

import android.widget.Button
import com.belvomex.hotlights.R
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class SignInOptionsTest {
    private val server = AppHost.start()

    private fun signInOptions() = RuntimeEnvironment.getApplication().let {
        AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
    }

    @Test
    fun continueAsGuestReachesHomeAsAGuest() {
        val options = signInOptions()
        options.findViewById<Button>(R.ViewIds.actSignInOptionsGuestBtn).performClick()
        val home = AppHost.follow(options)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertTrue((home as FlutterHomeActivity).session.isGuestUser)
    }
}
