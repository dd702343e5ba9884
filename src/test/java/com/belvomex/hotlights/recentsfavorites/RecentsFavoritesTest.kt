/*
 * Exercises the account's order-history screen under Robolectric. Each test saves credentials,
 * launches the app and checks that the home screen comes up. It then opens the account menu by
 * intent, taps Order History, and works the recents and favourites pager while reading or changing
 * the server returned by AppHost.start(). card searches only rows laid out in list views on
 * screen, and the tall-screen qualifier gives room for every order. confirm taps a button in the
 * latest dialog and follows what that starts.
 */
package com.belvomex.hotlights.recentsfavorites

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost

/**
 * Recent orders, their details and cancelling, and the favourite orders page with remove and reorder,
 * opened from the account menu's "Order History" row (the menu opened by intent once signed in, as
 * in AccountMenuTest), on a phone tall enough to show the customer's four orders at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RecentsFavoritesTest {
    /**
     * A new instance, and so a new server, exists for each test method, so server changes do not
     * carry from one test to the next.
     */
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    private fun orderHistory(): Activity {
        app.component.session().saveCredentials("casey.orders@example.com", "Jelly#2026")
        // The launcher must reach FlutterHomeActivity before the account menu is opened.
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        val menu = AppHost.launch(Intent(app, AccountActivity::class.java))
        // tap returns the activity that the row started.
        val screen = AppHost.tap(menu, R.id.actAccountOrderHistory)
        assertEquals(RecentsFavoritesActivity::class.java, screen.javaClass)
        return screen
    }

    /** The card in the shown list whose texts include [text]. */
    private fun card(screen: Activity, text: String): View =
        screen.window.decorView.allViews.filterIsInstance<ListView>().filter { it.isShown }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { row -> row.allViews.any { it is TextView && it.text == text } }

    /**
     * yes is the view id of the dialog's confirming button, and follow then waits on whatever the
     * confirmation started.
     */
    private fun confirm(screen: Activity, yes: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(yes).performClick()
        AppHost.follow(screen)
    }

    @Test
    fun anOrdersDetailsShowAndItIsCanceledButNotOnceTheShopHasStartedIt() {
        val screen = orderHistory()
        val texts = AppHost.visibleTexts(screen)
        // The list shows the three order numbers and the scheduled time, all at once.
        listOf("Order #5002", "Order #5001", "Order #4877", "Scheduled for 6:30 PM").forEach { assertTrue("$it in $texts", texts.contains(it)) }

        card(screen, "Order #5001").findViewById<View>(R.id.cardRecentOrderDetail).performClick()
        AppHost.follow(screen)
        val details = AppHost.visibleTexts(screen)
        listOf("Order #5001", "Call 3367240001", "Original Glazed Dozen", "Sugar x 2", "Visa ending in 1111", "Cancel Order")
            .forEach { assertTrue("$it in $details", details.contains(it)) }
        // Cancelling from the details page asks first; after confirming, the server order is
        // Canceled and the cancel button is hidden.
        screen.findViewById<View>(R.id.fragOrderDetailsCancel).performClick()
        AppHost.follow(screen)
        confirm(screen, R.id.dlgConfirmCancelOrderYes)
        assertEquals("Canceled", server.orders.order("100951", "ord-5001")["status"].asString)
        assertTrue(AppHost.visibleTexts(screen).contains("Canceled"))
        assertFalse(screen.findViewById<View>(R.id.fragOrderDetailsCancel).isShown)

        // Back on the list, order 5002 is started by the shop before the customer asks to cancel it.
        screen.onBackPressed()
        AppHost.follow(screen)
        // The server order changes after the list has loaded, so the card still offers cancel and
        // the refusal can only come from the server.
        server.orders.order("100951", "ord-5002").apply { addProperty("status", "In Progress"); addProperty("isEditable", false) }
        card(screen, "Order #5002").findViewById<View>(R.id.cardRecentOrderCancel).performClick()
        AppHost.follow(screen)
        confirm(screen, R.id.dlgConfirmCancelOrderYes)
        assertTrue(AppHost.visibleTexts(screen).contains("The order can no longer be canceled."))
        // The refused cancel leaves the server status unchanged.
        assertEquals("In Progress", server.orders.order("100951", "ord-5002")["status"].asString)
    }

    @Test
    fun aRemovedFavoriteLeavesTheFavoritesPage() {
        val screen = orderHistory()
        // Page 1 of the pager is the favourites page.
        screen.findViewById<ViewPager>(R.id.actRecentsFavoritesViewPager).currentItem = 1
        AppHost.follow(screen)
        assertTrue(AppHost.visibleTexts(screen).containsAll(listOf("Friday dozen", "Office run")))

        card(screen, "Office run").findViewById<View>(R.id.cardFavoriteOrderToggleFavorite).performClick()
        AppHost.follow(screen)
        // The confirmation names the favourite being removed.
        assertTrue(AppHost.visibleTexts(screen).contains("Are you sure you want to remove Office run?"))
        confirm(screen, R.id.dlgConfirmRemoveFavoriteYes)
        // Only fav-1 is left on the server.
        assertEquals(listOf("fav-1"), server.orders.favoriteList("100951").map { it.asJsonObject["favoriteId"].asString })
        val texts = AppHost.visibleTexts(screen)
        assertTrue(texts.contains("Friday dozen"))
        assertFalse(texts.contains("Office run"))
    }

    @Test
    fun aFavoriteIsReorderedIntoANewBasketThatReviewOrderShowsWithTheShopsRefusalWhileItIsClosed() {
        val screen = orderHistory()
        screen.findViewById<ViewPager>(R.id.actRecentsFavoritesViewPager).currentItem = 1
        AppHost.follow(screen)
        // The favourite's shop (Stratford Road) keeps no pickup hours during this test, so the new basket,
        // for as soon as possible, fails validation at any hour.
        val stratfordRoad = server.shops.shop(101)
        // remove returns the old hours so the finally block can restore them, and add then
        // replaces the empty array under the same key.
        val hours = stratfordRoad.remove("hoursDineIn")
        stratfordRoad.add("hoursDineIn", JsonArray())
        try {
            // Reorder creates a new basket from the favourite and then opens the review screen.
            card(screen, "Friday dozen").findViewById<View>(R.id.cardFavoriteOrderReorder).performClick()
            val review = AppHost.follow(screen)

            val basket = server.baskets.answer(server.baskets.currentOf("100951")!!)
            // The basket holds one line, product 1001 with quantity 12, printed from the JSON
            // values.
            assertEquals(listOf("1001 x12"), basket.getAsJsonArray("products").map { it.asJsonObject }.map { "${it["productId"]} x${it["quantity"]}" })
            assertEquals(ReviewOrderActivity::class.java, review.javaClass)
            val texts = AppHost.visibleTexts(review)
            // The review shows the product and the shop's refusal side by side.
            assertTrue(texts.toString(), texts.containsAll(listOf("Original Glazed Doughnut",
                "The shop can't take an order for as soon as possible right now. Please choose a time.")))
        } finally {
            stratfordRoad.add("hoursDineIn", hours)
        }
    }
}
