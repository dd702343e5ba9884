/*
 * Checks the native home screen in two states. Signed out, a home link opens it and location
 * permission is granted with the device at a set position. The nearest shop then becomes the
 * online ordering shop, each guest drawer entry starts its screen, and Home only closes the
 * drawer. Signed in, permission is denied, so the favourite shop and the server's greeting,
 * rewards and promotion show. The user drawer's entries still start their screens although the
 * menu button is hidden. Both tests read started intents from the application shadow without
 * following them.
 */
package com.belvomex.hotlights.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccessibilityActivity
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.account.activities.PrivacyPolicyActivity
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.home.activities.HomeActivity
import com.belvomex.hotlights.offers.activities.OffersActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.scanrewards.activities.RewardsProgressActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.tour.activites.TourActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost
import standin.host.LocationHost

/**
 * The native home: the /app/home link opened while signed out, its guest drawer, and what it
 * shows a signed-in customer from the server, with that customer's drawer.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /** Taps each drawer entry and checks the screen the app asks to start (not followed into). */
    private fun assertEntriesOpen(home: Activity, entries: Map<Int, Class<*>>) {
        // Each tap queues one started intent and nextStartedActivity takes it off, so every entry
        // is compared with its own intent. The map's order fixes the tap order.
        for ((entry, screen) in entries) {
            home.findViewById<View>(entry).performClick()
            // The safe call turns an intent with no component into a failed comparison instead of
            // an exception.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    private fun drawer(home: Activity) = home.findViewById<DrawerLayout>(R.id.actHomeDrawerLayout)

    @Test
    fun aSignedOutHomeLinkOpensTheNativeHomeWhoseGuestDrawerOpensEachScreen() {
        val home = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/home"))
        assertEquals(HomeActivity::class.java, home.javaClass)
        // Drawn under the location prompt it shows first.
        assertTrue(home.window.decorView.width > 0)
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Find a Shop", "Sign up for rewards", "Order Now")))
        // The guest lets the app use the device's location, near Peters Creek: home shows the nearest shop.
        LocationHost.setPosition(36.0650, -80.2650)
        // The activity's last permission request supplies the request code and permission names,
        // so the test answers exactly what home asked for.
        val asked = shadowOf(home).lastRequestedPermission
        // Granting on the application shadow makes later permission checks pass as well; the
        // callback below only delivers the result.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Each requested permission gets one GRANTED entry, so the result array matches the
        // request's length.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(home).contains("Peters Creek"))
        // The shop nearest that position is expected to become the session's online ordering shop,
        // id 102.
        assertEquals(102, app.component.session().getOnlineOrderingShop()?.id)

        home.findViewById<View>(R.id.actHomeMenuButton).performClick()
        AppHost.settle()
        assertTrue(drawer(home).isDrawerOpen(GravityCompat.START))
        assertEntriesOpen(home, mapOf(
            R.id.fragNavGuestOrderNowButton to StartOrderActivity::class.java,
            R.id.fragNavGuestSignUpButton to SignInOptionsActivity::class.java,
            R.id.fragNavGuestFindAShopButton to ShopListActivity::class.java,
            R.id.fragNavGuestTourButton to TourActivity::class.java,
            R.id.fragNavGuestPrivacyPolicyButton to PrivacyPolicyActivity::class.java,
            R.id.fragNavGuestTermsOfUseButton to TermsOfUseActivity::class.java,
            R.id.fragNavGuestAccessibilityButton to AccessibilityActivity::class.java,
            R.id.fragNavGuestNeedHelpButton to StartHelpActivity::class.java))
        // The eGift entry opens an external https page through an ACTION_VIEW intent rather than
        // an app screen, so only the action and scheme are checked.
        home.findViewById<View>(R.id.fragNavGuestSendEGiftButton).performClick()
        val eGift = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, eGift.action)
        assertEquals("https", eGift.data?.scheme)

        // Home, the screen already shown, only closes the drawer.
        home.findViewById<View>(R.id.fragNavGuestHomeButton).performClick()
        AppHost.settle()
        assertFalse(drawer(home).isDrawerVisible(GravityCompat.START))
        // Every earlier intent was already taken off the queue above, so null proves that tapping
        // Home started nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aSignedInCustomersHomeShowsTheServersDataAndTheirDrawerOpensEachScreen() {
        app.component.session().saveCredentials("pat@example.com", "Glazed#2026")
        // Opening the launcher with saved credentials signs the app in. Home is then launched
        // directly on top.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        val home = AppHost.launch(Intent(app, HomeActivity::class.java))
        // The customer doesn't let the app use the device's location: home shows the favourite shop.
        val asked = shadowOf(home).lastRequestedPermission
        // Each requested permission is answered DENIED, and unlike the guest test nothing is
        // granted on the application.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppHost.settle()

        val texts = AppHost.visibleTexts(home)
        // The greeting is matched only by its fixed start and end, leaving the word between them
        // free. The failure message prints every visible text.
        assertTrue(texts.toString(), texts.any { it.startsWith("Good") && it.endsWith(", Pat!") })
        assertTrue(texts.toString(), texts.containsAll(listOf("My Shop", "Stratford Road", "You have 3 rewards ready to redeem.")))
        assertEquals("A box of a dozen glazed doughnuts", home.findViewById<View>(R.id.actHomePromotionImage).contentDescription)

        // This version keeps a signed-in customer's drawer closed; its entries still name their screens.
        assertFalse(home.findViewById<View>(R.id.actHomeMenuButton).isShown)
        // The entries are clicked even though the drawer stays closed; performClick fires their
        // listeners whether or not they are shown.
        assertEntriesOpen(home, mapOf(
            R.id.fragNavUserRecentsFavoritesButton to RecentsFavoritesActivity::class.java,
            R.id.fragNavUserOrderNowButton to StartOrderActivity::class.java,
            R.id.fragNavUserFindAShopButton to ShopListActivity::class.java,
            R.id.fragNavUserOffersButton to OffersActivity::class.java,
            R.id.fragNavUserScanButton to ScanRewardsActivity::class.java,
            R.id.fragNavUserRewardsButton to RewardsProgressActivity::class.java,
            R.id.fragNavUserNeedHelpButton to StartHelpActivity::class.java,
            R.id.myAccountButton to AccountActivity::class.java))
    }
}
