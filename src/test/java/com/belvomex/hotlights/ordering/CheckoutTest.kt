package com.belvomex.hotlights.ordering

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.ordering.activities.EarnedRewardsActivity
import com.belvomex.hotlights.ordering.activities.OrderConfirmationActivity
import com.belvomex.hotlights.ordering.activities.CheckoutActivity
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.views.PaymentMethodCcItem
import com.belvomex.hotlights.ordering.views.ProductCard
import com.belvomex.hotlights.ordering.views.ReviewOrderItem
import com.belvomex.hotlights.ordering.views.UpsellItem
import com.belvomex.hotlights.utils.CustomSpinnerAdapter
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.google.gson.JsonObject
import io.card.payment.CreditCard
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
import standin.host.CardScanner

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

    /** The dialog showing over the screen that holds the view. */
    private fun dialogWith(id: Int): View =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.window!!.decorView

    /** The activities the app creates from now on (to find one that another screen went over). */
    private fun created(): List<Activity> = mutableListOf<Activity>().also { list ->
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { list.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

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

    @Test
    fun theCartLinksOrderIsPaidWithTheLoyaltyCardAndAScannedCardThenConfirmedAndInRecentOrders() {
        quickAdd(menu("ellis.checkout@example.com", "Maple#2026"), "Original Glazed Doughnut", 3)
        // The reminder's link back to the cart: the order's time is confirmed, no upsell.
        val review = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/cart?abandonedcart=true"))
        assertEquals(ReviewOrderActivity::class.java, review.javaClass)
        dialogWith(R.ViewIds.noThanksButton).findViewById<View>(R.ViewIds.noThanksButton).performClick()
        dialogWith(R.ViewIds.dialogOrderTimingTimingView).findViewById<View>(R.ViewIds.submitButton).performClick()
        review.findViewById<View>(R.ViewIds.checkoutButton).performClick()
        val checkout = AppHost.follow(review)
        assertEquals(CheckoutActivity::class.java, checkout.javaClass)

        // The loyalty card's $4.00 goes first, the rest to the card on file, which has expired.
        assertShows(checkout, "$1.76 will be charged to your credit card")
        checkout.findViewById<View>(R.ViewIds.placeOrderButton).performClick()
        AppHost.settle()
        assertShows(checkout, "This card has expired. Please choose another card.")
        ShadowDialog.getLatestDialog().dismiss()
        shown(checkout, PaymentMethodCcItem::class.java, "Visa **** 0004").findViewById<View>(R.ViewIds.listItemPaymentMethodCcRemove).performClick()
        AppHost.settle()
        assertEquals(0, server.customerRecords.paymentMethods(server.accounts.byEmail("ellis.checkout@example.com")).size())

        // The new card takes its place, scanned; the scan leaves its CVV to be typed, and an empty one is caught.
        CardScanner.card = CreditCard("4111111111111111", 8, 2031, null, null, null)
        checkout.findViewById<View>(R.ViewIds.actCheckoutCardScanButton).performClick()
        AppHost.follow(checkout)
        AppHost.type(checkout, R.ViewIds.actCheckoutZipEditText, "27103")
        checkout.findViewById<View>(R.ViewIds.placeOrderButton).performClick()
        AppHost.settle()
        assertEquals("This field is required", checkout.findViewById<FormFieldLayout>(R.ViewIds.actCheckoutCvvLayout).errorMessage)
        checkout.findViewById<FormFieldLayout>(R.ViewIds.actCheckoutCvvLayout).editText!!.setText("737")
        val screens = created()
        checkout.findViewById<View>(R.ViewIds.placeOrderButton).performClick()
        val earned = AppHost.follow(checkout)

        // Home shows the confirmation, and over it the reward the order earned.
        val order = server.orders.order("101102", "ord-7001") ?: error("no order")
        assertEquals(EarnedRewardsActivity::class.java, earned.javaClass)
        assertShows(earned, "1 free Original Glazed Doughnut")
        earned.findViewById<View>(R.ViewIds.okButton).performClick()
        val confirmation = screens.filterIsInstance<OrderConfirmationActivity>().single()
        assertShows(confirmation, "Order #${order["oloId"].asString}")
        assertEquals(listOf("Rewards card", "Visa ending in 1111"), order["billingAccounts"].asJsonArray.map { it.asJsonObject["description"].asString })
        assertEquals("0.00", server.loyalty.balance("101102").toPlainString())
        confirmation.findViewById<View>(R.ViewIds.actOrderConfirmationBackToHomeScreen).performClick()
        assertEquals(FlutterHomeActivity::class.java, AppHost.follow(confirmation).javaClass)

        val history = AppHost.tap(AppHost.launch(Intent(app, AccountActivity::class.java)), R.ViewIds.actAccountOrderHistory)
        assertShows(history, "Order #${order["oloId"].asString}")
    }
}
