/*
 * Robolectric tests that drive the account menu through AppHost. A test either saves credentials
 * and launches the app's launcher intent, checking that it lands on the Flutter home before
 * opening AccountActivity by intent, or taps the guest button on the sign-in options screen first.
 * Starts that only need checking are read from Robolectric's started-activity queue. Screens that
 * must really run are taken from AppHost.follow. Messages to Dart are caught by handlers set on
 * the navigation engine's channels before the click that sends them.
 */
package com.belvomex.hotlights.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccessibilityActivity
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.account.activities.NotificationsActivity
import com.belvomex.hotlights.account.activities.PaymentMethodsActivity
import com.belvomex.hotlights.account.activities.PrivacyPolicyActivity
import com.belvomex.hotlights.account.activities.ProfileActivity
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost

/**
 * The account menu, signing out from it, and the terms, privacy and accessibility pages it
 * opens. Under the host no screen the app reaches from home offers the menu (the Flutter tab
 * that hosts it runs no Dart here, and the native drawer's home is not opened for a signed-in user
 * or a guest), so the menu is opened by intent once the user is signed in or a guest.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
    /**
     * Started as a field initializer, and JUnit builds a new instance for each test method, so
     * this runs before every test body.
     */
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication
    /**
     * A getter, so the session is looked up from the app component on each use rather than held.
     */
    private val session get() = app.component.session()
    /**
     * The intent the launcher icon sends; the !! throws if the package declares no launch
     * activity.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Credentials are saved before launching so that start-up finds them and signs in.
     */
    private fun signedInAccountMenu(): Activity {
        session.saveCredentials("pat@example.com", "Glazed#2026")
        // Reaching the Flutter home proves the sign-in took effect before the menu is opened.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(launcher).javaClass)
        return AppHost.launch(Intent(app, AccountActivity::class.java))
    }

    /** What the Dart side of the navigation engine is sent on a channel, as the list pigeon sends. */
    private fun dartReceives(channel: String): MutableList<Any?> {
        val received = mutableListOf<Any?>()
        // Replaces whatever handler the channel had, so calls from the native side land here
        // instead of in Dart.
        app.flutterModule.navigationEngine.dartExecutor.binaryMessenger.setMessageHandler(channel) { message, reply ->
            received.add(StandardMessageCodec.INSTANCE.decodeMessage(message))
            // Each call is answered with a one-item list holding null, so the sender gets a reply
            // instead of waiting.
            reply.reply(StandardMessageCodec.INSTANCE.encodeMessage(listOf(null)))
        }
        return received
    }

    @Test
    fun eachRowOfTheSignedInMenuOpensItsScreen() {
        // First checks that every row label is on screen, then that each row starts the screen it
        // is mapped to.
        val menu = signedInAccountMenu()
        val texts = AppHost.visibleTexts(menu)
        listOf("My Account", "Payment Methods", "Profile & Security", "Notifications", "Favorite Shop", "Order History",
            "Send an eGift Card", "Privacy Policy", "Terms of Use", "Accessibility", "Take the Tour", "Need Help?", "Sign Out")
            .forEach { assertTrue(it, texts.contains(it)) }

        // linkedMapOf keeps insertion order, so the rows are clicked in the order listed.
        val screens = linkedMapOf(
            R.id.actAccountPaymentMethodsMenuItem to PaymentMethodsActivity::class.java,
            R.id.actAccountProfileMenuItem to ProfileActivity::class.java,
            R.id.actAccountNotificationsMenuItem to NotificationsActivity::class.java,
            R.id.actAccountFavoriteShopMenuItem to ShopListActivity::class.java,
            R.id.actAccountOrderHistory to RecentsFavoritesActivity::class.java,
            R.id.actAccountNeedHelp to StartHelpActivity::class.java,
            R.id.actAccountPrivacyPolicyMenuItem to PrivacyPolicyActivity::class.java,
            R.id.actAccountTermsOfUseMenuItem to TermsOfUseActivity::class.java,
            R.id.actAccountAccessibilityMenuItem to AccessibilityActivity::class.java
        )
        for ((row, screen) in screens) {
            menu.findViewById<View>(row).performClick()
            // nextStartedActivity takes the oldest queued start off the queue, so each assertion
            // matches the click just made.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
            // The favorite shop row must also ask the list to pick the current shop; the default
            // of false makes a missing extra fail.
            if (screen == ShopListActivity::class.java) assertTrue(started.getBooleanExtra("autoSelectCurrentShop", false))
        }

        menu.findViewById<View>(R.id.actAccountSendEGiftCard).performClick()
        val egift = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, egift.action)
        // The eGift row hands an https link to a view intent instead of starting one of the app's
        // screens.
        assertEquals("https", egift.data?.scheme)

        // The handler is set before the tour click, and the check expects one message whose
        // argument list holds the route.
        val routes = dartReceives("dev.flutter.pigeon.hotlights.DeepLinkRouting.navigateTo")
        menu.findViewById<View>(R.id.actAccountTourMenuItem).performClick()
        assertEquals(listOf(listOf("/tour")), routes)
    }

    @Test
    fun theTermsPrivacyAndAccessibilityPagesShowTheirHeaders() {
        val menu = signedInAccountMenu()
        listOf(
            Triple(R.id.actAccountTermsOfUseMenuItem, "Terms of Use", "/app/terms"),
            Triple(R.id.actAccountPrivacyPolicyMenuItem, "Privacy Policy", "/app/privacy"),
            Triple(R.id.actAccountAccessibilityMenuItem, "Accessibility", "/app/accessibility")
        ).forEach { (row, header, path) ->
            menu.findViewById<View>(row).performClick()
            // Each page is followed and checked, then finished before the next row is clicked.
            val page = AppHost.follow(menu)
            assertEquals(header, AppHost.visibleTexts(page).first())
            // single() fails if the page holds no WebView or more than one.
            val web = page.window.decorView.allViews.filterIsInstance<WebView>().single()
            // Only the path is compared, so the check holds whatever host the page is served from.
            assertEquals(path, Uri.parse(shadowOf(web).lastLoadedUrl).path)
            page.finish()
        }
    }

    @Test
    fun signingOutOpensSignInOptionsAndTheNextStartDoesNotSignIn() {
        val menu = signedInAccountMenu()
        // Catches the sign-out call that the native side sends to Dart when the button is pressed.
        val dartSignOuts = dartReceives("dev.flutter.pigeon.hotlights.SignOutApi.signOut")
        menu.findViewById<View>(R.id.actAccountLoyaltySignOutButton).performClick()
        val screen = AppHost.follow(menu)
        assertEquals(SignInOptionsActivity::class.java, screen.javaClass)
        // Both the session and the auto sign-in setting must be cleared, not just the screen
        // changed.
        assertFalse(session.isAuthenticated)
        assertFalse(session.preferences.autoSignIn)
        assertTrue(dartSignOuts.isNotEmpty())
        // A fresh launch landing on sign-in options shows that the next start does not sign in
        // again.
        assertEquals(SignInOptionsActivity::class.java, AppHost.launch(launcher).javaClass)
    }

    @Test
    fun aGuestsMenuOffersSignUpAndSignInInsteadOfTheAccountRows() {
        // With no saved credentials, the launch is expected to open sign-in options; the guest
        // button lookup depends on that.
        val options = AppHost.launch(launcher)
        options.findViewById<View>(R.id.actSignInOptionsGuestBtn).performClick()
        assertEquals(FlutterHomeActivity::class.java, AppHost.follow(options).javaClass)
        val menu = AppHost.launch(Intent(app, AccountActivity::class.java))
        val texts = AppHost.visibleTexts(menu)
        listOf("Sign Up", "Sign In", "Privacy Policy", "Terms of Use").forEach { assertTrue(it, texts.contains(it)) }
        // Rows that need an account must be absent for a guest, not just disabled.
        listOf("Payment Methods", "Profile & Security", "Notifications", "Favorite Shop", "Order History", "Sign Out")
            .forEach { assertFalse(it, texts.contains(it)) }

        menu.findViewById<View>(R.id.actAccountSignUpButton).performClick()
        // Sign up is checked only as a queued start, while sign in is followed to the running
        // activity.
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        menu.findViewById<View>(R.id.actAccountSignInButton).performClick()
        assertEquals(SignInActivity::class.java, AppHost.follow(menu).javaClass)
    }
}
