/*
 * Checks where a cold start lands: sign-in options with no credentials or refused ones, and home
 * with accepted ones. It also checks the splash screen's retry dialog when the server cannot be
 * reached and its upgrade dialog when the server requires a higher minimum version. launchApp
 * starts the launcher intent and follows the activities the app starts, so each assertion sees the
 * screen the app settled on. A last test reads the dependency component by reflection to build
 * every registered view model.
 */
package com.belvomex.hotlights.splash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.splash.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = AppHost.start()

    /**
     * The minimum version is held by the server shared across tests, so it is set back after every
     * test, whether or not the test changed it.
     */
    @After
    fun restoreVersion() = server.setAndroidMinimumVersion("2026.05.25")

    private fun launchApp() = RuntimeEnvironment.getApplication().let {
        AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
    }

    @Test
    fun startWithoutStoredCredentialsReachesSignInOptions() {
        val screen = launchApp()
        assertEquals(SignInOptionsActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).containsAll(listOf("Sign In", "Create Account", "Continue as Guest")))
    }

    private val session get() = (RuntimeEnvironment.getApplication() as HotlightsApplication).component.session()

    @Test
    fun storedCredentialsSignInAtStartAndReachHome() {
        session.saveCredentials("pat@example.com", "Glazed#2026")
        val screen = launchApp()
        assertEquals(FlutterHomeActivity::class.java, screen.javaClass)
        // The customer id comes from the server's answer to the stored sign-in.
        assertEquals("100001", session.authentication.value?.customerId)
    }

    @Test
    fun storedCredentialsTheServerRefusesLeadToSignInOptions() {
        session.saveCredentials("pat@example.com", "Sprinkles#1")
        assertEquals(SignInOptionsActivity::class.java, launchApp().javaClass)
    }

    @Test
    fun noAnswerFromTheServerShowsTheRetryDialogAndRetryGoesOn() {
        // The port is kept so the server comes back on the same endpoint the app was given at its
        // first start.
        val port = URI(server.endpoint()).port
        server.stop()
        val splash = try {
            launchApp()
        } finally {
            // Runs even if launching throws, so later tests still find the server.
            server.start(port)
        }
        assertEquals(SplashActivity::class.java, splash.javaClass)
        assertTrue(AppHost.visibleTexts(splash).contains("Connection Error"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SignInOptionsActivity::class.java, AppHost.follow(splash).javaClass)
    }

    @Test
    fun minimumVersionAboveTheAppsShowsTheUpgradeDialog() {
        server.setAndroidMinimumVersion("2099.1.1")
        val screen = launchApp()
        assertEquals(SplashActivity::class.java, screen.javaClass)
        assertTrue(AppHost.visibleTexts(screen).contains("New Version Required"))
    }

    @Test
    fun viewModelFactoryMakesEveryViewModelInItsMap() {
        launchApp()
        val component = (RuntimeEnvironment.getApplication() as HotlightsApplication).component
        // Reads private fields of the component by name through reflection; both hold providers,
        // one for the view model map and one for the factory.
        val mapProvider = component.javaClass.getDeclaredField("mapOfClassOfAndProviderOfViewModelProvider")
            .apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        val factory = component.javaClass.getDeclaredField("viewModelFactoryProvider")
            .apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        @Suppress("UNCHECKED_CAST")
        val classes = (mapProvider.get() as Map<Class<out androidx.lifecycle.ViewModel>, *>).keys
        // Requiring at least 15 entries stops an empty or nearly empty map from letting the loop
        // below pass without checking anything.
        assertTrue(classes.size >= 15)
        classes.forEach { modelClass ->
            assertTrue(modelClass.isInstance((factory.get() as com.belvomex.hotlights.viewmodels.ViewModelFactory).create(modelClass)))
        }
    }
}
