/*
 * Drives the ordering screens end to end under Robolectric. Each test signs a customer in by
 * saving credentials, starts the app, opens the order-start link, and then works the real views by
 * tapping, typing, scrolling and picking spinner options. It ends by checking the basket that the
 * server from AppHost.start() holds for that customer. AppHost launches activities, follows the
 * activity a tap started, settles pending work and lists the texts on screen. The usual path is
 * startOrder, then chooseTime on the pickup or delivery page, then submit, then basketOf. The one
 * server change made in the middle of a test is undone in a finally block.
 */
package com.belvomex.hotlights.ordering

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.pigeons.OrderApi
import com.belvomex.hotlights.ordering.activities.ByodActivity
import com.belvomex.hotlights.ordering.activities.ByotActivity
import com.belvomex.hotlights.ordering.activities.ProductDetailsActivity
import com.belvomex.hotlights.ordering.activities.ProductListActivity
import com.belvomex.hotlights.ordering.activities.ProductNutritionActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.views.ByodCard
import com.belvomex.hotlights.ordering.views.ProductCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeSubCard
import com.belvomex.hotlights.ordering.views.ProductQuantityOptionCard
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.utils.CustomSpinnerAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.PlacesStandIn
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost
import standin.host.DartSide
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Ordering, first half: start an order (with the shop finder's pickup mode), the menu,
 * product details and the box builders (also as the Dart side opens them), each from the
 * order-start link after the customer has signed in.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here and
     * reads or changes that server's menus, baskets and products directly.
     */
    private val server = AppHost.start()
    /**
     * This is a getter, so each use reads the current Robolectric application and its component
     * rather than one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /** Signed in with stored credentials, the customer opens the order-start link. */
    private fun startOrder(email: String, password: String): Activity {
        // The credentials are stored before anything launches, so the app that the launcher intent
        // starts already finds them.
        app.component.session().saveCredentials(email, password)
        // The `!!` fails the test at once if the package has no launcher entry.
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The link must land on StartOrderActivity before the screen is returned, because callers
        // look up its pickup and delivery fragments by id.
        return AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start")).also {
            assertEquals(StartOrderActivity::class.java, it.javaClass)
        }
    }

    /**
     * Picks the first day offered and its last time on a start page; returns the time. (The last one
     * stays on offer while the order starts; the first may pass out of reach meanwhile.)
     */
    private fun chooseTime(page: View): OrderTime {
        // Choosing day 0 refills the time spinner for that day, and settle lets the refill finish
        // before the times are read.
        page.findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).setSelection(0)
        AppHost.settle()
        val times = page.findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner)
        // Keeps the last position whose item is an OrderTime that is not ASAP; an item of another
        // type casts to null and fails the check. For the items ASAP, 9:00 and 9:15 it picks
        // position 2. If no item qualifies, last throws and the test fails.
        val position = (0 until times.adapter.count).last { (times.adapter.getItem(it) as? OrderTime)?.isAsap == false }
        times.setSelection(position)
        // The chosen OrderTime is returned so a test can compare the basket's timeWanted with it
        // through wanted.
        return times.adapter.getItem(position) as OrderTime
    }

    /** A customer with a last pickup shop on file starts an order there: the menu. */
    private fun menu(): Activity {
        val start = startOrder("sky.orders@example.com", "Boston#2026")
        val pickup = start.findViewById<View>(R.id.pickupContainerFragment)
        chooseTime(pickup)
        pickup.findViewById<View>(R.id.submitButton).performClick()
        // follow returns the activity that the submit started, and it has to be the menu screen.
        return AppHost.follow(start).also { assertEquals(ProductListActivity::class.java, it.javaClass) }
    }

    /**
     * The unchecked cast is sound because the filter has already checked type.isInstance. allViews
     * walks a view and all its descendants, so a card matches when any TextView inside it shows
     * exactly the given text. Views that are not shown are skipped, which is why tests scroll
     * lists before they search.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> shown(screen: Activity, type: Class<T>, text: String): T =
        screen.window.decorView.allViews.first { type.isInstance(it) && it.isShown && it.allViews.any { v -> v is TextView && v.text.toString() == text } } as T

    /**
     * The comparison is against whole visible strings, and a failure prints every visible text.
     */
    private fun assertShows(screen: Activity, text: String) =
        AppHost.visibleTexts(screen).let { assertTrue("$text not in $it", it.contains(text)) }

    /**
     * The adapter turns an option id into a spinner position; the cast fails for a spinner that is
     * not backed by CustomSpinnerAdapter.
     */
    private fun selectId(spinner: Spinner, id: Long) = spinner.setSelection((spinner.adapter as CustomSpinnerAdapter<*>).getItemPositionById(id))

    /**
     * currentOf may give null, and the `!!` then fails the test when the customer has no basket;
     * answer gives the basket as JSON to assert on.
     */
    private fun basketOf(customerId: String): JsonObject = server.baskets.answer(server.baskets.currentOf(customerId)!!)

    /**
     * Returns the basket's product lines in the server's order, which the tests rely on when they
     * compare by index.
     */
    private fun lines(basket: JsonObject) = basket.getAsJsonArray("products").map { it.asJsonObject }

    /**
     * time.date is formatted in the JVM's default time zone to the second, so a 2:30 PM choice
     * ends in "T14:30:00". A null date fails the test.
     */
    private fun wanted(time: OrderTime) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(time.date!!)

    @Test
    fun aPickupShopChosenInTheShopFinderGetsAGiftOrderAtTheTimeChosen() {
        // Registers Charlotte with these coordinates, so the search typed later finds a place.
        PlacesStandIn.addPlace(Place.builder().setId("charlotte").setName("Charlotte, NC").setAddress("Charlotte, NC, USA")
            .setLatLng(LatLng(35.2271, -80.8431)).build())
        val start = startOrder("quinn.orders@example.com", "Sprinkles#2026")
        val pickup = start.findViewById<View>(R.id.pickupContainerFragment)
        // No shop on file: the customer is asked where to look, and searching with nothing typed is refused.
        pickup.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        assertShows(start, "This field is required")
        AppHost.type(start, R.id.fragPickupSearchLocationField, "Charlotte")
        pickup.findViewById<View>(R.id.submitButton).performClick()
        // The second submit, made with text in the field, opens the shop list.
        val shops = AppHost.follow(start)
        assertEquals(ShopListActivity::class.java, shops.javaClass)
        // Rows are matched by an exact TextView text, and first fails the test if no row shows the
        // shop.
        shops.findViewById<ViewGroup>(R.id.actShopListShopsList).children
            .first { row -> row.allViews.any { it is TextView && it.text == "South Boulevard" } }.performClick()
        // Picking the row ends the shop list and hands its result back to the start screen, which
        // then names the shop.
        assertEquals(StartOrderActivity::class.java, AppHost.returnResult(shops).javaClass)
        assertShows(start, "South Boulevard")

        val time = chooseTime(pickup)
        // Ticking the gift box shows up in the basket as isGift true.
        pickup.findViewById<View>(R.id.widgetGiftOrderToggleCheckBox).performClick()
        pickup.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(ProductListActivity::class.java, AppHost.follow(start).javaClass)
        // The server basket records the mode, shop, gift flag and the exact time that chooseTime
        // picked.
        val basket = basketOf("100810")
        assertEquals("Pickup", basket["deliveryMode"].asString)
        assertEquals(103, basket["storeNumber"].asInt)
        assertTrue(basket["isGift"].asBoolean)
        assertEquals(wanted(time), basket["timeWanted"].asString)
    }

    @Test
    fun aPickupOrderStartsAtTheFavouriteShop() {
        app.component.session().saveCredentials("vale.orders@example.com", "Twist#2026")
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The customer hearts a shop in the shop finder (no location allowed: a place is searched).
        val account = AppHost.launch(Intent(app, AccountActivity::class.java))
        account.findViewById<View>(R.id.actAccountFavoriteShopMenuItem).performClick()
        val shops = AppHost.follow(account)
        // Every permission the shop finder asked for is answered DENIED, with one result entry per
        // requested permission.
        val asked = shadowOf(shops).lastRequestedPermission
        shops.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The activity the shop finder started next returns RESULT_OK with a Charlotte place, and
        // the shop list then uses that place.
        shadowOf(shops).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            PlacesStandIn.autocompleteResult(Place.builder().setName("Charlotte, NC").setLatLng(LatLng(35.2271, -80.8431)).build()))
        AppHost.settle()
        shops.findViewById<ViewGroup>(R.id.actShopListShopsList).children
            .first { row -> row.allViews.any { it is TextView && it.text == "South Boulevard" } }.performClick()
        AppHost.settle()
        // Hearting the shop on its details page is what the start screen shows below, without any
        // search.
        shops.findViewById<View>(R.id.fragShopDetailsFavoriteButton).performClick()
        AppHost.settle()

        // The link is opened directly rather than through startOrder, because the credentials and
        // the launcher launch were already done before the favourite was set.
        val start = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start"))
        assertShows(start, "South Boulevard")
        val pickup = start.findViewById<View>(R.id.pickupContainerFragment)
        chooseTime(pickup)
        pickup.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(ProductListActivity::class.java, AppHost.follow(start).javaClass)
        // The new basket is at the favourited shop.
        assertEquals(103, basketOf("100815")["storeNumber"].asInt)
    }

    @Test
    fun anAddressFoundByAutocompleteIsDeliveredFromTheNearestShop() {
        addParkRoad()
        val start = startOrder("rowan.orders@example.com", "Bavarian#2026")
        // Tab 1 is delivery, and settle lets its fragment come up before its fields are used.
        start.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle()
        val delivery = start.findViewById<View>(R.id.deliveryContainerFragment)
        AppHost.type(start, R.id.fragDeliveryAutocompleteAddressQuery, "4315 Park")
        AppHost.settle()
        // The first prediction for "4315 Park" is the place that addParkRoad registered; tapping
        // it and then submitting confirms the address.
        delivery.findViewById<ViewGroup>(R.id.fragDeliveryAutocompletePredictions).getChildAt(0).performClick()
        AppHost.settle()
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        // The address shown leaves out the country that the place's address carries.
        assertShows(start, "4315 Park Rd, Charlotte, NC 28209")

        val time = chooseTime(delivery)
        delivery.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(ProductListActivity::class.java, AppHost.follow(start).javaClass)
        val basket = basketOf("100811")
        assertEquals("Delivery", basket["deliveryMode"].asString)
        assertEquals(103, basket["storeNumber"].asInt)
        // The street is "4315 Park Rd", which matches the place name and the route's short name,
        // not the long "Park Road".
        assertEquals("4315 Park Rd", basket["deliveryAddress"].asJsonObject["streetAddress"].asString)
        assertEquals(wanted(time), basket["timeWanted"].asString)
    }

    @Test
    fun anAddressTypedByHandIsCheckedThenGetsADeliveryBasket() {
        // This Charlotte address is accepted for delivery further down, while the Raleigh one
        // added next is refused.
        PlacesStandIn.addPlace(Place.builder().setId("tryon").setName("100 N Tryon St").setAddress("100 N Tryon St, Charlotte, NC 28202, USA")
            .setLatLng(LatLng(35.2274, -80.8430)).build())
        PlacesStandIn.addPlace(Place.builder().setId("edenton").setName("1 E Edenton St").setAddress("1 E Edenton St, Raleigh, NC 27601, USA")
            .setLatLng(LatLng(35.7804, -78.6391)).build())
        val start = startOrder("uma.orders@example.com", "Powdered#2026")
        start.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle()
        val delivery = start.findViewById<View>(R.id.deliveryContainerFragment)
        // Autocomplete knows no such address: the form to type it in opens.
        AppHost.type(start, R.id.fragDeliveryAutocompleteAddressQuery, "Tryon Tower")
        AppHost.settle()
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        // The message quotes the query as it was typed.
        assertShows(start, "We didn't find an address matching Tryon Tower. Please enter your address.")
        // The city is left empty on purpose, so the submit below is refused as a required field.
        AppHost.type(start, R.id.fragDeliveryManualAddressField, "100 N Tryon St")
        AppHost.type(start, R.id.fragDeliveryManualAddressStateField, "NC")
        AppHost.type(start, R.id.fragDeliveryManualAddressZipField, "28202")
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        assertShows(start, "This field is required")
        // `?.` covers both cases, no basket at all or a basket without deliveryAddress; either way
        // nothing has been saved yet.
        assertEquals(null, server.baskets.currentOf("100814")?.get("deliveryAddress"))

        // An address no shop delivers to is refused, and the form stays to change it.
        AppHost.type(start, R.id.fragDeliveryManualAddressField, "1 E Edenton St")
        AppHost.type(start, R.id.fragDeliveryManualAddressCityField, "Raleigh")
        AppHost.type(start, R.id.fragDeliveryManualAddressZipField, "27601")
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        assertShows(start, "Delivery is not currently available to that address. Please update your address or change to Pickup.")

        // Going back to the Charlotte values works in the same form, and the state is again kept
        // from before.
        AppHost.type(start, R.id.fragDeliveryManualAddressField, "100 N Tryon St")
        AppHost.type(start, R.id.fragDeliveryManualAddressCityField, "Charlotte")
        AppHost.type(start, R.id.fragDeliveryManualAddressZipField, "28202")
        delivery.findViewById<View>(R.id.submitButton).performClick()
        AppHost.settle()
        assertShows(start, "100 N Tryon St, Charlotte, NC 28202")
        val address = basketOf("100814")["deliveryAddress"].asJsonObject
        // The saved address is split into four fields that match what was typed.
        assertEquals(listOf("100 N Tryon St", "Charlotte", "NC", "28202"), listOf("streetAddress", "city", "state", "zipCode").map { address[it].asString })
    }

    @Test
    fun theMenuShowsItsCategoriesAndCoffeesAndQuickAddsToTheCart() {
        val menu = menu()
        // The tab labels are listed in order.
        assertEquals(listOf("Doughnuts", "Coffee & Drinks"), menu.findViewById<TabLayout>(R.id.tabs).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } })
        // The view is read once; each add-to-cart rewrites its text, so each check reads the
        // latest message.
        val snack = menu.findViewById<TextView>(R.id.actProductListSnackBarText)

        val iced = shown(menu, ProductCard::class.java, "Chocolate Iced Glazed")
        // Option id 2 adds two of the doughnut, as the message below counts.
        selectId(iced.findViewById(R.id.cardProductQuantity), 2)
        iced.findViewById<View>(R.id.cardProductAddToCart).performClick()
        AppHost.settle()
        assertEquals("2 Chocolate Iced Glazed items added to cart", snack.text.toString())
        // A dozen of a single is a custom dozen of twelve of it.
        val glazed = shown(menu, ProductCard::class.java, "Original Glazed Doughnut")
        // With option id 12 the single becomes one "Custom Dozen" line of twelve, so the message
        // counts 1.
        selectId(glazed.findViewById(R.id.cardProductQuantity), 12)
        glazed.findViewById<View>(R.id.cardProductAddToCart).performClick()
        AppHost.settle()
        assertEquals("1 Original Glazed Doughnut added to cart", snack.text.toString())
        // The single sells out once the menu is on screen: the shop refuses it, and the app says why.
        server.menus.product(1001)!!.addProperty("isEightySixed", true)
        try {
            selectId(glazed.findViewById(R.id.cardProductQuantity), 1)
            glazed.findViewById<View>(R.id.cardProductAddToCart).performClick()
            AppHost.settle()
        } finally {
            server.menus.product(1001)!!.addProperty("isEightySixed", false)
        }
        // The refused add leaves no extra line, so the basket below still has three lines.
        assertShows(menu, "Original Glazed Doughnut is not available right now.")

        // The Coffee & Drinks tab turns the pager to its page.
        menu.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Selecting the tab moves the pager at once, before any settle.
        assertEquals(1, menu.findViewById<ViewPager>(R.id.actProductListViewPager).currentItem)
        AppHost.settle()
        // Tapping the category card opens its sub-cards, which shown then finds.
        shown(menu, ProductCoffeeCard::class.java, "Hot Coffee").findViewById<View>(R.id.cardClick).performClick()
        AppHost.settle()
        val coffee = shown(menu, ProductCoffeeSubCard::class.java, "Original Blend Coffee")
        // The option is picked by id, and the basket below records the coffee x1.
        selectId(coffee.findViewById(R.id.cardProductOption), 6013)
        coffee.findViewById<View>(R.id.cardProductAddToCart).performClick()
        AppHost.settle()

        val basket = basketOf("100812")
        // Lines keep the order in which they were added, so Custom Dozen is index 1, as the next
        // check assumes.
        assertEquals(listOf("Chocolate Iced Glazed x2 3.98", "Custom Dozen x1 17.49", "Original Blend Coffee x1 2.59"),
            lines(basket).map { "${it["name"].asString} x${it["quantity"].asInt} ${it["totalCost"].asBigDecimal}" })
        assertEquals("Original Glazed x12", lines(basket)[1]["choices"].asJsonArray.single().asJsonObject.let { "${it["name"].asString} x${it["quantity"].asInt}" })
        // 3.98 + 17.49 + 2.59 = 24.06, and toPlainString keeps the decimal from printing in
        // exponent form.
        assertEquals("24.06", basket["subtotal"].asBigDecimal.toPlainString())
        // The header counts by quantity: 2 + 1 + 1 = 4, with the dozen counted as one.
        assertEquals("4", menu.findViewById<TextView>(R.id.widgetCartHeaderCounterText).text.toString())
    }

    @Test
    fun productDetailsAddTheChosenSizeAddInsQuantityAndInstructions() {
        val menu = menu()
        // Turns the pager to the coffee page directly rather than through the tab.
        menu.findViewById<ViewPager>(R.id.actProductListViewPager).currentItem = 1
        AppHost.settle()
        shown(menu, ProductCoffeeCard::class.java, "Hot Coffee").findViewById<View>(R.id.cardClick).performClick()
        AppHost.settle()
        // Tapping the product body, not its add button, opens its details screen.
        shown(menu, ProductCoffeeSubCard::class.java, "Original Blend Coffee").findViewById<View>(R.id.widgetProduct).performClick()
        val details = AppHost.follow(menu)
        assertEquals(ProductDetailsActivity::class.java, details.javaClass)
        shown(details, RadioButton::class.java, "$2.19 Medium - 10 cal").performClick()
        shown(details, CheckBox::class.java, "Vanilla Syrup + $0.50 (+35 cal)").performClick()
        selectId(details.findViewById(R.id.actProductDetailsQuantity), 2)
        AppHost.type(details, R.id.actProductDetailsSpecialInstructionsText, "Extra hot")
        AppHost.settle()
        // The per-unit figures add up: $2.19 + $0.50 = $2.69 and 10 + 35 = 45 cal.
        assertShows(details, "$2.69 - 45 cal")

        details.findViewById<View>(R.id.nutritionLinkText).performClick()
        val nutrition = AppHost.follow(details)
        assertEquals(ProductNutritionActivity::class.java, nutrition.javaClass)
        // The WebView loads a viewer URL whose url parameter is this product's nutrition PDF
        // address, percent-encoded.
        assertTrue(shadowOf(nutrition.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("url=https%3A%2F%2Fnutrition.hotlights.example%2Foriginal-blend.pdf"))

        details.findViewById<View>(R.id.actProductDetailsAddToOrder).performClick()
        AppHost.settle()
        // Adding to the order finishes the details screen.
        assertTrue(details.isFinishing)
        val line = lines(basketOf("100812")).single()
        // The single line totals 2 × 2.69 = 5.38, and its choices list the size before the add-in.
        assertEquals(listOf("Original Blend Coffee", "2", "5.38", "Extra hot", "Medium,Vanilla Syrup"),
            listOf(line["name"].asString, line["quantity"].asString, line["totalCost"].asString, line["specialInstructions"].asString,
                line["choices"].asJsonArray.joinToString(",") { it.asJsonObject["name"].asString }))
    }

    @Test
    fun aDozenIsPickedRemovedRandomizedAddedAndEditedInItsBox() {
        val menu = menu()
        // Scrolling the first shown list to position 4 brings the builder card on screen, so shown
        // can find it.
        menu.window.decorView.allViews.first { it.id == R.id.list && it.isShown }.let { (it as ListView).setSelection(4) }
        AppHost.settle()
        shown(menu, ByodCard::class.java, "Build Your Own Dozen").findViewById<View>(R.id.cardByodCustomize).performClick()
        val byod = AppHost.follow(menu) as ByodActivity
        val add = byod.findViewById<View>(R.id.addToOrderButton)
        val glazed = shown(byod, ProductQuantityOptionCard::class.java, "Original Glazed")
        // Eleven increments put 11 in the box, one short of the 12 the counter asks for.
        repeat(11) { glazed.findViewById<View>(R.id.incQtyButton).performClick() }
        AppHost.settle()
        // Eleven doughnuts are not a dozen: the box can't be added yet.
        assertFalse(add.isEnabled)
        // Tapping a filled slot removes one doughnut, so 11 becomes "10 of 12".
        byod.findViewById<ViewGroup>(R.id.boxLayout).getChildAt(0).performClick()
        assertEquals("10 of 12", byod.findViewById<TextView>(R.id.counterText).text.toString())
        byod.findViewById<View>(R.id.actByodStartOver).performClick()
        assertEquals("0 of 12", byod.findViewById<TextView>(R.id.counterText).text.toString())
        // Random fills all twelve slots, which enables the add button.
        byod.findViewById<View>(R.id.randomDozenButton).performClick()
        AppHost.settle()
        assertTrue(add.isEnabled)
        // Scrolling the options lays out the raspberry card so it counts as shown.
        byod.findViewById<ListView>(R.id.optionsListView).setSelection(2)
        AppHost.settle()
        shown(byod, ProductQuantityOptionCard::class.java, "Glazed Raspberry Filled").findViewById<View>(R.id.infoButton).performClick()
        AppHost.settle()
        assertShows(byod, "Glazed and filled with raspberry.")
        add.performClick()
        AppHost.settle()
        assertTrue(byod.isFinishing)
        val line = lines(basketOf("100812")).single()
        // The choice quantities add up to twelve, whatever mix the random fill chose.
        assertEquals(12, line["choices"].asJsonArray.sumOf { it.asJsonObject["quantity"].asInt })

        // The cart opens a box line in its builder to change it.
        val session = app.component.session()
        // Reads the session's menu product and its only basket line, so the edit intent carries
        // the same models the cart would pass.
        val product = session.menu.value!!.findProduct(1101)!!
        val item = BasketItem.fromApiModel(session.basket.value!!.products.single(), product)
        // With a basketItemModel extra the builder opens on the existing line, and its button
        // reads "Update".
        val edit = AppHost.launch(Intent(app, ByodActivity::class.java).putExtra("productModel", product).putExtra("basketItemModel", item))
        assertEquals("Update", edit.findViewById<TextView>(R.id.addToOrderButton).text.toString())
        edit.findViewById<View>(R.id.actByodStartOver).performClick()
        // The card is looked up again on each of the twelve taps rather than held.
        repeat(12) { shown(edit, ProductQuantityOptionCard::class.java, "Chocolate Iced Glazed").findViewById<View>(R.id.incQtyButton).performClick() }
        edit.findViewById<View>(R.id.addToOrderButton).performClick()
        AppHost.settle()
        val edited = lines(basketOf("100812")).single()
        // The same line id shows the edit replaced the box in place rather than adding a second
        // line.
        assertEquals(line["id"], edited["id"])
        // The box now holds twelve Chocolate Iced Glazed, and its total stays at the dozen price
        // of 17.49.
        assertEquals("Chocolate Iced Glazed x12 17.49", edited["choices"].asJsonArray.single().asJsonObject.let { "${it["name"].asString} x${it["quantity"].asInt} ${edited["totalCost"].asString}" })
    }

    @Test
    fun theDartSideOpensTheThreePackBuilderOnItsBasketAndShowsTheServersRefusal() {
        // Each call sends the named method through OrderApi's codec with a single null argument,
        // the way the Dart side calls in.
        val call = { method: String -> DartSide.call({ OrderApi.setUp(it, null) }, method, OrderApi.codec, listOf(null)) }
        app.component.session().saveCredentials("tatum.orders@example.com", "Jelly#2026")
        // The home screen is kept so the error from the first call can be read on it.
        val home = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // No order started yet: the server has no basket for the custom dozen, and the app says so.
        call("showNativeCustomDozen")
        AppHost.settle()
        val texts = AppHost.visibleTexts(home)
        // The message can sit inside a longer text, so each entry is checked with contains.
        assertTrue(texts.toString(), texts.contains("Uh oh!") && texts.any { it.contains("You have no basket in progress.") })

        val start = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start"))
        val pickup = start.findViewById<View>(R.id.pickupContainerFragment)
        chooseTime(pickup)
        pickup.findViewById<View>(R.id.submitButton).performClick()
        val menu = AppHost.follow(start)
        // With the menu open, this call starts the three-pack builder on top of it.
        call("showNativeCustomThreePack")
        val byot = AppHost.follow(menu)
        assertEquals(ByotActivity::class.java, byot.javaClass)
        // Random fills the three slots before adding.
        byot.findViewById<View>(R.id.randomThreeButton).performClick()
        byot.findViewById<View>(R.id.addToOrderButton).performClick()
        AppHost.settle()
        assertTrue(byot.isFinishing)
        val line = lines(basketOf("100813")).single()
        assertEquals("Custom Three Pack", line["name"].asString)
        // The choice quantities add up to three.
        assertEquals(3, line["choices"].asJsonArray.sumOf { it.asJsonObject["quantity"].asInt })
    }
}

/** A street address Places knows, within delivery reach of the South Boulevard shop (the ordering tests' delivery address). */
internal fun addParkRoad() {
    // Full components (number, route, city, state, zip) let the app split the place into address
    // fields; the route's short name "Park Rd" is what the basket's street shows.
    PlacesStandIn.addPlace(Place.builder().setId("park-rd").setName("4315 Park Rd").setAddress("4315 Park Rd, Charlotte, NC 28209, USA")
        .setLatLng(LatLng(35.1720, -80.8470)).setAddressComponents(AddressComponents.newInstance(listOf(
            AddressComponent.builder("4315", listOf("street_number")).build(),
            AddressComponent.builder("Park Road", listOf("route")).setShortName("Park Rd").build(),
            AddressComponent.builder("Charlotte", listOf("locality")).build(),
            AddressComponent.builder("North Carolina", listOf("administrative_area_level_1")).setShortName("NC").build(),
            AddressComponent.builder("28209", listOf("postal_code")).build()))).build())
}
