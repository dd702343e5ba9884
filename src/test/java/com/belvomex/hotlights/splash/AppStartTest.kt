package com.belvomex.hotlights.splash

import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.splash.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = AppHost.start()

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
        val mapProvider = component.javaClass.getDeclaredField("mapOfClassOfAndProviderOfViewModelProvider")
            .apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        val factory = component.javaClass.getDeclaredField("viewModelFactoryProvider")
            .apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        @Suppress("UNCHECKED_CAST")
        val classes = (mapProvider.get() as Map<Class<out androidx.lifecycle.ViewModel>, *>).keys
        assertTrue(classes.size >= 15)
        classes.forEach { modelClass ->
            assertTrue(modelClass.isInstance((factory.get() as com.belvomex.hotlights.viewmodels.ViewModelFactory).create(modelClass)))
        }
    }
}
