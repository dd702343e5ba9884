/*
 * Plays the Dart side of the app's Pigeon channels against real screens under Robolectric.
 * DartSide.call sends one message to a host API and returns a Call, whose reply answer reads after
 * settling. DartSide.handle registers a Dart-side receiver and returns a list that gains one
 * argument list for each message the host sends it. Screens are reached from the launcher's
 * sign-in options, either as a guest or by signing in. The tests cover auth data and tokens,
 * alerts, guest sign-in with a basket, navigation requests, address lookup through Places, basket
 * and loyalty fan-out between modules, the native account view and the tour.
 */
package com.belvomex.hotlights.flutter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.views.AccountView
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.activities.FlutterOrderActivity
import com.belvomex.hotlights.flutter.activities.FlutterRewardsActivity
import com.belvomex.hotlights.flutter.activities.FlutterTourActivity
import com.belvomex.hotlights.flutter.pigeons.AddressAutocompleteResponse
import com.belvomex.hotlights.flutter.pigeons.AddressResponse
import com.belvomex.hotlights.flutter.pigeons.AlertControllerAPI
import com.belvomex.hotlights.flutter.pigeons.AppTourApi
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.flutter.pigeons.AuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.DeepLinkNavigation
import com.belvomex.hotlights.flutter.pigeons.DeepLinkRouting
import com.belvomex.hotlights.flutter.pigeons.DeliveryAddressApi
import com.belvomex.hotlights.flutter.pigeons.FlutterLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.GoToScanTab
import com.belvomex.hotlights.flutter.pigeons.HeroImageApi
import com.belvomex.hotlights.flutter.pigeons.HomeFlutterLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.HomeLocationApi
import com.belvomex.hotlights.flutter.pigeons.HomeOrderApi
import com.belvomex.hotlights.flutter.pigeons.LoyaltyProgramResponse
import com.belvomex.hotlights.flutter.pigeons.NativeLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.NotifyHomeOfBasket
import com.belvomex.hotlights.flutter.pigeons.NotifyRewardsOfBasket
import com.belvomex.hotlights.flutter.pigeons.RefreshOrderAuthApi
import com.belvomex.hotlights.flutter.pigeons.ResetOrderNavShell
import com.belvomex.hotlights.flutter.pigeons.RewardTier
import com.belvomex.hotlights.flutter.pigeons.RewardsLocationApi
import com.belvomex.hotlights.flutter.pigeons.RewardsNativeLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.RewardsOrderApi
import com.belvomex.hotlights.flutter.pigeons.SetupOrderTab
import com.belvomex.hotlights.flutter.pigeons.SignInApi
import com.belvomex.hotlights.flutter.pigeons.TokenInterceptionApi
import com.belvomex.hotlights.flutter.pigeons.UpdateBasketApi
import com.belvomex.hotlights.flutter.pigeons.ValueLabel
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.PlacesStandIn
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost
import standin.host.DartSide

@RunWith(RobolectricTestRunner::class)
class HostApiTest {
    private val server = AppHost.start()

    /**
     * Opens the app through its launcher intent. With no saved credentials the first screen is the
     * sign-in options, whose guest and sign-in buttons the helpers below tap.
     */
    private fun signInOptions() = RuntimeEnvironment.getApplication().let {
        AppHost.launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Choosing guest on the sign-in options is expected to go straight to the Flutter home. The
     * cast fails the test if any other screen comes next.
     */
    private fun asGuestAtHome(): FlutterHomeActivity {
        val options = signInOptions()
        options.findViewById<Button>(R.id.actSignInOptionsGuestBtn).performClick()
        return AppHost.follow(options) as FlutterHomeActivity
    }

    /** The class of the next screen the app asked to start (not followed into). */
    private fun nextScreen(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Signs in and casts the next screen to the Flutter home, so the test fails if sign-in leads
     * anywhere else first, such as the terms screen.
     */
    private fun signedInAtHome(): FlutterHomeActivity {
        val options = signInOptions()
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Glazed#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        return AppHost.follow(signIn) as FlutterHomeActivity
    }

    /** The host's answer, once the app has run on. */
    private fun answer(call: DartSide.Call): List<Any?>? {
        // Some replies only arrive after asynchronous work, such as a token refresh or a Places
        // lookup, so the app is settled before the reply is checked. The reply is the encoded
        // result list: a value comes back as one element, and a method with no result comes back
        // as listOf(null), as the alert test shows.
        AppHost.settle()
        assertTrue("the host never answered", call.answered)
        return call.reply
    }

    @Test
    fun signedInTheDartSideGetsTheAuthDataRefreshesTheTokensAndLogsOut() {
        val home = signedInAtHome()

        // The null is the message's argument list, since getAuthData takes none. Element 0 of the
        // reply is the AuthData, whose access token must match the one held in the session.
        val auth = answer(DartSide.call({ AuthenticationApi.setUp(it, null) }, "getAuthData", AuthenticationApi.codec, null))!![0] as AuthData
        assertFalse(auth.isNotSignedIn)
        assertEquals("100001", auth.customerId)
        assertEquals(home.session.authentication.value?.accessToken, auth.accessToken)

        // The session's tokens are captured before the refresh, so the test can show that both the
        // access token and the refresh token changed.
        val before = home.session.authentication.value!!
        val refreshed = answer(DartSide.call({ TokenInterceptionApi.setUp(it, null) }, "refreshToken", TokenInterceptionApi.codec, null))
        assertEquals(listOf(true), refreshed)
        val after = home.session.authentication.value!!
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.getRefreshToken(), after.getRefreshToken())

        // The reply to logout is never awaited. Following home instead shows that logout leaves
        // for the sign-in options and clears the session's access token.
        DartSide.call({ TokenInterceptionApi.setUp(it, null) }, "logout", TokenInterceptionApi.codec, null)
        val options = AppHost.follow(home)
        assertEquals(SignInOptionsActivity::class.java, options.javaClass)
        assertEquals(null, home.session.authentication.value?.accessToken)
    }

    @Test
    fun showNativeAlertShowsTheDialogsTexts() {
        val home = signedInAtHome()
        // The three strings form the call's argument list, and each one is expected among the
        // dialog's visible texts once the call is answered.
        val call = DartSide.call({ AlertControllerAPI.setUp(it, null) }, "showNativeAlert", AlertControllerAPI.codec,
            listOf("Shop closed", "This shop is closed right now.", "OK"))
        assertEquals(listOf(null), answer(call))
        val texts = AppHost.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop closed", "This shop is closed right now.", "OK")))
    }

    @Test
    fun aGuestSigningInFromTheDartSideKeepsTheBasketAndTheModulesReloadTheirAuth() {
        val home = asGuestAtHome()
        // Both lists start empty and gain one argument list each time the host sends that message
        // to the Dart side during the sign-in below.
        val ordersAuth = DartSide.handle({ RefreshOrderAuthApi(it).refreshOrdersAuth(false, false) {} }, RefreshOrderAuthApi.codec)
        val navShellResets = DartSide.handle({ ResetOrderNavShell(it).resetOrderNavShell {} }, ResetOrderNavShell.codec)
        // The true argument is expected to reach the sign-in screen as its popScreenOnComplete
        // extra, checked a few lines on.
        val call = DartSide.call({ SignInApi.setUp(it, null) }, "goToSignIn", SignInApi.codec, listOf(true))
        assertEquals(listOf(null), answer(call))
        val signIn: Activity = AppHost.follow(home)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        assertTrue(signIn.intent.getBooleanExtra("popScreenOnComplete", false))

        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("jordan@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Crullers#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        AppHost.settle()
        // With that extra set, completing sign-in finishes the sign-in screen, returning to home
        // instead of starting home again.
        assertTrue(signIn.isFinishing)
        // The guest's basket moves to the account: the orders module is told so, and its shell isn't reset.
        assertEquals(listOf(listOf(false, true)), ordersAuth)
        assertEquals(listOf<List<Any?>>(), navShellResets)
        // The migration flag reads false once sign-in has finished, so it does not outlast the
        // move.
        assertFalse(home.session.isBasketMigration)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun signedInHomeGivesItsHeroImageStartsAnOrderAndOpensTheScreensDartAsksFor() {
        // The receiver is registered before signing in, so a route request sent during sign-in is
        // recorded. The empty route inside the lambda is never compared.
        val routes = DartSide.handle({ DeepLinkRouting(it).navigateTo("") {} }, DeepLinkRouting.codec)
        val home = signedInAtHome()
        // The tour not taken yet, signing in asks the Dart side to show it.
        assertEquals(listOf(listOf("/tour")), routes)

        // The codec is cast to MessageCodec<Any?> to fit call's parameter, hence the unchecked
        // suppression. A signed-in customer's reply is the running server's endpoint joined with
        // the member image path.
        val hero = answer(DartSide.call({ HeroImageApi.setUp(it, null) }, "fetchHeroImage", HeroImageApi.codec as MessageCodec<Any?>, null))
        assertEquals(listOf(server.endpoint() + "/images/files/home-member.png"), hero)

        val orderTab = DartSide.handle({ SetupOrderTab(it).setupOrderTab(0, null) {} }, SetupOrderTab.codec)
        // The two numbers are forwarded unchanged to the orders module's setupOrderTab: sending 2
        // and 7 records exactly [2, 7] in orderTab.
        answer(DartSide.call({ HomeOrderApi.setUp(it, null) }, "startNewOrder", HomeOrderApi.codec, listOf(2L, 7L)))
        assertEquals(listOf(listOf(2L, 7L)), orderTab)

        // These three calls are not awaited. Each only asks the app to start a screen, which
        // nextScreen reads from the started-activity queue without following it.
        DartSide.call({ GoToScanTab.setUp(it, null) }, "goToScanTab", GoToScanTab.codec, null)
        assertEquals(ScanRewardsActivity::class.java.name, nextScreen().component!!.className)
        DartSide.call({ HomeLocationApi.setUp(it, null) }, "findAShop", HomeLocationApi.codec, null)
        val shops = nextScreen()
        assertEquals(ShopListActivity::class.java.name, shops.component!!.className)
        // Home asks the shop list to select the current shop. The rewards tab's findAShop, tested
        // below, leaves this extra out.
        assertTrue(shops.getBooleanExtra("autoSelectCurrentShop", false))
        DartSide.call({ DeepLinkNavigation.setUp(it, null) }, "navigateTo", DeepLinkNavigation.codec, listOf("/app/rewards"))
        assertEquals(FlutterRewardsActivity::class.java.name, nextScreen().component!!.className)

        // On an ordering screen the Dart side sets the favourite shop over the method channel and is answered.
        AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/shop/order-start"))
        var answered = false
        MethodChannel((app as HotlightsApplication).flutterModule.navigationEngine.dartExecutor.binaryMessenger, "com.example.flutter_app/channel")
            .invokeMethod("updateFavoriteShop", mapOf("favoriteShopId" to 103), object : MethodChannel.Result {
                override fun success(result: Any?) { answered = true }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        assertTrue("the host never answered", answered)
        // The id from the map, 103, must end up as the favourite shop in the session's
        // authentication value.
        assertEquals(103, home.session.authentication.value?.favoriteShopId)
    }

    @Test
    fun theRewardsTabFindsAShopAndStartsAnOrderInTheOrdersTab() {
        // Opened straight from the rewards link, with no sign-in beforehand.
        val rewards = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/rewards"))
        DartSide.call({ RewardsLocationApi.setUp(it, null) }, "findAShop", RewardsLocationApi.codec, null)
        val shops = nextScreen()
        assertEquals(ShopListActivity::class.java.name, shops.component!!.className)
        assertFalse(shops.hasExtra("autoSelectCurrentShop"))

        val orderTab = DartSide.handle({ SetupOrderTab(it).setupOrderTab(0, null) {} }, SetupOrderTab.codec)
        // A null second value is allowed and forwarded as null. Starting the order also makes the
        // rewards screen hand over to the orders screen.
        DartSide.call({ RewardsOrderApi.setUp(it, null) }, "startNewOrder", RewardsOrderApi.codec, listOf(0L, null))
        assertEquals(listOf(listOf(0L, null)), orderTab)
        assertEquals(FlutterOrderActivity::class.java, AppHost.follow(rewards).javaClass)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theDartSideFindsDeliveryAddressesThroughPlaces() {
        // A guest home is enough here; the search below only needs the one place added to Places.
        asGuestAtHome()
        // The place has five address components. The expected response takes the state's short
        // name rather than its long one, and takes the coordinates from the place's LatLng.
        PlacesStandIn.addPlace(Place.builder().setId("place-12-main").setName("12 Main St")
            .setAddress("12 Main St, Winston-Salem, NC 27101, USA").setLatLng(LatLng(36.0999, -80.2442))
            .setAddressComponents(AddressComponents.newInstance(listOf(
                AddressComponent.builder("12", listOf("street_number")).build(),
                AddressComponent.builder("Main Street", listOf("route")).setShortName("Main St").build(),
                AddressComponent.builder("Winston-Salem", listOf("locality")).build(),
                AddressComponent.builder("North Carolina", listOf("administrative_area_level_1")).setShortName("NC").build(),
                AddressComponent.builder("27101", listOf("postal_code")).build()))).build())

        // A partial query returns one suggestion, split into its primary line and the rest of the
        // address, wrapped in the reply list.
        val found = answer(DartSide.call({ DeliveryAddressApi.setUp(it, null) }, "addressSearch", DeliveryAddressApi.codec, listOf("12 main")))
        assertEquals(listOf(listOf(AddressAutocompleteResponse("place-12-main", "12 Main St", "Winston-Salem, NC 27101, USA"))), found)
        // Looking up the suggestion's place id returns the street, city, state, postal code and
        // coordinates as one AddressResponse.
        val address = answer(DartSide.call({ DeliveryAddressApi.setUp(it, null) }, "androidPlaceSearch", DeliveryAddressApi.codec, listOf("place-12-main")))
        assertEquals(listOf(AddressResponse("12 Main St", "Winston-Salem", "NC", "27101", 36.0999, -80.2442)), address)
        // A place Places doesn't know gives an empty address rather than an error.
        val unknown = answer(DartSide.call({ DeliveryAddressApi.setUp(it, null) }, "androidPlaceSearch", DeliveryAddressApi.codec, listOf("no-such-place")))
        assertEquals(listOf(AddressResponse("", "", "", "", 0.0, 0.0)), unknown)
    }

    @Test
    fun basketAndLoyaltyUpdatesFromOneModuleReachTheCartButtonAndTheOthers() {
        val home = asGuestAtHome()
        // Home and rewards each register a receiver for hasBasket, so a single updateBasket is
        // expected to reach both modules.
        val homeHears = DartSide.handle({ NotifyHomeOfBasket(it).hasBasket(false) {} }, NotifyHomeOfBasket.codec)
        val rewardsHear = DartSide.handle({ NotifyRewardsOfBasket(it).hasBasket(false) {} }, NotifyRewardsOfBasket.codec)
        // The arguments are basket id, item count, total and guest id. A count of 3 and a total of
        // 11.97 must show on the cart button as 3 and $11.97.
        DartSide.call({ UpdateBasketApi.setUp(it, null) }, "updateBasket", UpdateBasketApi.codec, listOf("basket-42", 3L, 11.97, "guest-9"))
        AppHost.settle()
        assertEquals(listOf(listOf(true)), homeHears)
        assertEquals(listOf(listOf(true)), rewardsHear)
        assertTrue(home.actBaseBinding.layoutCartButton.cartButtonCardView.isShown)
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("3", "$11.97")))
        assertEquals("guest-9", home.preferences.guestId)
        assertEquals("basket-42", home.session.basketId)
        // An empty basket, with count 0, total 0.0 and a null guest id, sends false to home and
        // hides the cart button.
        DartSide.call({ UpdateBasketApi.setUp(it, null) }, "updateBasket", UpdateBasketApi.codec, listOf("basket-42", 0L, 0.0, null))
        AppHost.settle()
        assertEquals(listOf(false), homeHears.last())
        assertFalse(home.actBaseBinding.layoutCartButton.cartButtonCardView.isShown)

        // Loyalty data crosses between modules: the NativeLoyaltyApi call must reach the toRewards
        // receiver, and the RewardsNativeLoyaltyApi call must reach the toHome receiver.
        val toRewards = DartSide.handle({ FlutterLoyaltyApi(it).updateRewardsData(LoyaltyProgramResponse(0, listOf(), listOf(), listOf())) {} }, FlutterLoyaltyApi.codec)
        val toHome = DartSide.handle({ HomeFlutterLoyaltyApi(it).updateRewardsData(LoyaltyProgramResponse(0, listOf(), listOf(), listOf())) {} }, HomeFlutterLoyaltyApi.codec)
        // assertEquals on the forwarded LoyaltyProgramResponse relies on these response classes
        // comparing equal by content, including the nested tier and its ValueLabel values.
        val gold = RewardTier(2, "Gold", 2, ValueLabel(100, "100 pts"), ValueLabel(199, "199 pts"))
        answer(DartSide.call({ NativeLoyaltyApi.setUp(it, null) }, "updateRewardsData", NativeLoyaltyApi.codec,
            listOf(LoyaltyProgramResponse(140, listOf(), listOf(), listOf(gold)))))
        assertEquals(listOf(listOf(LoyaltyProgramResponse(140, listOf(), listOf(), listOf(gold)))), toRewards)
        answer(DartSide.call({ RewardsNativeLoyaltyApi.setUp(it, null) }, "updateRewardsData", RewardsNativeLoyaltyApi.codec,
            listOf(LoyaltyProgramResponse(90, listOf(), listOf(), listOf()))))
        assertEquals(listOf(listOf(LoyaltyProgramResponse(90, listOf(), listOf(), listOf()))), toHome)
    }

    @Test
    fun theNativeScreenPlatformViewIsTheAccountMenu() {
        val home = asGuestAtHome()
        val routes = DartSide.handle({ DeepLinkRouting(it).navigateTo("") {} }, DeepLinkRouting.codec)
        // The native_screen view, with screen set to more, is expected to be the AccountView menu.
        // It is added to home's content so it gets laid out and can report isShown.
        val menu = DartSide.platformView("native_screen", mapOf("screen" to "more"), home) as AccountView
        home.addContentView(menu, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        AppHost.settle()
        assertTrue(menu.findViewById<View>(R.id.actAccountSignInButton).isShown)
        // The tour row asks the Dart side for the tour route through DeepLinkRouting instead of
        // starting a native screen.
        menu.findViewById<View>(R.id.actAccountTourMenuItem).performClick()
        assertEquals(listOf(listOf("/tour")), routes)
        menu.findViewById<View>(R.id.actAccountSignInButton).performClick()
        assertEquals(SignInActivity::class.java, AppHost.follow(home).javaClass)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun skippingTheDartTourMarksItDoneAndGoesHome() {
        val tour = AppHost.launch(Intent(app, FlutterTourActivity::class.java))
        // The skip sends a double as its single argument. The codec cast is the same unchecked
        // cast used for the hero image.
        DartSide.call({ AppTourApi.setUp(it, null) }, "tourSkipped", AppTourApi.codec as MessageCodec<Any?>, listOf(2.0))
        val home = AppHost.follow(tour)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertTrue(tour.isFinishing)
        // The tour is recorded as complete in preferences even though it was skipped, not
        // finished.
        assertTrue((home as FlutterHomeActivity).preferences.tourComplete)
    }
}
