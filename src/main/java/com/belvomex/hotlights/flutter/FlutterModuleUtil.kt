/*
 * Connects native Android screens to the Flutter module running in navigationEngine. At
 * construction it builds proxies that send messages to Dart, and registers native handlers that
 * Dart calls into, all on that engine's one binary messenger. A screen binds itself with
 * setCallbacks when it comes to the front and unbinds with removeCallbacks when it leaves, so
 * requests from Dart reach whichever screen is current. The other public methods each forward one
 * event to Dart, and most of them discard the reply. Where Dart needs the session's
 * basket-migration flag, the flag is read at the moment of the call.
 */
package com.belvomex.hotlights.flutter

import android.content.Context
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.flutter.pigeons.AlertControllerAPI
import com.belvomex.hotlights.flutter.pigeons.AppTourApi
import com.belvomex.hotlights.flutter.pigeons.AuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.ConfigurationApi
import com.belvomex.hotlights.flutter.pigeons.ConfigurationResponse
import com.belvomex.hotlights.flutter.pigeons.CustomItemDoneApi
import com.belvomex.hotlights.flutter.pigeons.DeepLinkNavigation
import com.belvomex.hotlights.flutter.pigeons.DeepLinkRouting
import com.belvomex.hotlights.flutter.pigeons.DeliveryAddressApi
import com.belvomex.hotlights.flutter.pigeons.FetchBasketApi
import com.belvomex.hotlights.flutter.pigeons.FetchLoyaltyData
import com.belvomex.hotlights.flutter.pigeons.FlutterLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.FlutterRefreshApi
import com.belvomex.hotlights.flutter.pigeons.GoToScanTab
import com.belvomex.hotlights.flutter.pigeons.HeroImageApi
import com.belvomex.hotlights.flutter.pigeons.HomeAuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.HomeFlutterLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.HomeLocationApi
import com.belvomex.hotlights.flutter.pigeons.HomeOrderApi
import com.belvomex.hotlights.flutter.pigeons.HomeSignInApi
import com.belvomex.hotlights.flutter.pigeons.LaunchDarklyAPI
import com.belvomex.hotlights.flutter.pigeons.LoyaltyProgramResponse
import com.belvomex.hotlights.flutter.pigeons.NativeLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.NotifyHomeOfBasket
import com.belvomex.hotlights.flutter.pigeons.NotifyRewardsOfBasket
import com.belvomex.hotlights.flutter.pigeons.OrderApi
import com.belvomex.hotlights.flutter.pigeons.OrdersAuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.RefreshHomeAuthApi
import com.belvomex.hotlights.flutter.pigeons.RefreshOrderAuthApi
import com.belvomex.hotlights.flutter.pigeons.RefreshRewardsAuthApi
import com.belvomex.hotlights.flutter.pigeons.ResetOrderApi
import com.belvomex.hotlights.flutter.pigeons.ResetOrderNavShell
import com.belvomex.hotlights.flutter.pigeons.RewardsAuthenticationApi
import com.belvomex.hotlights.flutter.pigeons.RewardsLocationApi
import com.belvomex.hotlights.flutter.pigeons.RewardsNativeLoyaltyApi
import com.belvomex.hotlights.flutter.pigeons.RewardsOrderApi
import com.belvomex.hotlights.flutter.pigeons.RewardsSignInApi
import com.belvomex.hotlights.flutter.pigeons.SetupOrderTab
import com.belvomex.hotlights.flutter.pigeons.SignInApi
import com.belvomex.hotlights.flutter.pigeons.SignOutApi
import com.belvomex.hotlights.flutter.pigeons.TokenInterceptionApi
import com.belvomex.hotlights.flutter.pigeons.UpdateBasketApi
import io.flutter.embedding.engine.FlutterEngine
import org.joda.time.DateTime

/**
 * Holds one object per channel for the life of the module. Every lateinit field is assigned by the
 * end of init, so none is read uninitialised once the constructor returns.
 */
class FlutterModuleUtil(appContext: Context, apiEngine: FlutterEngine, navigationEngine: FlutterEngine) {
    private lateinit var lastRetrieved: DateTime
    /**
     * Public and mutable, and init sets it to construction time, so it can be read before any
     * caller assigns it.
     */
    lateinit var updateDemand: DateTime
    lateinit var apiEngine: FlutterEngine
    /**
     * The engine whose Dart executor's binaryMessenger carries every channel this class creates,
     * in both directions.
     */
    lateinit var navigationEngine: FlutterEngine
    private lateinit var deliveryAddressApi: DeliveryAddressApi
    private lateinit var refreshApi: FlutterRefreshApi
    /**
     * The AuthApiImpl registered for AuthenticationApi. Its single callbacks slot holds whichever
     * screen was last bound by setCallbacks.
     */
    private lateinit var authApi: AuthApiImpl
    private lateinit var rewardsAuthApi: AuthApiImpl
    private lateinit var ordersAuthApi: AuthApiImpl
    private lateinit var homeFlutterLoyaltyApi: HomeFlutterLoyaltyApi
    private lateinit var flutterLoyaltyApi: FlutterLoyaltyApi
    private lateinit var fetchLoyaltyData: FetchLoyaltyData
    private lateinit var refreshHomeAuthApi: RefreshHomeAuthApi
    private lateinit var refreshRewardsAuthApi: RefreshRewardsAuthApi
    private lateinit var refreshOrderAuthApi: RefreshOrderAuthApi
    private lateinit var notifyHomeOfBasket: NotifyHomeOfBasket
    private lateinit var notifyRewardsOfBasket: NotifyRewardsOfBasket
    private lateinit var deepLinkNavigation: DeepLinkRouting
    /**
     * Declared with the implementation type rather than the channel interface, as are the fields
     * from homeAuthApi down. Through that type, setCallbacks and removeCallbacks reach callbacks,
     * addCallback and removeCallback.
     */
    private lateinit var tokenInterceptionApi: TokenApiImpl
    private lateinit var signInApi: SignInApi
    private lateinit var fetchBasketApi: FetchBasketApi
    private lateinit var signOutApiHome: SignOutApi
    private lateinit var resetOrderApi: ResetOrderApi
    private lateinit var customItemDoneApi: CustomItemDoneApi
    private lateinit var launchDarklyApi: LaunchDarklyAPI
    private lateinit var resetOrderNavShell: ResetOrderNavShell
    private lateinit var homeAlertControllerAPI: AlertControllerAPI

    private lateinit var orderAlertControllerAPI: AlertControllerAPI
    private lateinit var rewardsAlertControllerAPI: AlertControllerAPI
    private lateinit var homeAuthApi: HomeAuthApiImpl
    private lateinit var orderAuthApi: OrderAuthApiImpl
    private lateinit var rewardsAuthenticationApi: RewardsAuthApiImpl
    private lateinit var heroImageApi: HeroImageApiImplementation
    private lateinit var deepLinkNavigationApi: DeepLinkNavigationImplementation
    private lateinit var goToScanTab: GoToScanTabImpl
    private lateinit var homeLocationApi: HomeLocationApiImpl
    private lateinit var rewardsLocationApi: RewardsLocationApiImpl
    private lateinit var homeOrderApi: HomeOrderApiImplementation
    private lateinit var rewardsOrderApi: RewardsOrderApiImplementation
    /**
     * Read from the package manager once, at construction. A null versionName becomes an empty
     * string, and this value is what fetchConfiguration sends to Dart.
     */
    private val appVersion: String =
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName.orEmpty()



    /**
     * Each object is created before it is passed to setUp. Until its setUp runs, messages Dart
     * sends on that channel have no native handler to answer them.
     */
    init {
        this.apiEngine = apiEngine
        this.navigationEngine = navigationEngine
        lastRetrieved = DateTime.now()
        updateDemand = DateTime.now()
        deliveryAddressApi = DeliveryAddressApiImpl()
        // The proxies built here only send messages from Kotlin to Dart. The handler objects
        // answer messages from Dart only after they are passed to setUp below.
        refreshApi = FlutterRefreshApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        authApi = AuthApiImpl()
        rewardsAuthApi = AuthApiImpl()
        ordersAuthApi = AuthApiImpl()
        homeFlutterLoyaltyApi = HomeFlutterLoyaltyApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        flutterLoyaltyApi = FlutterLoyaltyApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        fetchLoyaltyData = FetchLoyaltyData(this.navigationEngine.getDartExecutor().binaryMessenger)
        refreshHomeAuthApi = RefreshHomeAuthApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        refreshRewardsAuthApi = RefreshRewardsAuthApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        refreshOrderAuthApi = RefreshOrderAuthApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        notifyHomeOfBasket = NotifyHomeOfBasket(this.navigationEngine.getDartExecutor().binaryMessenger)
        notifyRewardsOfBasket = NotifyRewardsOfBasket(this.navigationEngine.getDartExecutor().binaryMessenger)
        deepLinkNavigation = DeepLinkRouting(this.navigationEngine.getDartExecutor().binaryMessenger)
        // TokenApiImpl is given this module while init is still assigning the fields below it, as
        // are the later implementations that are passed this.
        tokenInterceptionApi = TokenApiImpl(this)
        signInApi = SignInApiImpl()
        fetchBasketApi = FetchBasketApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        signOutApiHome = SignOutApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        resetOrderApi = ResetOrderApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        customItemDoneApi = CustomItemDoneApi(this.navigationEngine.getDartExecutor().binaryMessenger)
        launchDarklyApi = LaunchDarklyAPI(this.navigationEngine.getDartExecutor().binaryMessenger)
        resetOrderNavShell = ResetOrderNavShell(this.navigationEngine.getDartExecutor().binaryMessenger)
        homeAlertControllerAPI = HomeAlertControllerApiImpl()
        orderAlertControllerAPI = OrderAlertControllerApiImpl()
        rewardsAlertControllerAPI = RewardsAlertControllerApiImpl()






        // setUp binds each implementation to its channel on the messenger, so Dart calls on that
        // channel are routed to the object passed here.
        AuthenticationApi.setUp(this.navigationEngine.getDartExecutor().binaryMessenger, authApi)
        DeliveryAddressApi.setUp(this.navigationEngine.getDartExecutor().binaryMessenger, deliveryAddressApi)

        SignInApi.setUp(this.navigationEngine.getDartExecutor().binaryMessenger, signInApi)
        TokenInterceptionApi.setUp(this.navigationEngine.getDartExecutor().binaryMessenger, tokenInterceptionApi)

        AlertControllerAPI.setUp(this.navigationEngine.getDartExecutor().binaryMessenger, homeAlertControllerAPI);

        // The module's other host APIs. Those that act on the screen in front reach it through
        // setCallbacks.
        val messenger = this.navigationEngine.getDartExecutor().binaryMessenger
        // These implementations are kept in fields, unlike the ones created inline below, because
        // setCallbacks and removeCallbacks must reach them later.
        homeAuthApi = HomeAuthApiImpl()
        orderAuthApi = OrderAuthApiImpl()
        rewardsAuthenticationApi = RewardsAuthApiImpl()
        heroImageApi = HeroImageApiImplementation()
        deepLinkNavigationApi = DeepLinkNavigationImplementation()
        goToScanTab = GoToScanTabImpl()
        homeLocationApi = HomeLocationApiImpl()
        rewardsLocationApi = RewardsLocationApiImpl()
        homeOrderApi = HomeOrderApiImplementation(this)
        rewardsOrderApi = RewardsOrderApiImplementation(this)
        HomeAuthenticationApi.setUp(messenger, homeAuthApi)
        OrdersAuthenticationApi.setUp(messenger, orderAuthApi)
        RewardsAuthenticationApi.setUp(messenger, rewardsAuthenticationApi)
        HeroImageApi.setUp(messenger, heroImageApi)
        DeepLinkNavigation.setUp(messenger, deepLinkNavigationApi)
        GoToScanTab.setUp(messenger, goToScanTab)
        HomeLocationApi.setUp(messenger, homeLocationApi)
        RewardsLocationApi.setUp(messenger, rewardsLocationApi)
        HomeOrderApi.setUp(messenger, homeOrderApi)
        RewardsOrderApi.setUp(messenger, rewardsOrderApi)
        // Created inline and not stored, so no screen callback can be bound to these through this
        // class.
        HomeSignInApi.setUp(messenger, HomeSignInApiImpl())
        RewardsSignInApi.setUp(messenger, RewardsSignInApiImpl())
        AppTourApi.setUp(messenger, AppTourApiImpl())
        NativeLoyaltyApi.setUp(messenger, NativeLoyaltyApiImpl(this))
        RewardsNativeLoyaltyApi.setUp(messenger, RewardsNativeLoyaltyApiImpl(this))
        OrderApi.setUp(messenger, OrderApiImplementation())
        UpdateBasketApi.setUp(messenger, UpdateBasketApiImpl(this))



    }

    /**
     * Seven APIs hold one callback each, which the newest call overwrites, and five take the
     * callback through addCallback. For example, if screen A binds and then screen B binds, each
     * single slot holds B.
     */
    fun setCallbacks(callback: ICallbacks) {
        // Removed first, so a screen resumed again is still called once.
        removeCallbacks(callback)
        authApi.callbacks = callback
        tokenInterceptionApi.callbacks = callback;
        homeAuthApi.callbacks = callback
        orderAuthApi.callbacks = callback
        rewardsAuthenticationApi.callbacks = callback
        heroImageApi.callbacks = callback
        deepLinkNavigationApi.callbacks = callback
        goToScanTab.addCallback(callback)
        homeLocationApi.addCallback(callback)
        rewardsLocationApi.addCallback(callback)
        homeOrderApi.addCallback(callback)
        rewardsOrderApi.addCallback(callback)
    }


    companion object {
        private const val CHANNEL = "com.example.flutter_app/channel"

        const val LOG_TAG = "FlutterModuleUtil"
    }

    /**
     * One of the four methods here that pass Dart's reply, failure included, back to the caller.
     * The rest pass an empty lambda, so their failures are dropped.
     */
    fun refreshLoyaltyData(callback: (kotlin.Result<Unit>) -> Unit) {
        refreshApi.refreshLoyaltyData(){ result ->
            callback(result)
        }
    }



    /**
     * The method and the field share a name. Inside the method, fetchLoyaltyData refers to the
     * FetchLoyaltyData proxy field, so the call does not recurse.
     */
    fun fetchLoyaltyData() {
        fetchLoyaltyData.fetchLoyaltyData{}
    }

    fun refreshHomeAuthData() {
        refreshHomeAuthApi.refreshHomeAuth{}
    }

    fun refreshRewardsAuthData() {
        refreshRewardsAuthApi.refreshRewardsAuth{}
    }

    /**
     * softRefresh defaults to false. The basket-migration flag is read from the session at call
     * time, so it must be set before this is called.
     */
    fun refreshOrdersAuthData (softRefresh: Boolean = false) {
        refreshOrderAuthApi.refreshOrdersAuth(softRefresh, HotlightsApplication.instance.session.isBasketMigration) {}
    }

    /**
     * Sends the same message as clear.
     */
    fun resetOrderTab() {
        resetOrderApi.resetOrder(HotlightsApplication.instance.session.isBasketMigration) {}
    }

    fun resetOrderNavShell() {
        resetOrderNavShell.resetOrderNavShell (){}
    }

    /**
     * Clears the Flutter side's order. The basket-migration flag is passed on, so a sign-in that
     * migrates the guest basket does not lose it.
     */
    fun clear() {
        resetOrderApi.resetOrder(HotlightsApplication.instance.session.isBasketMigration) {}
    }

    /**
     * Asks Flutter to refetch the basket after native screens changed it. Fire-and-forget.
     */
    fun fetchBasket() {
        fetchBasketApi.fetchBasket {}
    }

    /**
     * Opens the order tab at index, with the reward to apply if rewardId is not null.
     */
    fun configureOrderTab(index: Long, rewardId: Long?) {
        // Builds a new SetupOrderTab proxy on the shared messenger for each call. The reply is
        // ignored, so the caller cannot tell whether the tab was opened.
        SetupOrderTab(this.navigationEngine.getDartExecutor().binaryMessenger).setupOrderTab(index, rewardId) {}
    }

    /**
     * Passes loyalty data from the home module on to the rewards module.
     */
    fun updateRewardsData(data: LoyaltyProgramResponse, callback: (kotlin.Result<Unit>) -> Unit) {
        flutterLoyaltyApi.updateRewardsData(data, callback)
    }

    /**
     * Passes loyalty data from the rewards module on to the home module.
     */
    fun updateHomeRewardsData(data: LoyaltyProgramResponse, callback: (kotlin.Result<Unit>) -> Unit) {
        homeFlutterLoyaltyApi.updateRewardsData(data, callback)
    }

    /**
     * Asks Flutter for the app configuration (feature flags) for this app version. The result,
     * failures included, is passed to the caller unchanged.
     */
    fun fetchConfiguration(callback: (kotlin.Result<ConfigurationResponse>) -> Unit) {
        // Also builds a new proxy for each call, and sends the appVersion read at construction.
        ConfigurationApi(this.navigationEngine.getDartExecutor().binaryMessenger).fetchConfiguration(appVersion, callback)
    }


    /**
     * Sends the same flag to the home module and then to the rewards module. Neither reply is
     * awaited, so the second message is sent whatever happens to the first.
     */
    fun hasBasket(it: Boolean) {
        notifyHomeOfBasket.hasBasket(it) {}
        notifyRewardsOfBasket.hasBasket(it) {}
    }

    /**
     * Passes s on to Dart unchanged. Nothing here checks or parses it.
     */
    fun navigateTo(s: String) {
        deepLinkNavigation.navigateTo(s) {}
    }

    /**
     * Unbinds callback, and launchScreenCallback if given. A field that a newer screen has taken
     * over in the meantime (its onResume runs before this one's onStop) is left to it.
     */
    fun removeCallbacks(callback: ICallbacks, launchScreenCallback: ILaunchScreenCallback? = null) {
        // === compares identity, so only the exact object passed clears a slot. A distinct object
        // that is equal to it does not.
        if (authApi.callbacks === callback) authApi.callbacks = null
        if (tokenInterceptionApi.callbacks === callback) tokenInterceptionApi.callbacks = null
        if (homeAuthApi.callbacks === callback) homeAuthApi.callbacks = null
        if (orderAuthApi.callbacks === callback) orderAuthApi.callbacks = null
        if (rewardsAuthenticationApi.callbacks === callback) rewardsAuthenticationApi.callbacks = null
        if (heroImageApi.callbacks === callback) heroImageApi.callbacks = null
        if (deepLinkNavigationApi.callbacks === callback) deepLinkNavigationApi.callbacks = null
        // homeOrderApi and rewardsOrderApi drop only callback, never launchScreenCallback.
        homeOrderApi.removeCallback(callback)
        rewardsOrderApi.removeCallback(callback)
        // listOfNotNull skips a null launchScreenCallback. With the default argument, only
        // callback is removed from these three APIs.
        listOfNotNull(callback, launchScreenCallback).forEach {
            goToScanTab.removeCallback(it)
            homeLocationApi.removeCallback(it)
            rewardsLocationApi.removeCallback(it)
        }
    }

    /**
     * Resets the order with false instead of the session flag, unlike clear and resetOrderTab. The
     * sign-out message is sent first, and neither reply is awaited.
     */
    fun signOut() {
        signOutApiHome.signOut {}
        resetOrderApi.resetOrder(false) {}
    }

    /**
     * These four methods send sign-in and sign-up events through launchDarklyApi and ignore the
     * reply.
     */
    fun logSignInAttempt() {
        launchDarklyApi.logSignInAttempt {}
    }

    fun logSignInSuccess() {
        launchDarklyApi.logSignInSuccess {}
    }

    fun logSignUpAttempt() {
        launchDarklyApi.logSignUpAttempt {}
    }

    fun logSignUpSuccess() {
        launchDarklyApi.logSignUpSuccess {}
    }
}
