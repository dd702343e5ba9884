/*
 * Walks a customer through review order, checkout and confirmation, driving the real screens and
 * checking what the server then holds. Every test starts an order through the order-start link
 * with saved credentials. It picks the last time offered, fills the cart from the menu, or from
 * the Dart side through DartSide or a direct rewards API call, and then opens the cart. Small
 * helpers find views by the text they show, pick spinner items by id and read the basket or placed
 * order back from the server. Most actions are followed by AppHost.settle or AppHost.follow, so
 * the next lookup sees the new state or screen.
 */
package com.belvomex.hotlights.ordering

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import androidx.viewpager.widget.ViewPager
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.ordering.activities.EarnedRewardsActivity
import com.belvomex.hotlights.ordering.activities.OrderConfirmationActivity
import com.belvomex.hotlights.ordering.activities.CheckoutActivity
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.ordering.models.OrderDetail
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.views.PaymentMethodCcItem
import com.belvomex.hotlights.ordering.views.ProductCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeSubCard
import com.belvomex.hotlights.ordering.views.ProductQuantityOptionCard
import com.belvomex.hotlights.ordering.views.ReviewOrderItem
import com.belvomex.hotlights.ordering.views.UpsellItem
import com.belvomex.hotlights.utils.CustomSpinnerAdapter
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.google.gson.JsonObject
import io.card.payment.CreditCard
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.ViewGroup
import android.widget.RadioButton
import com.belvomex.hotlights.flutter.pigeons.OrderApi
import com.google.android.material.tabs.TabLayout
import standin.host.DartSide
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
 * Ordering, second half: review order, checkout and the confirmation, from the menu's
 * cart or the cart link after the customer has started an order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * Each test gets its own server, because JUnit builds a new instance for every test method.
     */
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /** Signed in with stored credentials, the customer opens the order-start link. */
    private fun startOrder(email: String, password: String): Activity {
        // Credentials are saved and home is launched before the link, so the order-start link
        // opens its screen instead of sign-in.
        app.component.session().saveCredentials(email, password)
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start"))
    }

    /**
     * Picks the last day on a start page and its last time: a whole day of times, at any hour the
     * tests run, and none passes out of reach while the order starts.
     */
    private fun chooseLastTime(page: View) {
        // The last day is the furthest ahead. Settling afterwards lets the time spinner refill for
        // that day before it is read.
        page.findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).let { it.setSelection(it.adapter.count - 1) }
        AppHost.settle()
        val times = page.findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner)
        // Items that are not OrderTime, and the ASAP entry, are skipped, so the last real time is
        // picked. last throws if the day offers no such time.
        times.setSelection((0 until times.adapter.count).last { (times.adapter.getItem(it) as? OrderTime)?.isAsap == false })
    }

    /** The customer starts a pickup order at their last shop (the last time on offer): the menu. */
    private fun menu(email: String, password: String): Activity {
        val start = startOrder(email, password)
        val pickup = start.findViewById<View>(R.id.pickupContainerFragment)
        chooseLastTime(pickup)
        // Submitting the pickup form with a shop and time opens the menu, which follow returns.
        pickup.findViewById<View>(R.id.submitButton).performClick()
        return AppHost.follow(start)
    }

    /**
     * Adds a product from its card on the menu, with the quantity picked by item id, as the card's
     * own spinner lists it.
     */
    private fun quickAdd(menu: Activity, name: String, quantity: Long) {
        val card = shown(menu, ProductCard::class.java, name)
        select(card.findViewById(R.id.cardProductQuantity), quantity)
        card.findViewById<View>(R.id.cardProductAddToCart).performClick()
        AppHost.settle()
    }

    /**
     * Finds the first shown view of the given type whose subtree has a TextView with exactly this
     * text. The cast is unchecked, but the isInstance check makes it hold, and first throws if
     * nothing matches.
     */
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
        // The spinner is chosen by item id, not position. For a quantity spinner the id is the
        // count, so id 0 removes the line.
        spinner.setSelection((spinner.adapter as CustomSpinnerAdapter<*>).getItemPositionById(id))
        AppHost.settle()
    }

    private fun assertShows(screen: Activity, text: String) =
        AppHost.visibleTexts(screen).let { assertTrue("$text not in $it", it.contains(text)) }

    /** The order the confirmation shows, as the server keeps it. */
    private fun placed(confirmation: Activity, customerId: String): JsonObject = server.orders.order(customerId,
        (confirmation.intent.getSerializableExtra(OrderConfirmationActivity.EXTRA_ORDER_DETAIL) as OrderDetail).orderId) ?: error("no order")

    /**
     * currentOf must find a basket for the customer; the !! fails the test if the order was
     * dropped.
     */
    private fun basketOf(customerId: String): JsonObject = server.baskets.answer(server.baskets.currentOf(customerId)!!)

    /**
     * Turns the basket into lines like "Chocolate Iced Glazed x3", in the server's product order,
     * so a whole basket is compared in one assertion.
     */
    private fun lines(basket: JsonObject) = basket.getAsJsonArray("products").map { it.asJsonObject }
        .map { "${it["name"].asString} x${it["quantity"].asInt}" }

    /** The Dart side's order tab redeems a reward of the customer's on the basket, over the rewards API. */
    private fun redeemFromDartSide(rewardId: Int) {
        val session = app.component.session()
        // Uses the app's current basket id and loyalty token, so it redeems on the same basket the
        // screens show. The POST has an empty body.
        val call = Request.Builder().url("${server.endpoint()}/olo/basket/${session.basket.value!!.id}/reward/$rewardId")
            .header("Authorization", "Bearer ${session.authentication.value!!.loyaltyToken}").post(ByteArray(0).toRequestBody()).build()
        // use closes the response after its code is checked.
        OkHttpClient().newCall(call).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun aPickupOrderIsReviewedUpsoldDiscountedRetimedAndValidated() {
        val menu = menu("drew.checkout@example.com", "Cruller#2026")
        quickAdd(menu, "Chocolate Iced Glazed", 3)
        // A coffee from its sub-menu: the cart lists it too.
        menu.findViewById<ViewPager>(R.id.actProductListViewPager).currentItem = 1
        AppHost.settle()
        shown(menu, ProductCoffeeCard::class.java, "Hot Coffee").findViewById<View>(R.id.cardClick).performClick()
        AppHost.settle()
        val coffee = shown(menu, ProductCoffeeSubCard::class.java, "Original Blend Coffee")
        // 6013 is an item id in the option spinner, matched by select through the adapter's id
        // lookup.
        select(coffee.findViewById(R.id.cardProductOption), 6013)
        coffee.findViewById<View>(R.id.cardProductAddToCart).performClick()
        AppHost.settle()
        // Redeemed before the cart opens, so the review screen first loads a basket that already
        // has the reward.
        redeemFromDartSide(11)
        menu.findViewById<View>(R.id.widgetCartHeaderCartBtn).performClick()
        val review = AppHost.follow(menu)
        assertEquals(ReviewOrderActivity::class.java, review.javaClass)

        // The basket suggests what it doesn't hold yet; the customer adds one.
        shown(dialog(), UpsellItem::class.java, "Cinnamon Apple Filled").findViewById<CheckBox>(R.id.listItemUpsellItemChecked).performClick()
        // The list builds its rows again, as when one scrolls back into view: the checked one stays checked.
        (dialog().findViewById<ListView>(R.id.dialogOrderUpsellItems).adapter as BaseAdapter).notifyDataSetChanged()
        AppHost.settle()
        assertTrue(shown(dialog(), UpsellItem::class.java, "Cinnamon Apple Filled").findViewById<CheckBox>(R.id.listItemUpsellItemChecked).isChecked)
        dialog().findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        // The upsold item joins the basket only when the dialog is submitted, after the earlier
        // products.
        assertEquals(listOf("Chocolate Iced Glazed x3", "Original Blend Coffee x1", "Cinnamon Apple Filled x1"), lines(basketOf("101101")))
        val coffeeLine = shown(review, ReviewOrderItem::class.java, "Original Blend Coffee").findViewById<Spinner>(R.id.widgetReviewOrderItemQuantity)
        // The coffee was added singly, and the quantity spinner's item id is the count.
        assertEquals(1L, coffeeLine.selectedItemId)
        select(coffeeLine, 2)
        assertEquals(listOf("Chocolate Iced Glazed x3", "Original Blend Coffee x2", "Cinnamon Apple Filled x1"), lines(basketOf("101101")))

        // The free doughnut the Dart side redeemed is on the order; the customer gives it back.
        assertShows(review, "Free Original Glazed Doughnut")
        // Tapping the discount label asks to remove the reward, and the confirm button below does
        // it.
        review.findViewById<View>(R.id.widgetOrderAmountsDiscountLabel).performClick()
        dialog().findViewById<View>(R.id.dlgStartOverConfirmButton).performClick()
        AppHost.settle()
        assertEquals(0, basketOf("101101").getAsJsonArray("discounts").size())
        // Removing the reward clears it from the basket's discounts and gives it back to the
        // customer's loyalty count.
        assertEquals(1, server.loyalty.progress("101101", 11)["numberRewards"].asInt)

        // Two doughnuts fewer, and the coffee and the upsold one removed.
        select(shown(review, ReviewOrderItem::class.java, "Chocolate Iced Glazed").findViewById(R.id.widgetReviewOrderItemQuantity), 1)
        // Quantity 0 removes the line, as shown by the basket left with a single product.
        select(shown(review, ReviewOrderItem::class.java, "Original Blend Coffee").findViewById(R.id.widgetReviewOrderItemQuantity), 0)
        select(shown(review, ReviewOrderItem::class.java, "Cinnamon Apple Filled").findViewById(R.id.widgetReviewOrderItemQuantity), 0)
        assertEquals(listOf("Chocolate Iced Glazed x1"), lines(basketOf("101101")))

        // A code the shop doesn't know is refused; a real one takes its percent off.
        AppHost.type(review, R.id.actReviewOrderCoupon, "sprinkles")
        review.findViewById<View>(R.id.actReviewOrderApplyCoupon).performClick()
        AppHost.settle()
        // The entered code is shown upper-cased in the message.
        assertShows(review, "The coupon code SPRINKLES is not valid.")
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.type(review, R.id.actReviewOrderCoupon, "glazed10")
        review.findViewById<View>(R.id.actReviewOrderApplyCoupon).performClick()
        AppHost.settle()
        assertShows(review, "GLAZED10 has been applied to this order.")
        // The basket keeps the coupon discount as an amount string: 0.20 for the one doughnut left
        // after the removals above.
        assertEquals("0.20", basketOf("101101")["couponDiscount"].asString)

        // An earlier time that day.
        review.findViewById<View>(R.id.widgetOrderLocationTimingChangeTimingButton).performClick()
        AppHost.settle()
        val times = dialog().findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner)
        // The second-to-last real time, which is one step earlier than the last picked at the
        // start. This needs at least two non-ASAP times that day.
        val earlier = (0 until times.adapter.count).map { times.adapter.getItem(it) as? OrderTime }.filter { it?.isAsap == false }.let { it[it.size - 2]!! }
        times.setSelection((0 until times.adapter.count).first { times.adapter.getItem(it) == earlier })
        dialog().findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        // The server's timeWanted is the chosen time's date formatted as local date and time with
        // no zone, so the same pattern and locale rebuild it.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(earlier.date!!),
            server.baskets.currentOf("101101")!!["timeWanted"].asString)

        review.findViewById<View>(R.id.checkoutButton).performClick()
        // Finishing checkout returns to the review screen, where the location can still be
        // changed.
        AppHost.follow(review).also { assertEquals(CheckoutActivity::class.java, it.javaClass) }.finish()

        // Back in the cart, another shop means starting over: the order is dropped.
        review.findViewById<View>(R.id.widgetOrderLocationTimingChangeLocationButton).performClick()
        AppHost.settle()
        dialog().findViewById<View>(R.id.dlgStartOverConfirmButton).performClick()
        assertEquals(StartOrderActivity::class.java, AppHost.follow(review).javaClass)
        // Starting over drops the session's basket, not just the screen.
        assertEquals(null, app.component.session().basket.value)
    }

    @Test
    fun theCartLinksOrderIsPaidWithTheLoyaltyCardAndAScannedCardThenConfirmedAndInRecentOrders() {
        quickAdd(menu("ellis.checkout@example.com", "Maple#2026"), "Original Glazed Doughnut", 3)
        // The reminder's link back to the cart: the order's time is confirmed, no upsell.
        val review = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/cart?abandonedcart=true"))
        assertEquals(ReviewOrderActivity::class.java, review.javaClass)
        dialogWith(R.id.noThanksButton).findViewById<View>(R.id.noThanksButton).performClick()
        dialogWith(R.id.dialogOrderTimingTimingView).findViewById<View>(R.id.submitButton).performClick()
        review.findViewById<View>(R.id.checkoutButton).performClick()
        val checkout = AppHost.follow(review)
        assertEquals(CheckoutActivity::class.java, checkout.javaClass)

        // The loyalty card's $4.00 goes first, the rest to the card on file, which has expired.
        assertShows(checkout, "$1.76 will be charged to your credit card")
        checkout.findViewById<View>(R.id.placeOrderButton).performClick()
        AppHost.settle()
        // Placing the order with the expired card on file fails, and the card must be removed
        // before another can be used.
        assertShows(checkout, "This card has expired. Please choose another card.")
        ShadowDialog.getLatestDialog().dismiss()
        shown(checkout, PaymentMethodCcItem::class.java, "Visa **** 0004").findViewById<View>(R.id.listItemPaymentMethodCcRemove).performClick()
        AppHost.settle()
        // Removal deletes the stored card on the server, not only its row on the screen.
        assertEquals(0, server.customerRecords.paymentMethods(server.accounts.byEmail("ellis.checkout@example.com")).size())

        // The new card takes its place, scanned; the scan leaves its CVV to be typed, and an empty one is caught.
        CardScanner.card = CreditCard("4111111111111111", 8, 2031, null, null, null)
        checkout.findViewById<View>(R.id.actCheckoutCardScanButton).performClick()
        AppHost.follow(checkout)
        AppHost.type(checkout, R.id.actCheckoutZipEditText, "27103")
        checkout.findViewById<View>(R.id.placeOrderButton).performClick()
        AppHost.settle()
        // An empty CVV stops the order at the form, before anything is sent.
        assertEquals("This field is required", checkout.findViewById<FormFieldLayout>(R.id.actCheckoutCvvLayout).errorMessage)
        checkout.findViewById<FormFieldLayout>(R.id.actCheckoutCvvLayout).editText!!.setText("737")
        // Started now, so it records the confirmation that the placed order creates under the
        // earned-rewards screen.
        val screens = created()
        checkout.findViewById<View>(R.id.placeOrderButton).performClick()
        val earned = AppHost.follow(checkout)

        // Home shows the confirmation, and over it the reward the order earned.
        assertEquals(EarnedRewardsActivity::class.java, earned.javaClass)
        assertShows(earned, "1 free Original Glazed Doughnut")
        earned.findViewById<View>(R.id.okButton).performClick()
        // The confirmation was never the top screen, so it is found among the created activities;
        // single asserts exactly one.
        val confirmation = screens.filterIsInstance<OrderConfirmationActivity>().single()
        val order = placed(confirmation, "101102")
        assertShows(confirmation, "Order #${order["oloId"].asString}")
        // Billing accounts are listed loyalty card first, then the new card by its last four
        // digits.
        assertEquals(listOf("Rewards card", "Visa ending in 1111"), order["billingAccounts"].asJsonArray.map { it.asJsonObject["description"].asString })
        // The loyalty balance is used up entirely by this order.
        assertEquals("0.00", server.loyalty.balance("101102").toPlainString())
        confirmation.findViewById<View>(R.id.actOrderConfirmationBackToHomeScreen).performClick()
        assertEquals(FlutterHomeActivity::class.java, AppHost.follow(confirmation).javaClass)

        val history = AppHost.tap(AppHost.launch(Intent(app, AccountActivity::class.java)), R.id.actAccountOrderHistory)
        assertShows(history, "Order #${order["oloId"].asString}")
    }

    @Test
    fun aGiftDeliveredIsWrappedTippedPaidByGiftCardAndConfirmedToItsRecipient() {
        addParkRoad()
        val start = startOrder("noor.gifts@example.com", "Ribbon#2026")
        // Tab 1 is delivery.
        start.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle()
        val delivery = start.findViewById<View>(R.id.deliveryContainerFragment)
        AppHost.type(start, R.id.fragDeliveryAutocompleteAddressQuery, "4315 Park")
        AppHost.settle()
        // Picks the first suggestion the address query returned.
        delivery.findViewById<ViewGroup>(R.id.fragDeliveryAutocompletePredictions).getChildAt(0).performClick()
        AppHost.settle()
        // The first submit confirms the address. After that the same form offers the times and the
        // gift toggle, and the second submit opens the menu.
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        chooseLastTime(delivery)
        delivery.findViewById<View>(R.id.widgetGiftOrderToggleCheckBox).performClick()
        delivery.findViewById<View>(R.id.submitButton).performClick()
        val menu = AppHost.follow(start)

        // The Dart side's three-pack, three glazed.
        DartSide.call({ OrderApi.setUp(it, null) }, "showNativeCustomThreePack", OrderApi.codec, listOf(null))
        val byot = AppHost.follow(menu)
        // Three taps on the same card put three of that product in the pack.
        repeat(3) { shown(byot, ProductQuantityOptionCard::class.java, "Original Glazed").findViewById<View>(R.id.incQtyButton).performClick() }
        byot.findViewById<View>(R.id.addToOrderButton).performClick()
        AppHost.settle()
        menu.findViewById<View>(R.id.widgetCartHeaderCartBtn).performClick()
        val review = AppHost.follow(menu)

        // A gift: its wraps are offered instead of an upsell; the first is added.
        review.findViewById<View>(R.id.cardGiftWrapAddToCart).performClick()
        AppHost.settle()
        review.findViewById<View>(R.id.fragGiftWrappableProductReviewOrder).performClick()
        AppHost.settle()
        // The three-pack is the basket's only product, and the wrap is stored as one of its
        // choices flagged isGiftWrap. Choices without the flag count as false.
        assertEquals("Ribbon Box", basketOf("101103").getAsJsonArray("products").single().asJsonObject["choices"].asJsonArray
            .map { it.asJsonObject }.single { it["isGiftWrap"]?.asBoolean == true }["name"].asString)

        // An 18% tip, and where the driver takes it.
        select(review.findViewById(R.id.actReviewOrderTip), 18)
        review.findViewById<RadioButton>(R.id.actReviewOrderDeliveryAddressTypeBusiness).isChecked = true
        AppHost.type(review, R.id.actReviewOrderSpecialInstructionsText, "Front desk, ask for Sam")
        review.findViewById<View>(R.id.checkoutButton).performClick()
        val checkout = AppHost.follow(review)
        assertEquals(CheckoutActivity::class.java, checkout.javaClass)

        // The recipient, who gets a text and no email, and a message.
        val field = { layout: Int, text: String -> checkout.findViewById<FormFieldLayout>(layout).editText!!.setText(text) }
        field(R.id.actCheckoutGiftRecipientFirstNameLayout, "Priya")
        field(R.id.actCheckoutGiftRecipientLastNameLayout, "Nair")
        field(R.id.actCheckoutGiftRecipientPhoneLayout, "5553334455")
        checkout.findViewById<RadioButton>(R.id.actCheckoutSendRecipientEmailNo).isChecked = true
        AppHost.type(checkout, R.id.actCheckoutGiftMessage, "Happy birthday!")

        // A gift card number mistyped is refused; the right one pays what the loyalty card leaves.
        shown(checkout, TextView::class.java, "Gift Card").performClick()
        AppHost.type(checkout, R.id.actCheckoutPaymentMethodGcNumber, "6006491234560099")
        checkout.findViewById<View>(R.id.actCheckoutPaymentMethodGcToggle).performClick()
        AppHost.settle()
        // A number the server does not know is refused when the card is applied, and the form
        // stays for another try.
        assertShows(checkout, "That gift card was not found. Please check its number.")
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.type(checkout, R.id.actCheckoutPaymentMethodGcNumber, "6006491234560002")
        checkout.findViewById<View>(R.id.actCheckoutPaymentMethodGcToggle).performClick()
        AppHost.settle()
        // The card covers 12.87 and keeps 37.13, 50.00 in all.
        assertShows(checkout, "$12.87 Applied / $37.13 Remaining")
        checkout.findViewById<View>(R.id.placeOrderButton).performClick()
        val confirmation = AppHost.follow(checkout)

        // The confirmation, and over it the gift's: the recipient will get a text.
        assertEquals(OrderConfirmationActivity::class.java, confirmation.javaClass)
        assertShows(confirmation, "Delivery to 4315 Park Rd\nCharlotte, 28209")
        assertShows(confirmation, "We'll text Priya when the driver sets off.")
        val order = placed(confirmation, "101103")
        // The tip is stored as an amount, 1.71, not as the 18 percent chosen. The address type and
        // instructions set on review are stored with the delivery address.
        assertEquals(listOf("1.71", "Business", "Front desk, ask for Sam", "Priya Nair"), listOf(order["tip"].asString,
            order["deliveryAddress"].asJsonObject["addressType"].asString, order["deliveryAddress"].asJsonObject["specialInstructions"].asString,
            order["gift"].asJsonObject.let { "${it["recipientFirstName"].asString} ${it["recipientLastName"].asString}" }))
        // Here the gift card is listed before the loyalty card, the opposite of the card order in
        // the test above.
        assertEquals(listOf("Gift card ending in 0002", "Rewards card"), order["billingAccounts"].asJsonArray.map { it.asJsonObject["description"].asString })
    }
}
