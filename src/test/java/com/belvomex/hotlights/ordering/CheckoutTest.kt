package com.belvomex.hotlights.ordering

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.activities.CheckoutActivity
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.views.ProductCard
import com.belvomex.hotlights.ordering.views.ReviewOrderItem
import com.belvomex.hotlights.ordering.views.UpsellItem
import com.belvomex.hotlights.utils.CustomSpinnerAdapter
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost

/**
 * Ordering, second half: review order (O5), checkout (O6) and the confirmation (O7), from the menu's
 * cart or the cart link after the customer has started an order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /** Signed in, the customer starts a pickup order at their last shop (its last time today): the menu. */
    private fun menu(email: String, password: String): Activity {
        app.component.session().saveCredentials(email, password)
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val start = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start"))
        val pickup = start.findViewById<View>(R.ViewIds.pickupContainerFragment)
        pickup.findViewById<Spinner>(R.ViewIds.widgetOrderTimingDaySpinner).setSelection(0)
        AppHost.settle()
        val times = pickup.findViewById<Spinner>(R.ViewIds.widgetOrderTimingTimeSpinner)
        times.setSelection((0 until times.adapter.count).last { (times.adapter.getItem(it) as? OrderTime)?.isAsap == false })
        pickup.findViewById<View>(R.ViewIds.submitButton).performClick()
        return AppHost.follow(start)
    }

    private fun quickAdd(menu: Activity, name: String, quantity: Long) {
        val card = shown(menu, ProductCard::class.java, name)
        select(card.findViewById(R.ViewIds.cardProductQuantity), quantity)
        card.findViewById<View>(R.ViewIds.cardProductAddToCart).performClick()
        AppHost.settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> shown(root: View, type: Class<T>, text: String): T =
        root.allViews.first { type.isInstance(it) && it.isShown && it.allViews.any { v -> v is TextView && v.text.toString() == text } } as T

    private fun <T : View> shown(screen: Activity, type: Class<T>, text: String): T = shown(screen.window.decorView, type, text)

    /** The dialog showing over the screen. */
    private fun dialog(): View = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }.window!!.decorView

    private fun select(spinner: Spinner, id: Long) {
        spinner.setSelection((spinner.adapter as CustomSpinnerAdapter<*>).getItemPositionById(id))
        AppHost.settle()
    }

    private fun assertShows(screen: Activity, text: String) =
        AppHost.visibleTexts(screen).let { assertTrue("$text not in $it", it.contains(text)) }

    private fun basketOf(customerId: String): JsonObject = server.baskets.answer(server.baskets.currentOf(customerId)!!)

    private fun lines(basket: JsonObject) = basket.getAsJsonArray("products").map { it.asJsonObject }
        .map { "${it["name"].asString} x${it["quantity"].asInt}" }

    /** The Dart side's order tab redeems a reward of the customer's on the basket, over the rewards API. */
    private fun redeemFromDartSide(rewardId: Int) {
        val session = app.component.session()
        val call = Request.Builder().url("${server.endpoint()}/olo/basket/${session.basket.value!!.id}/reward/$rewardId")
            .header("Authorization", "Bearer ${session.authentication.value!!.loyaltyToken}").post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(call).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun aPickupOrderIsReviewedUpsoldDiscountedRetimedAndValidated() {
        val menu = menu("drew.checkout@example.com", "Cruller#2026")
        quickAdd(menu, "Chocolate Iced Glazed", 3)
        redeemFromDartSide(11)
        menu.findViewById<View>(R.ViewIds.widgetCartHeaderCartBtn).performClick()
        val review = AppHost.follow(menu)
        assertEquals(ReviewOrderActivity::class.java, review.javaClass)

        // The basket suggests what it doesn't hold yet; the customer adds one.
        shown(dialog(), UpsellItem::class.java, "Cinnamon Apple Filled").findViewById<CheckBox>(R.ViewIds.listItemUpsellItemChecked).performClick()
        dialog().findViewById<View>(R.ViewIds.submitButton).performClick()
        AppHost.settle()
        assertEquals(listOf("Chocolate Iced Glazed x3", "Cinnamon Apple Filled x1"), lines(basketOf("101101")))

        // The free doughnut the Dart side redeemed is on the order; the customer gives it back.
        assertShows(review, "Free Original Glazed Doughnut")
        review.findViewById<View>(R.ViewIds.widgetOrderAmountsDiscountLabel).performClick()
        dialog().findViewById<View>(R.ViewIds.dlgStartOverConfirmButton).performClick()
        AppHost.settle()
        assertEquals(0, basketOf("101101").getAsJsonArray("discounts").size())
        assertEquals(1, server.loyalty.progress("101101", 11)["numberRewards"].asInt)

        // Two doughnuts fewer, and the upsold one removed.
        select(shown(review, ReviewOrderItem::class.java, "Chocolate Iced Glazed").findViewById(R.ViewIds.widgetReviewOrderItemQuantity), 1)
        select(shown(review, ReviewOrderItem::class.java, "Cinnamon Apple Filled").findViewById(R.ViewIds.widgetReviewOrderItemQuantity), 0)
        assertEquals(listOf("Chocolate Iced Glazed x1"), lines(basketOf("101101")))

        // A code the shop doesn't know is refused; a real one takes its percent off.
        AppHost.type(review, R.ViewIds.actReviewOrderCoupon, "sprinkles")
        review.findViewById<View>(R.ViewIds.actReviewOrderApplyCoupon).performClick()
        AppHost.settle()
        assertShows(review, "The coupon code SPRINKLES is not valid.")
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.type(review, R.ViewIds.actReviewOrderCoupon, "glazed10")
        review.findViewById<View>(R.ViewIds.actReviewOrderApplyCoupon).performClick()
        AppHost.settle()
        assertShows(review, "GLAZED10 has been applied to this order.")
        assertEquals("0.20", basketOf("101101")["couponDiscount"].asString)

        // An earlier time today.
        review.findViewById<View>(R.ViewIds.widgetOrderLocationTimingChangeTimingButton).performClick()
        AppHost.settle()
        val times = dialog().findViewById<Spinner>(R.ViewIds.widgetOrderTimingTimeSpinner)
        val earlier = (0 until times.adapter.count).map { times.adapter.getItem(it) as? OrderTime }.filter { it?.isAsap == false }.let { it[it.size - 2]!! }
        times.setSelection((0 until times.adapter.count).first { times.adapter.getItem(it) == earlier })
        dialog().findViewById<View>(R.ViewIds.submitButton).performClick()
        AppHost.settle()
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(earlier.date!!),
            server.baskets.currentOf("101101")!!["timeWanted"].asString)

        review.findViewById<View>(R.ViewIds.checkoutButton).performClick()
        assertEquals(CheckoutActivity::class.java, AppHost.follow(review).javaClass)
    }
}
