/*
 * Holds the app's signed-in state and the current order as LiveData, and wraps the blocking API
 * calls that read or change them. Email, Facebook, stored-credential and refresh sign-ins each end
 * in setAuthentication, which publishes the new Authentication and, when it is signed in,
 * registers the device's messaging token. Basket operations go through basketCall, which needs a
 * basket in the session, keeps any BasketResponse a call returns and turns a 404 into
 * BasketExpiredException. Most methods block and must run off the main thread, while LiveData
 * value writes need the main thread, so background paths use postValue or switch to
 * Dispatchers.Main. Credentials for auto sign-in are stored encrypted in Preferences, and
 * clearAutoSignIn removes them together with their keystore entry.
 */
package com.belvomex.hotlights

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.belvomex.hotlights.extensions.getErrorData
import com.facebook.AccessToken
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.Tracker
import com.belvomex.hotlights.analytics.events.LoginType
import com.belvomex.hotlights.analytics.events.RefreshUserEvent
import com.belvomex.hotlights.analytics.events.SignInEvent
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.api.model.AcceptTermsRequest
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.ChangePasswordRequest
import com.belvomex.hotlights.api.model.CommerceCustomerInfoResponse
import com.belvomex.hotlights.api.model.FacebookSignInRequest
import com.belvomex.hotlights.api.model.FavoritesResponse
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.api.model.OrdersResponse
import com.belvomex.hotlights.api.model.RefreshRequest
import com.belvomex.hotlights.api.model.SignInRequest
import com.belvomex.hotlights.api.model.SubscriptionsResponse
import com.belvomex.hotlights.api.model.SuccessMsgResponse
import com.belvomex.hotlights.api.model.SuccessResponse
import com.belvomex.hotlights.api.model.UpdateCustomerPhoneEmailRequest
import com.belvomex.hotlights.api.model.V2UpdateSubscriptionRequest
import com.belvomex.hotlights.api.model.V2UpdateTokenRequest
import com.belvomex.hotlights.api.model.VerifyTwilioCodeRequest
import com.belvomex.hotlights.appconfiguration.CryptoManager
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient
import com.belvomex.hotlights.appconfiguration.FeatureFlagImpl
import com.belvomex.hotlights.appconfiguration.FeatureFlagProvider
import com.belvomex.hotlights.auth.activities.ConfirmAccountActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toUserInformation
import com.belvomex.hotlights.flutter.UpdateBasketApiImpl.CartButtonDto
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.models.Authentication
import com.belvomex.hotlights.models.OloBasketResponse
import com.belvomex.hotlights.models.Profile
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.models.UserInformation
import com.belvomex.hotlights.ordering.models.Menu
import com.belvomex.hotlights.rx.ApiContext
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.rx.RefreshTokenTransformer
import com.belvomex.hotlights.rx.apiCall
import com.belvomex.hotlights.utils.LocationHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.KeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nothing needs to be set up before calls, but the token, customer id and loyalty getters all read
 * mAuthentication, so any call made before setAuthentication acts as a signed-out user and sends
 * null tokens and ids.
 */
class Session(
        val api: KkApiClient,
        private val featureBasedApiClient: FeatureBasedApiClient,
        val context: Context,
        val preferences: Preferences,
        private val cryptoManager: CryptoManager
) {

    private val logTag = "Session"

    /**
     * The one source for accessToken, customerId, loyaltyId, isAuthenticated and
     * termsOfUseAccepted. Both null and an Authentication whose isAuthenticated is false count as
     * signed out.
     */
    private val mAuthentication: MutableLiveData<Authentication?>
    /**
     * Written only through setCurrentShop with postValue, so the new shop shows up here after the
     * main looper runs, not at once.
     */
    private val mCurrentShop = MutableLiveData<Shop?>()
    /**
     * Main-thread paths write this with value and background paths with postValue. A read just
     * after a post can still see the old basket, and of several posts made before the main looper
     * runs, only the last is delivered.
     */
    private val mBasket = MutableLiveData<BasketResponse?>()
    /**
     * Cleared by startOrder and clearOrderWithBasketButton. Filled by loadMenu, fetchCustomDozen
     * and createBasketFromOrder. getUpsellItems reuses it when it is set.
     */
    private val mMenu = MutableLiveData<Menu?>()
    private val mLocationHelper = LocationHelper(context)

    /**
     * The feature flags, fetched from the Flutter module's configuration on first use.
     */
    val featureFlagProvider: FeatureFlagProvider? by lazy {
        // updateConfiguration is started with an empty callback, so nothing here waits for or
        // reacts to its completion.
        FeatureFlagImpl(HotlightsApplication.instance.flutterModule).apply { updateConfiguration { } }
    }

    val tracker by lazy {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Tracker(firebaseAnalytics)
    }

    /**
     * Assigned once here and never set to null, yet typed nullable, so every use goes through ?.
     * and a null would silently skip the update.
     */
    private var mFavoriteShop: MutableLiveData<Shop?>? = MutableLiveData()

    val isAuthenticatedObs: LiveData<Boolean>

    init {
        mAuthentication = MutableLiveData<Authentication?>()
        // A MutableLiveData created without a value sends nothing to observers. Posting null gives
        // each of these a set value, so later observers get an initial null.
        mAuthentication.postValue(null)
        mFavoriteShop?.postValue(null)
        mCurrentShop.postValue(null)
        // Maps a null Authentication to false, so observers see false before any sign-in and after
        // signOut.
        isAuthenticatedObs = Transformations.map(mAuthentication) { t -> t?.isAuthenticated == true }

    }

    /**
     * Read from the application on each access and sent with the sign-in and menu calls.
     */
    private val clientId: String
        get() = HotlightsApplication.instance.clientId

    private val clientKey: String
        get() = HotlightsApplication.instance.clientKey

    private var mFacebookToken: AccessToken? = null
    private var profile: Profile? = Profile("", "", "", "", "", "")
    var random: Boolean? = false
    /**
     * Kept in step by setCurrentShop: only a shop whose getHasFullEComm() is true gets a ShopInfo,
     * and any other shop clears it. setOnlineOrderingShop can overwrite it directly.
     */
    private var onlineOrderingShop: ShopInfo? = null
    private var oloBasketResponse: OloBasketResponse? = null
    /**
     * Fired by handleBasketGone with the message the screens should show.
     */
    val onBasketGone = LiveEvent<String>()

    /**
     * Runs on every sign-in and on sign-out, so a basket never carries over between customers. It
     * writes mBasketButtonLayout with value, so it must run on the main thread. The Flutter side
     * is only cleared later, on a main-thread coroutine.
     */
    fun clearOrder() {
        clearOrderWithBasketButton()
        mBasketButtonLayout.value = null
        clearOrderFlutter()
    }

    /**
     * Adds up the quantity of every basket line. For example, lines with quantities 2 and 3 give
     * 5, and a null basket or one with no products gives 0. Because it is a map of basket, it
     * recomputes on each basket change.
     */
    val basketItemCount = Transformations.map(basket) {
        var itemCount = 0
        it?.getProducts()?.forEach { product ->
            itemCount += product.getQuantity().toInt()
        }
        return@map itemCount
    }

    /**
     * Set to true when applyToOrder starts and back to false when its call ends. It is written
     * with value, so only on the main thread.
     */
    val basketUpdating = MutableLiveData<Boolean>()

    /**
     * Exposed twice: mutable through getMBasketButtonLayout and read-only through
     * basketButtonLayout. Only clearOrder resets it here.
     */
    private val mBasketButtonLayout: MutableLiveData<CartButtonDto?> = MutableLiveData()

    fun getMBasketButtonLayout(): MutableLiveData<CartButtonDto?> {
        return mBasketButtonLayout
    }

    val basketButtonLayout: LiveData<CartButtonDto?>
        get() = mBasketButtonLayout


    /**
     * Ordering calls send the customer's access token when there is one, and the guest id
     * otherwise. So a signed-out session still has a token as long as preferences.guestId is set.
     */
    val orderingAccessToken: String?
        get() {
            return accessToken ?: preferences.guestId
        }

    /**
     * Set to false by setAuthentication on each signed-in Authentication and never set to true in
     * this class.
     */
    var isGuestUser: Boolean = false

    /**
     * Needs both a signed-in Authentication and its terms flag. acceptTermsOfUse sets that flag on
     * the current object, not on a new one.
     */
    val termsOfUseAccepted: Boolean
        get() = isAuthenticated && mAuthentication.value?.getTermsAccepted() == true

    /**
     * The backing field is never read: the getter makes the tab show for guests and for signed-in
     * customers.
     */
    var showLoyaltyTab: Boolean = false
        get() {
            if (isGuestUser)
                return true
            return isAuthenticated
        }
        private set

    val favoriteShop: MutableLiveData<Shop?>?
        get() = mFavoriteShop

    val currentShop: LiveData<Shop?>
        get() = mCurrentShop

    val basket: LiveData<BasketResponse?>
        get() = mBasket

    /**
     * Reads the current value at once. Since setAuthentication uses value rather than postValue,
     * this changes the moment it returns.
     */
    val isAuthenticated: Boolean
    get() = mAuthentication.value?.isAuthenticated == true

    val authentication: LiveData<Authentication?>
        get() = mAuthentication

    val menu: LiveData<Menu?>
        get() = mMenu

    /**
     * The last fix that getLocation received. It stays null until a fix arrives and is then used
     * when building Shop objects in getNearestShops.
     */
    val currentLocation: LatLng?
        get() = mCurrentLocation

    val locationServicesEnabled: Boolean
        get() = mLocationHelper.locationServicesEnabled

    /**
     * With location services off, the callback is never called and nothing else signals this, so
     * callers must not wait on it. Each fix also overwrites mCurrentLocation before the callback
     * runs.
     */
    fun getLocation(onLocation: ((LatLng) -> Unit)) {
        if (locationServicesEnabled) {
            mLocationHelper.getLocation {
                val latLng = LatLng(it.latitude, it.longitude)
                mCurrentLocation = latLng
                onLocation.invoke(latLng)
            }
        }
    }

    var redirectIntent: Intent? = null
    private var mCurrentLocation: LatLng? = null

    @SuppressLint("CheckResult")
    fun updateCustomerToken(subscribe: Boolean) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    Log.w(logTag, "getInstanceId failed", it)
                    TrackNonFatal.trackException(it, "FCM Get Token - failure.")
                }
                return@addOnCompleteListener
            }

            // A successful task with a null token does nothing.
            val token = task.result
            token?.let {
                // The callable runs when subscribed, on a new thread, so customerId and
                // accessToken are read at that moment, not when the method was called.
                // RefreshTokenTransformer wraps it as it does the other authenticated calls here.
                Observable.fromCallable {
                    val tokenRequest = V2UpdateTokenRequest()
                    tokenRequest.setCustomerId(customerId)
                    tokenRequest.setDeviceId(Installation.id(context))
                    tokenRequest.setSource("Android")
                    tokenRequest.setLoyaltyToken(authentication.value?.getLoyaltyToken())
                    tokenRequest.setFcmToken(token)
                    tokenRequest.setSubscribed(subscribe)
                    api.customerTokenUpdatePost(accessToken, tokenRequest, xDeviceId)
                }
                        .compose(RefreshTokenTransformer(this))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.d(logTag, "updated token for (customer id=$customerId, subscribe=$subscribe)")
                        }) {
                            Log.e(logTag, "error updating customer token (customer id=$customerId, subscribe=$subscribe)", it)
                        }
            }
        }
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun updateSubscription(shopId: Int?, subscribe: Boolean) {
        if (shopId != null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {
                        Log.w(logTag, "getInstanceId failed", it)
                        TrackNonFatal.trackException(it, "FCM Get Token - failure.")
                    }
                    return@addOnCompleteListener
                }

                task.result?.let { token ->
                    Observable.fromCallable {
                        val subscriptionRequest = V2UpdateSubscriptionRequest()
                        subscriptionRequest.setCustomerId(customerId)
                        subscriptionRequest.setDeviceId(Installation.id(context))
                        // The shop id goes to the server as its decimal string.
                        subscriptionRequest.setShopId(shopId.toString())
                        subscriptionRequest.setSource("android")
                        subscriptionRequest.setLoyaltyToken(authentication.value?.getLoyaltyToken())
                        subscriptionRequest.setSubscribed(subscribe)
                        subscriptionRequest.setFcmToken(token)
                        api.customerSubscriptionsUpdatePost(accessToken, xDeviceId, subscriptionRequest)
                    }
                            .compose(RefreshTokenTransformer(this))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                Log.d(logTag, "updated subscription for (shopId=$shopId, subscribe=$subscribe)")
                            }) {
                                Log.e(logTag, "error updating subscription (shopId=$shopId, subscribe=$subscribe).", it)
                            }
                }
            }
        }
    }

    /**
     * Sent as the source in the sign-in and profile requests.
     */
    val source: String
        get() = "Android"

    /**
     * Reads ANDROID_ID again on every access. It is the device id passed beside most calls. Token
     * and subscription requests carry Installation.id instead.
     */
    val xDeviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(HotlightsApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)

    val accessToken: String?
        get() = mAuthentication.value?.getAccessToken()

    val customerId: String?
        get() = mAuthentication.value?.getCustomerId()

    val loyaltyId: String?
        get() = mAuthentication.value?.getLoyaltyId()

    /**
     * Blocking. It throws IllegalStateException when signed out. isAuthenticated guarantees a
     * non-null Authentication, so the !! on the next line cannot fail.
     */
    fun changePassword(currentPassword: String, newPassword: String): SuccessResponse {
        if (this.isAuthenticated) {
            val authentication = authentication.value!!
            val email = authentication.getEmail()
            val request = ChangePasswordRequest()
            request.setEmail(email)
            request.setOldPassword(currentPassword)
            request.setPassword(newPassword)
            val response = api.authChangepasswordPost(request, xDeviceId)
            // Re-saving only after the server accepted the change keeps auto sign-in on the old
            // password, which is still valid, when the change was refused.
            if (response.getSuccess()) {
                saveCredentials(email!!, newPassword)
            }
            return response
        }

        throw IllegalStateException("Not logged in.")
    }

    /**
     * Blocking, with no token refresh around it, so an expired token surfaces as the call's
     * exception.
     */
    fun cancelOrder(orderId: String): OrderResponse {
        val response: OrderResponse = api.commerceOrdersOrderIdCancelPost(accessToken, xDeviceId, orderId)
        return response
    }

    /**
     * The request takes its customer id now, but the call only runs on subscription. Success sets
     * the flag on the current Authentication in place, which emits nothing to authentication
     * observers.
     */
    fun acceptTermsOfUse(): Observable<SuccessResponse> {
        val request = AcceptTermsRequest()
        request.setCustomerId(customerId)
        return Observable.fromCallable {
            api.customerAccepttermsPost(accessToken, xDeviceId, request)
        }
                .compose(RefreshTokenTransformer(this))
                .doOnNext {
                    mAuthentication.value?.setTermsAccepted(true)
                }
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun facebookSignIn(token: String, email: String, birthday: String): Observable<AuthResponse?> {
        val observable = Observable.fromCallable {
            val signInRequest = FacebookSignInRequest()
            // The app version is a fixed literal, the same one used in signIn and the profile
            // email and phone updates.
            signInRequest.setAppVersion("2026.05.25")
            signInRequest.setSource(source)
            signInRequest.setToken(token)
            signInRequest.setEmail(email)
            featureBasedApiClient.authSigninFacebookPost(signInRequest, xDeviceId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .replay()
        observable.subscribe({ authResponse ->
            if (authResponse.getBirthday().isNullOrEmpty()) {
                authResponse.birthday = birthday
            }
            // The order is cleared before the new Authentication is published, so no screen shows
            // the previous customer's basket with the new account.
            clearOrder()
            // Stores the email and the Facebook token encrypted, so signInWithCredentials can
            // replay this sign-in later.
            saveFacebookCredentials(email, token)
            setAuthentication(Authentication(authResponse))
            tracker.track(SignInEvent(LoginType.FACEBOOK, true, null))
        }, {
            tracker.track(SignInEvent(LoginType.FACEBOOK, false, extractErrorMessage(it)))
        })
        observable.connect()
        return observable
    }

    /**
     * Completes with no item when auto sign-in is not allowed or the stored sign-in type is
     * unknown. A decryption failure, or a missing stored value hitting a !!, is caught. It wipes
     * the stored credentials and emits an error whose message is JSON shaped like a server error,
     * so the usual error parsing can read it.
     */
    private fun signInWithCredentials(): Observable<AuthResponse?> {
        if (!preferences.canAutoSignIn) {
            return Observable.empty<AuthResponse?>()
        }

        var username: String
        var password: String
        try {
            username = cryptoManager.decrypt(preferences.username!!)
            // For Facebook, the decrypted token lands in password and is passed below as
            // facebookSignIn's token argument.
            password = when (preferences.signInType) {
                "email" -> cryptoManager.decrypt(preferences.password!!)
                "facebook" -> cryptoManager.decrypt(preferences.facebookToken!!)
                else -> return Observable.empty<AuthResponse?>()
            }
        } catch (ex: Exception) {
            Log.e(logTag, "error decrypting credentials", ex)
            TrackNonFatal.trackException(ex, "Decrypt Credentials - failure.")
            clearAutoSignIn()
            return Observable.error<AuthResponse?>(ApiClientException("{\"message\":\"Session has expired. Please sign in again.\"}"))
        }

        // The sign-in type is read a second time; nothing between the two reads changes it.
        return when (preferences.signInType) {
            "email" -> signIn(username, password)
            "facebook" -> facebookSignIn(password, username, "")
            else -> Observable.empty<AuthResponse?>()
        }
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun signIn(username: String, password: String): Observable<AuthResponse?> {
        val observable = Observable.fromCallable {
            val signInRequest = SignInRequest()
            signInRequest.setAppVersion("2026.05.25")
            signInRequest.setSource(source)
            signInRequest.setEmail(username)
            signInRequest.setPassword(password)
            featureBasedApiClient.authSignInPost(signInRequest, clientId, clientKey, xDeviceId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .replay()

        observable.subscribe({
            clearOrder()
            // Saves the credentials that just worked, so a later autoSignIn can use them. If
            // encryption fails, saveCredentials clears auto sign-in instead.
            saveCredentials(username, password)
            setAuthentication(Authentication(it))
            tracker.track(SignInEvent(LoginType.EMAIL, true, null))
        }, {
            tracker.track(SignInEvent(LoginType.EMAIL, false, extractErrorMessage(it)))
        })
        observable.connect()
        return observable
    }

    /**
     * With no refresh token it completes empty and makes no request. Otherwise it follows the
     * replay() pattern, and each subscriber gets the refreshed response after the session already
     * holds it.
     */
    fun refreshAuthObservable(): Observable<AuthResponse?> {
        mAuthentication.value?.getRefreshToken()?.let { refreshToken ->
            val observable = Observable.fromCallable {
                val refreshRequest = RefreshRequest()
                refreshRequest.setRefreshToken(refreshToken)
                api.authRefreshPost(refreshRequest, xDeviceId)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .replay()
            observable.subscribe({
                setAuthentication(Authentication(it))

                // Reads the Authentication that setAuthentication just set with value, so the
                // tracked customer id is the refreshed one.
                mAuthentication.value?.let { authentication ->
                    tracker.track(RefreshUserEvent(authentication.getCustomerId()))
                }
            }, {
                // Report the JSON part of the error message when there is one
                val message = it.message.toString()
                // Keeps only the text from the first '{' to the first '}'. For example, 'Error
                // {"message":"x"} (401)' becomes '{"message":"x"}'. When there is no such pair,
                // the whole message is kept.
                val start = message.indexOf('{')
                val end = message.indexOf('}')
                val errorMessage = if (start >= 0 && end > start) message.substring(start, end + 1) else message
                tracker.track(SignInEvent(LoginType.EMAIL, false, errorMessage))
                Log.e(logTag, "error refreshing in", it)
            })
            observable.connect()
            return observable
        }

        return Observable.empty<AuthResponse?>()
    }

    /**
     * When auto sign-in is off or the customer is already signed in, this emits one empty
     * AuthResponse, so callers always get an item on that path. autoSignIn may instead complete
     * with no item.
     */
    fun autoSignInIfNeeded(): Observable<AuthResponse?> {
        if (preferences.autoSignIn && !isAuthenticated) {
            Log.d(logTag, "auto sign in needed")
            return autoSignIn()
        }

        return Observable.just(AuthResponse())
    }

    fun autoSignIn(): Observable<AuthResponse?> {
        Log.d(logTag, "auto sign in")
        return signInWithCredentials()
    }

    /**
     * Returns before the Flutter sign-out runs, because it is queued on a main-thread coroutine.
     */
    private fun signOutFlutter() {
        GlobalScope.launch(Dispatchers.Main) {
            HotlightsApplication.instance.flutterModule.signOut()
        }
    }

    /**
     * The Flutter module is read on the calling thread, but clear runs later on the main thread.
     */
    fun clearOrderFlutter() {
        val flutterModule = HotlightsApplication.instance.flutterModule
        GlobalScope.launch(Dispatchers.Main) {
            flutterModule.clear()
        }
    }


    /**
     * Publishes a signed-out Authentication, not null. Clearing the favorite also clears the
     * current shop and the online-ordering shop. Auto sign-in is turned off, but the encrypted
     * credentials stay in preferences; only clearAutoSignIn removes them.
     */
    fun signOut() {
        setAuthentication(Authentication())
        setFavoriteShop(null)
        preferences.autoSignIn = false
        clearOrder()
        signOutFlutter()
    }

    /**
     * Writes with value, so it must run on the main thread.
     */
    fun clearRewardIdAndRefreshBasket(basket: BasketResponse?) {
        rewardIdToApply = null
        //refresh basket
        mBasket.value = basket
    }

    /**
     * Leaves the basket button as it is, unlike clearOrder. It writes with value, so it runs on
     * the main thread.
     */
    fun clearOrderWithBasketButton() {
        mBasket.value = null
        mMenu.value = null
        didShowUpsell = false
        isReorder = false
        isAbandonedCart = false
    }


    /**
     * The preferences are cleared first, so a keystore failure afterwards is only tracked and the
     * stored values are already gone. AndroidKeyStore must be loaded with null before it can be
     * queried.
     */
    fun clearAutoSignIn() {
        preferences.autoSignIn = false
        preferences.useFingerprint = false
        preferences.key = null
        preferences.signInType = null
        preferences.username = null
        preferences.password = null
        preferences.facebookToken = null

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (keyStore.containsAlias("credentialsKey")) {
                keyStore.deleteEntry("credentialsKey")
            }
        } catch (ex: Exception) {
            TrackNonFatal.trackException(ex)
            Log.e(logTag, "error clearing auto sign in", ex)
        }
    }

    /**
     * The storefront's basket, menu and order operations. KkApiClient does not carry them, so
     * this client of the same server is built here on first use.
     */
    private val orderingApi: com.belvomex.hotlights.api.APIClient by lazy {
        // ApiClientFactory builds the gateway client for that endpoint on the first basket, menu
        // or customer call. customerApi returns this same instance.
        com.amazonaws.mobileconnectors.apigateway.ApiClientFactory()
            .endpoint(com.belvomex.hotlights.di.NetworkModule.endpoint)
            .build(com.belvomex.hotlights.api.APIClient::class.java)
    }

    private val mCoffeeMenu = MutableLiveData<com.belvomex.hotlights.ordering.models.MenuCoffee?>()

    /** The products of the coffee sub-category the customer opened last. */
    val coffeeMenu: LiveData<com.belvomex.hotlights.ordering.models.MenuCoffee?>
        get() = mCoffeeMenu

    /** The product a product screen was opened for, kept beside the screen's "productModel" extra. */
    var product: com.belvomex.hotlights.ordering.models.Product? = null

    /** The basket line a product screen edits, kept beside the screen's "basketItemModel" extra. */
    var basketItem: com.belvomex.hotlights.ordering.models.BasketItem? = null

    /** Fires on the main thread after each applyToOrder, with an error message when it failed. */
    val onItemAppliedToOrder = LiveEvent<com.belvomex.hotlights.ordering.events.ItemAppliedToOrderEvent>()

    /**
     * Ends the ordering session: the native and Flutter order are cleared and onBasketGone tells
     * the screens, which show the message and start over. Main thread only.
     */
    fun handleBasketGone(message: String) {
        // The order is cleared before the event fires, so screens that react to it already see no
        // basket.
        clearOrder()
        onBasketGone.fire(message)
    }

    /** The basket in the session, or BasketNullException when there is none. */
    private fun requireBasket(): BasketResponse =
        mBasket.value ?: throw com.belvomex.hotlights.ordering.models.BasketNullException()

    /**
     * Runs a basket call and keeps a returned basket as the session's basket. A basket the server
     * no longer knows (404) becomes BasketExpiredException.
     */
    private fun <T> basketCall(block: (BasketResponse) -> T): T {
        // requireBasket runs before the try, so BasketNullException passes through unchanged. Only
        // a BasketResponse result is stored: a Menu, a validation response or a gift-wrap response
        // leaves the basket alone. postValue lets these calls run on background threads.
        // ApiClientException codes other than 404 are rethrown as they are.
        val basket = requireBasket()
        try {
            val result = block(basket)
            if (result is BasketResponse) {
                mBasket.postValue(result)
            }
            return result
        } catch (ex: ApiClientException) {
            if (ex.statusCode == 404) throw com.belvomex.hotlights.ordering.models.BasketExpiredException()
            throw ex
        }
    }

    /**
     * POST /commerce/baskets/create for the signed-in customer, or for the guest id when there is
     * no customer. Blocking.
     */
    fun createBasket(request: com.belvomex.hotlights.api.model.CreateBasketRequest): BasketResponse {
        // This changes the caller's request in place. A signed-in customer gets their customer id
        // set on it; otherwise the guest id is set.
        if (isAuthenticated) {
            request.customerId = customerId
        } else {
            request.guestId = preferences.guestId
        }
        return orderingApi.commerceBasketsCreatePost(request, orderingAccessToken)
    }

    /**
     * Creates the basket the order is built in, sets its wanted time and makes it the session's
     * basket; the order's menu is loaded afresh. Blocking.
     */
    fun startOrder(request: com.belvomex.hotlights.api.model.CreateBasketRequest, wantedTime: com.belvomex.hotlights.ordering.models.OrderTime): BasketResponse {
        // If the time-wanted PUT fails, the new basket is never stored, and basketId keeps its old
        // value. mMenu is posted as null because the new basket's store can differ, so loadMenu
        // must run again.
        val basket = createBasket(request)
        val timed = orderingApi.commerceBasketsBasketIdTimewantedPut(orderingAccessToken, basket.id, timeWantedRequest(wantedTime))
        mBasket.postValue(timed)
        mMenu.postValue(null)
        basketId = timed.id
        return timed
    }

    /** PUT …/timewanted, then PUT …/giftstatus on the session's basket. Blocking. */
    fun updateOrder(wantedTime: com.belvomex.hotlights.ordering.models.OrderTime, isGift: Boolean): BasketResponse = basketCall { basket ->
        orderingApi.commerceBasketsBasketIdTimewantedPut(orderingAccessToken, basket.id, timeWantedRequest(wantedTime))
        val request = com.belvomex.hotlights.api.model.BasketGiftStatusRequest()
        request.isGift = isGift
        orderingApi.commerceBasketsBasketIdGiftstatusPut(orderingAccessToken, basket.id, request)
    }

    /**
     * A null date sends no time, for example for an ASAP order. Otherwise the time is formatted as
     * a four-digit year, two-digit month and day, a space, then 24-hour hour and minute, in the
     * device's default time zone.
     */
    private fun timeWantedRequest(wantedTime: com.belvomex.hotlights.ordering.models.OrderTime): com.belvomex.hotlights.api.model.TimeWantedRequest {
        val request = com.belvomex.hotlights.api.model.TimeWantedRequest()
        request.isAsap = wantedTime.isAsap
        request.timeWanted = wantedTime.date?.let {
            java.text.SimpleDateFormat("yyyyMMdd HH:mm", java.util.Locale.US).format(it)
        }
        return request
    }

    /**
     * The v2 menu of the basket's store as the app's Menu. A category's products include those of
     * its sub-categories (the coffees), so that each basket line finds its product. Blocking.
     */
    private fun fetchMenu(basket: BasketResponse): Menu {
        // toPlainString avoids exponent notation; for example, a store number of 1E+3 becomes
        // "1000" rather than "1E+3".
        val storeNumber = basket.storeNumber?.toPlainString()
            ?: throw com.belvomex.hotlights.ordering.models.BasketNullException()
        val apiMenu = orderingApi.v2CommerceRestaurantsStoreNumberMenuGet(storeNumber, clientId, clientKey, "false")
        // Each category's products are its own products plus every product in each of its
        // sub-categories' groups. So a category with 2 products and one sub-category holding
        // groups of 3 and 4 gives 9 products. The sub-categories are also passed on as they are.
        return Menu(basket.id, apiMenu.categories.orEmpty().map { category ->
            com.belvomex.hotlights.ordering.models.Category(
                category.name,
                (category.products.orEmpty() + category.subCategories.orEmpty().flatMap { sub -> sub.productSubCategories.orEmpty().flatMap { it.products.orEmpty() } })
                    .map { com.belvomex.hotlights.ordering.models.Product.fromApiModel(it) },
                category.subCategories.orEmpty()
            )
        })
    }

    /** Loads the menu of the session basket's store into menu. Blocking. */
    fun loadMenu(): Menu = basketCall { basket ->
        fetchMenu(basket).also { mMenu.postValue(it) }
    }

    /**
     * Makes the products of one coffee sub-category the coffeeMenu. Eighty-sixed products are
     * left out unless showEightySixed.
     */
    fun loadCoffeeMenu(showEightySixed: Boolean, subCategory: com.belvomex.hotlights.api.model.V2MenuModelCategoriesItemSubCategoriesItem): com.belvomex.hotlights.ordering.models.MenuCoffee {
        // Only the basket's id is used, but without a basket this throws BasketNullException. For
        // example, a group of 5 products, 2 of them eighty-sixed, keeps 3 when showEightySixed is
        // false.
        val coffee = com.belvomex.hotlights.ordering.models.MenuCoffee.fromApiModel(requireBasket().id, subCategory)
        val shown = coffee.copy(categories = coffee.categories.map { category ->
            category.copy(products = category.products.filter { showEightySixed || !it.isEightySixed })
        })
        mCoffeeMenu.postValue(shown)
        return shown
    }

    /** GET /v2/…/menu/products/bysku/{sku} at the session basket's store. Blocking. */
    fun getProduct(sku: String): com.belvomex.hotlights.api.model.V2MenuItemResponse {
        // Not wrapped in basketCall, so a 404 here stays an ApiClientException.
        val storeNumber = requireBasket().storeNumber?.toPlainString()
            ?: throw com.belvomex.hotlights.ordering.models.BasketNullException()
        return orderingApi.v2CommerceRestaurantsStoreNumberMenuProductsByskuSkuGet(storeNumber, sku, clientId, clientKey, "false")
    }

    /**
     * For the box builders opened from Flutter: fetches the current basket and its store's menu,
     * keeps both in the session and hands over the first build-your-own product of the kind asked
     * for ("byod" for the dozen, "byot" for the three-pack). A menu without one fails with no
     * message.
     */
    suspend fun fetchCustomDozen(
        itemType: String,
        onSuccess: (com.belvomex.hotlights.ordering.models.Product?) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        // Fetches the server's current basket rather than using the session's, stores the basket
        // and menu with value on the main thread, then searches all categories. Any itemType other
        // than "byot" looks for a byod product. The callbacks run in the caller's coroutine
        // context.
        try {
            val product = withContext(Dispatchers.IO) {
                val basket = orderingApi.commerceBasketsCurrentGet(orderingAccessToken, preferences.guestId, customerId)
                val menu = fetchMenu(basket)
                withContext(Dispatchers.Main) {
                    mBasket.value = basket
                    mMenu.value = menu
                }
                menu.categories.flatMap { it.products }
                    .firstOrNull { if (itemType == "byot") it.isByot else it.isByod }
            }
            if (product != null) onSuccess(product) else onFailure(null)
        } catch (ex: Exception) {
            Log.e(logTag, "error fetching the $itemType product", ex)
            onFailure(ex)
        }
    }

    /** The request that puts item in the basket: its options, or its per-option quantities. */
    private fun basketProductRequest(item: com.belvomex.hotlights.ordering.models.BasketItem): com.belvomex.hotlights.api.model.BasketProductRequest {
        // The option ids are joined with commas in this order: the mandatory one, the optional
        // ones, then gift wrap. For example, mandatory 10 and optionals 20 and 21 with no gift
        // wrap give "10,20,21", and no options at all give an empty string. Choices stay null when
        // quantityOptions is null.
        val request = com.belvomex.hotlights.api.model.BasketProductRequest()
        request.productId = java.math.BigDecimal.valueOf(item.productId)
        request.quantity = java.math.BigDecimal.valueOf(item.quantity)
        val optionIds = listOfNotNull(item.mandatoryOptionId) + item.optionalOptionIds.orEmpty() +
            listOfNotNull(item.giftWrapOptionId)
        request.options = optionIds.joinToString(",")
        request.choices = item.quantityOptions?.map { (optionId, quantity) ->
            val choice = com.belvomex.hotlights.api.model.BasketProductRequestChoicesItem()
            choice.choiceId = java.math.BigDecimal.valueOf(optionId)
            choice.quantity = java.math.BigDecimal.valueOf(quantity.toLong())
            choice
        }
        request.specialInstructions = item.specialInstructions
        return request
    }

    /** Adds item (no id) or replaces the basket line with its id. Blocking. */
    private fun putInBasket(item: com.belvomex.hotlights.ordering.models.BasketItem): BasketResponse = basketCall { basket ->
        val request = basketProductRequest(item)
        // An item with an id replaces that basket line through PUT; one without an id is added
        // through POST. Either response becomes the session basket.
        item.id?.let {
            orderingApi.commerceBasketsBasketIdProductsBasketProductIdPut(orderingAccessToken, it.toString(), basket.id, request)
        } ?: orderingApi.commerceBasketsBasketIdProductsPost(orderingAccessToken, basket.id, request)
    }

    /**
     * Adds or updates item in the background; basketUpdating is true meanwhile and
     * onItemAppliedToOrder tells the outcome. A gone basket ends the ordering session.
     */
    fun applyToOrder(item: com.belvomex.hotlights.ordering.models.BasketItem) {
        // Must be called on the main thread, because basketUpdating is written with value here and
        // in the suspend version. The outcome is reported only through onItemAppliedToOrder.
        basketUpdating.value = true
        GlobalScope.launch(Dispatchers.Main) {
            applyToOrder(item, {}, {})
        }
    }

    /** As applyToOrder(item), then onSuccess or onFailure on the main thread. */
    suspend fun applyToOrder(
        item: com.belvomex.hotlights.ordering.models.BasketItem,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Runs on the main thread, because basketUpdating, the events and the callbacks all rely
        // on it; only putInBasket moves to the IO dispatcher.
        basketUpdating.value = true
        // The quantity is captured before the call so that both events report what was requested.
        val quantity = java.math.BigDecimal.valueOf(item.quantity)
        try {
            withContext(Dispatchers.IO) { putInBasket(item) }
            basketUpdating.value = false
            onItemAppliedToOrder.fire(com.belvomex.hotlights.ordering.events.ItemAppliedToOrderEvent(quantity, item.name))
            onSuccess()
        } catch (ex: Exception) {
            basketUpdating.value = false
            Log.e(logTag, "error applying ${item.name} to the order", ex)
            // A gone basket ends the session through handleBasketGone instead of firing
            // onItemAppliedToOrder, and onFailure is still called afterwards.
            if (ex is com.belvomex.hotlights.ordering.models.BasketGoneException) {
                handleBasketGone(ex.message!!)
            } else {
                // The server's own words when it refused the item.
                val message = (ex as? ApiClientException)?.getErrorData()?.message?.takeIf { it.isNotBlank() }
                    ?: ex.message ?: "The item could not be added to your order."
                onItemAppliedToOrder.fire(com.belvomex.hotlights.ordering.events.ItemAppliedToOrderEvent(quantity, item.name, message))
            }
            onFailure(ex)
        }
    }

    /**
     * Fetches the current basket, validates it and keeps it; onSuccess gets it, onError any
     * failure. Blocking; the callbacks run on the main thread, as its caller's error dialog needs.
     */
    fun fetchAndValidateBasket(onSuccess: (BasketResponse?) -> Unit, onError: (Throwable) -> Unit) {
        // Blocking, so it must be called off the main thread. The validation result is ignored;
        // only a thrown error counts. The basket is posted only once validation has passed, so a
        // basket that fails validation is not stored.
        try {
            val basket = orderingApi.commerceBasketsCurrentGet(orderingAccessToken, preferences.guestId, customerId)
            orderingApi.commerceBasketsBasketIdValidatePost(orderingAccessToken, basket.id)
            mBasket.postValue(basket)
            GlobalScope.launch(Dispatchers.Main) { onSuccess(basket) }
        } catch (ex: Exception) {
            GlobalScope.launch(Dispatchers.Main) { onError(ex) }
        }
    }

    /** PUT …/tip with the percent of the subtotal. Blocking. */
    fun applyTipToOrder(percent: java.math.BigDecimal): BasketResponse = basketCall { basket ->
        val request = com.belvomex.hotlights.api.model.BasketTipRequest()
        request.percent = percent
        orderingApi.commerceBasketsBasketIdTipPut(orderingAccessToken, basket.id, request)
    }

    /** PUT …/coupon. Blocking. */
    fun applyCouponCodeToOrder(code: String): BasketResponse = basketCall { basket ->
        val request = com.belvomex.hotlights.api.model.BasketCouponRequest()
        request.couponCode = code
        orderingApi.commerceBasketsBasketIdCouponPut(orderingAccessToken, basket.id, request)
    }

    /** The menu products the basket suggests adding (GET …/upsell). Blocking. */
    fun getUpsellItems(): List<com.belvomex.hotlights.ordering.models.Product> = basketCall { basket ->
        val upsell = orderingApi.commerceBasketsBasketIdUpsellGet(orderingAccessToken, basket.id)
        // The upsell products are looked up in the session menu, or in a freshly fetched one that
        // is not stored. Items with no id, or with an id missing from the menu, are dropped.
        val menu = mMenu.value ?: fetchMenu(basket)
        upsell.groups.orEmpty().flatMap { it.items.orEmpty() }
            .mapNotNull { item -> item.id?.let { menu.findProduct(it.toLong()) } }
    }

    /** POST …/upsell with one of each product id. Blocking. */
    fun addUpsellItems(productIds: List<Long>): BasketResponse = basketCall { basket ->
        val request = com.belvomex.hotlights.api.model.BasketUpsellRequest()
        // Each id is sent as its own item with quantity one, so an id listed twice is sent twice.
        request.items = productIds.map {
            val item = com.belvomex.hotlights.api.model.BasketUpsellRequestItemsItem()
            item.id = java.math.BigDecimal.valueOf(it)
            item.quantity = java.math.BigDecimal.ONE
            item
        }
        orderingApi.commerceBasketsBasketIdUpsellPost(orderingAccessToken, basket.id, request)
    }

    /** The gift wrap choices of the current basket's products. Blocking. */
    val giftwrapItems: com.belvomex.hotlights.api.model.BasketGiftingResponse
        get() = basketCall {
            // The endpoint takes the guest and customer ids rather than a basket id, but
            // basketCall still requires a basket in the session. The result is not a
            // BasketResponse, so nothing is stored.
            orderingApi.commerceBasketsCurrentGiftingmodifiersGet(orderingAccessToken, preferences.guestId, customerId)
        }

    /** Sets a basket line's quantity; 0 removes the line. Blocking. */
    fun adjustItemQuantityInCart(basketProductId: Long, quantity: Long): BasketResponse = basketCall { basket ->
        if (quantity <= 0) {
            orderingApi.commerceBasketsBasketIdProductsBasketProductIdDelete(orderingAccessToken, basketProductId.toString(), basket.id)
        } else {
            val line = basket.products?.firstOrNull { it.id?.toLong() == basketProductId }
            val request = com.belvomex.hotlights.api.model.BasketProductRequest()
            request.productId = line?.productId
            request.quantity = java.math.BigDecimal.valueOf(quantity)
            request.quantityOnly = true
            orderingApi.commerceBasketsBasketIdProductsBasketProductIdPut(orderingAccessToken, basketProductId.toString(), basket.id, request)
        }
    }

    /** PUT …/deliveryaddress with the driver's instructions and the address type. Blocking. */
    fun applyDeliveryInfo(specialInstructions: String, addressType: String): BasketResponse = basketCall { basket ->
        val request = com.belvomex.hotlights.api.model.DeliveryAddressRequest()
        request.specialInstructions = specialInstructions
        request.addressType = addressType
        orderingApi.commerceBasketsBasketIdDeliveryaddressPut(orderingAccessToken, basket.id, request)
    }

    /** POST …/validate. Blocking. */
    fun validateBasket(): com.belvomex.hotlights.api.model.BasketValidateResponse = basketCall { basket ->
        orderingApi.commerceBasketsBasketIdValidatePost(orderingAccessToken, basket.id)
    }

    /** The ways the basket can be paid, with the customer's stored accounts. Blocking. */
    val basketBillingSchemes: com.belvomex.hotlights.api.model.BasketBillingSchemesResponse
        get() = basketCall { basket ->
            orderingApi.commerceBasketsBasketIdBillingschemesGet(orderingAccessToken, basket.id)
        }

    /** The balance of a gift card, asked of the basket's store. Blocking. */
    fun getGiftCardBalance(cardNumber: String): com.belvomex.hotlights.api.model.BillingMethodBalanceResponse = basketCall { basket ->
        val request = com.belvomex.hotlights.api.model.BillingMethodBalanceRequest()
        request.cardNumber = cardNumber
        orderingApi.commerceBasketsBasketIdBillingmethodsBillingMethodBalancePost(orderingAccessToken, "giftcard", basket.id, request)
    }

    /** Submits the session's basket as an order. Blocking. */
    fun placeOrder(request: com.belvomex.hotlights.api.model.BasketSubmitRequest): OrderResponse = basketCall { basket ->
        orderingApi.v2CommerceBasketsBasketIdSubmitPost(orderingAccessToken, basket.id, request)
    }

    /** Removes one of the customer's stored payment accounts. Blocking. */
    fun deleteBillingAccount(billingAccountId: String) {
        // Not wrapped in basketCall and uses the customer's access token, not orderingAccessToken,
        // so it needs a signed-in customer.
        orderingApi.commerceCustomersCustomerIdBillingaccountsBillingAccountIdDelete(accessToken, customerId, billingAccountId)
    }

    /**
     * Asks the server whether the account must be confirmed first (GET /customer/status). It then
     * answers an error that carries the details on file; ConfirmAccountActivity opens pre-filled
     * with them and the answer is false.
     */
    private suspend fun confirmAccountIfRequired(): Boolean = try {
        // Any successful status answer means no confirmation is needed. Only ApiClientException is
        // caught; other failures escape into the coroutine started by
        // checkIfRequireConfirmAccount.
        withContext(Dispatchers.IO) { customerApi.customerStatusGet(accessToken, customerId) }
        true
    } catch (e: ApiClientException) {
        NavigationSession().startConfirmAccountActivity(e.toUserInformation())
        false
    }

    /**
     * autoSignIn is set last, so it becomes true only after both encrypted values are stored. Any
     * failure wipes everything through clearAutoSignIn.
     */
    fun saveCredentials(username: String, password: String) {
        try {
            preferences.signInType = "email"
            preferences.username = cryptoManager.encrypt(username)
            preferences.password = cryptoManager.encrypt(password)
            preferences.autoSignIn = true
        } catch (ex: Exception) {
            Log.e(logTag, "error saving credentials", ex)
            TrackNonFatal.trackException(ex, "Save Credentials - failure.")
            clearAutoSignIn()
        }
    }

    /**
     * Same as saveCredentials, but keeps the token in facebookToken and marks the sign-in type as
     * Facebook.
     */
    private fun saveFacebookCredentials(email: String, token: String) {
        try {
            preferences.signInType = "facebook"
            preferences.username = cryptoManager.encrypt(email)
            preferences.facebookToken = cryptoManager.encrypt(token)
            preferences.autoSignIn = true
        } catch (ex: Exception) {
            Log.e(logTag, "error saving credentials", ex)
            TrackNonFatal.trackException(ex, "Save Facebook Credentials - failure.")
            clearAutoSignIn()
        }
    }

    private fun setCurrentShop(shop: Shop?) {
        // mCurrentShop is updated later through postValue, while onlineOrderingShop changes at
        // once. A null getHasFullEComm() counts as false.
        mCurrentShop.postValue(shop)
        onlineOrderingShop = if (shop != null && shop.getHasFullEComm() == true) {
            ShopInfo(shop)
        } else null
    }

    @SuppressLint("CheckResult")
    fun setAuthentication(auth: Authentication) {
        Log.i(logTag, "customer id = ${auth.getCustomerId()}")
        mAuthentication.value = auth
        if (auth.isAuthenticated) {
            isGuestUser = false
            runCatching {
                FirebaseCrashlytics.getInstance().setUserId(auth.getCustomerId())
            }

            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {
                        Log.w(logTag, "getInstanceId failed", it)
                        TrackNonFatal.trackException(it, "FCM Get Token - failure.")
                    }
                    return@addOnCompleteListener
                }

                task.result?.let { token ->
                    Observable.fromCallable {
                        // auth is the object passed in, but accessToken is read when the callable
                        // runs, so a newer Authentication set in the meantime supplies the token.
                        featureBasedApiClient.authCustomerTokenUpdate(accessToken, auth, token, context, xDeviceId)
                    }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                Log.d(logTag, "FCM Token Update - success.")
                            }) {
                                Log.e(logTag, "FCM Token Update - failure. $it")
                                TrackNonFatal.trackException(it, "FCM Token Update - failure.")
                            }

                }
            }
        }
    }

    /**
     * The signed-in customer's stored-value (loyalty card) balance, with counterBalance as the most
     * that can be added now. Blocking network call.
     */
    val asvBalance: com.belvomex.hotlights.api.model.CardBalanceResponse
        get() = api.paymentsCardbalanceGet(accessToken, mAuthentication.value?.loyaltyCardNumber, customerId)

    /**
     * The signed-in customer's stored payment cards. Blocking network call.
     */
    val paymentMethods: com.belvomex.hotlights.api.model.PaymentMethodsResponse
        get() = api.paymentsPaymentmethodsGet(accessToken, customerId)

    /**
     * The rewards available on the signed-in customer's loyalty card. Blocking network call.
     */
    val rewards: com.belvomex.hotlights.api.model.RewardsResponse
        get() = api.rewardsAvailableGet(accessToken, mAuthentication.value?.loyaltyCardNumber, customerId)

    /**
     * Charges amount to the stored payment method (confirmed with its CVV) and credits it to the
     * customer's loyalty card. Blocking network call; a refusal throws ApiClientException.
     */
    fun addFunds(paymentMethodId: String, cvv: String, amount: java.math.BigDecimal): SuccessResponse {
        // The customer id and loyalty card number are read from the current Authentication at call
        // time; a signed-out session sends nulls.
        val request = com.belvomex.hotlights.api.model.AddFundsRequest()
        request.customerId = customerId
        request.loyaltyCardNumber = mAuthentication.value?.loyaltyCardNumber
        request.paymentMethodId = paymentMethodId
        request.cvvCode = cvv
        request.amount = amount
        return api.paymentsAddfundsPost(accessToken, request)
    }

    /**
     * Claims a past in-shop check for the customer's loyalty account. The call runs on the io
     * scheduler with sign-in and token refresh; onSuccess or onError is then called on the main
     * thread. The same transactionId on a retry lets the server drop a duplicate.
     */
    fun addMissedTransaction(
        storeId: Int,
        checkId: Int,
        checkTotal: java.math.BigDecimal,
        checkDate: String,
        transactionId: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The request is filled from the current Authentication now. The subscription is not kept,
        // so the call cannot be cancelled from here.
        val request = com.belvomex.hotlights.api.model.V2ForgottenCheckModel()
        request.customerId = customerId
        request.loyaltyCardNumber = mAuthentication.value?.loyaltyCardNumber
        request.loyaltyToken = mAuthentication.value?.loyaltyToken
        request.storeId = storeId
        request.checkId = checkId
        request.checkTotal = checkTotal
        request.checkDate = checkDate
        request.transactionId = transactionId
        apiCall { api.v2CustomerForgottencheckPost(accessToken, request) }
            .subscribe({ onSuccess() }, { onError(it) })
    }

    fun updateBasketInSession(basket: BasketResponse) {
        // Writes with value, so it runs on the main thread.
        mBasket.value = basket
    }

    /**
     * A null shop clears the favorite, the favorite id on the current Authentication, the current
     * shop and the online-ordering shop together. The favorite id is changed on the current
     * Authentication in place, without a new emission.
     */
    fun setFavoriteShop(shop: Shop?) {
        mFavoriteShop?.postValue(shop)
        mAuthentication.value?.setFavoriteShopId(shop?.getShopId())
        setCurrentShop(shop)
    }

    /**
     * Set only by startOrder here; reading it before the first startOrder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basketId: String

    /**
     * clearOrderWithBasketButton resets this, didShowUpsell and isReorder. isBasketMigration is
     * reset only by clearBasketMigration, and rewardIdToApply only by
     * clearRewardIdAndRefreshBasket.
     */
    var isAbandonedCart: Boolean = false
    var isBasketMigration: Boolean = false
    fun clearBasketMigration() {
        isBasketMigration = false
    }

    var didShowUpsell: Boolean = false

    var isReorder: Boolean = false

    var rewardIdToApply: String? = null

    /**
     * The messages, payment-method and offer calls live on the full gateway client, the same
     * instance as [orderingApi], which talks to the same endpoint as [api].
     */
    private val customerApi: com.belvomex.hotlights.api.APIClient
        get() = orderingApi

    /**
     * The customer's messages, fetched when subscribed; the token is refreshed once on expiry.
     */
    val notifications: Observable<List<com.belvomex.hotlights.models.Notification>>
        get() = Observable.fromCallable {
            // Each subscription makes a new request and wraps every returned item in a
            // Notification.
            customerApi.customerNotificationsGet(accessToken, customerId)
                .map { com.belvomex.hotlights.models.Notification(it) }
        }.compose(RefreshTokenTransformer(this))

    /**
     * Adds the method when it has no id, else changes its name and primary flag. A blocking call.
     */
    fun updatePaymentMethod(paymentMethod: com.belvomex.hotlights.models.PaymentMethod): com.belvomex.hotlights.api.model.PaymentMethodResponse {
        // The card number is taken from normalizedCardNumber. Whether the method is added or
        // changed depends on whether an id is set.
        val request = com.belvomex.hotlights.api.model.UpdatePaymentMethodRequest()
        request.setCustomerId(customerId)
        request.setPaymentMethodId(paymentMethod.id)
        request.setCardNumber(paymentMethod.normalizedCardNumber)
        request.setExpirationDate(paymentMethod.expiration)
        request.setFriendlyName(paymentMethod.name)
        request.setPrimary(paymentMethod.isDefault)
        return customerApi.paymentsPaymentmethodsUpdatePost(accessToken, request)
    }

    /**
     * The request is built now, but the call runs on the subscribing thread when subscribed, with
     * no scheduler and no token refresh.
     */
    fun removePaymentMethod(paymentMethodId: String): Observable<SuccessResponse> {
        val request = com.belvomex.hotlights.api.model.RemovePaymentMethodRequest()
        request.setCustomerId(customerId)
        request.setPaymentMethodId(paymentMethodId)
        return Observable.fromCallable {
            customerApi.paymentsPaymentmethodsRemovePost(accessToken, request)
        }
    }

    /**
     * A blocking call; run it inside [apiCall].
     */
    val offers: List<com.belvomex.hotlights.api.model.NotificationsResponseModelItem>?
        get() = customerApi.customerOffersGet(accessToken, customerId)

    /**
     * Marks the offer's message as read. A blocking call.
     */
    fun readOffer(id: String): SuccessResponse {
        // The status is always "READ"; this path cannot set any other status.
        val request = com.belvomex.hotlights.api.model.UpdateNotificationRequest()
        request.setCustomerId(customerId)
        request.setMessageId(id)
        request.setStatus("READ")
        return customerApi.customerNotificationsUpdatePost(accessToken, request)
    }

    /**
     * A new basket holding the order's items, with its shop's menu made the session's menu (review
     * order shows the lines it finds there). A blocking call; the server's message is thrown when
     * it gives no basket.
     */
    fun createBasketFromOrder(orderId: String): BasketResponse {
        // The returned basket is not stored as the session basket. Only the menu of its store is
        // posted, after a blocking fetch that throws BasketNullException when the basket has no
        // store number.
        val response = customerApi.commerceBasketsFromorderGet(accessToken, orderId, customerId)
        val basket = response.basket ?: throw IllegalStateException(response.errorMessage ?: "The order could not be reordered.")
        return basket.also { mMenu.postValue(fetchMenu(it)) }
    }

    fun deleteAccount(): Observable<SuccessMsgResponse> {
        // The server's message is copied into a new SuccessMsgResponse; a null message becomes the
        // text "null".
        val compose = apiCall {
            api.customerDelete(accessToken, xDeviceId, customerId)
        }.map {
            Log.d("DELETE ACCOUNT", it.getMessage().toString())
            SuccessMsgResponse(it.getMessage().toString())
        }
        return compose
    }

    /**
     * Blocking; this and the following customer getters send the access token and customer id as
     * they stand, so a signed-out session sends nulls.
     */
    fun getRecentOrders(): OrdersResponse {
        return api.commerceCustomersCustomerIdRecentGet(accessToken, xDeviceId, customerId)
    }

    fun getFavoriteOrders(): FavoritesResponse {
        return api.commerceCustomersCustomerIdFavoritesGet(accessToken, xDeviceId, customerId)
    }

    fun removeFavoriteOrder(favoriteId: String): SuccessResponse {
        return customerApi.commerceOrdersFavoriteDelete(favoriteId, accessToken, customerId)
    }

    fun getCustomerInfo(): CommerceCustomerInfoResponse {
        return api.commerceCustomersCustomerIdInfoGet(accessToken, xDeviceId, customerId)
    }

    fun loadSubscriptions(): SubscriptionsResponse {
        return api.customerSubscriptionsGet(accessToken, xDeviceId, customerId)
    }

    fun getNearestShops(latLng: LatLng): Observable<List<Shop>> {
        return Observable.fromCallable {
            // Longitude is passed before latitude. Each result becomes a Shop built with the last
            // known location, which may be null.
            val result = api.shopsGet(latLng.longitude.toString(), latLng.latitude.toString(), "10", null, null, xDeviceId)
            result.map { Shop(it, currentLocation) }
        }.compose(RefreshTokenTransformer(this))
    }


    /**
     * Makes shop the current shop, leaving the favorite as it is (the home screen's nearest shop
     * when there is no favorite).
     */
    fun changeCurrentShop(shop: Shop?) = setCurrentShop(shop)

    fun setFacebookToken(value: AccessToken?) {
        mFacebookToken = value
    }

    fun getFacebookToken(): AccessToken? {
        return mFacebookToken
    }

    private val mDynamicDialogContent = MutableLiveData<List<com.belvomex.hotlights.models.DynamicContent>?>()

    /**
     * Pop-up content for the order start screen (GET /commerce/content/orderstart), loaded again on
     * each read. Its key is the title, so a pop-up with a new title is offered again after an older
     * one was acknowledged. A failed load or an empty title posts null.
     */
    val dynamicDialogContent: LiveData<List<com.belvomex.hotlights.models.DynamicContent>?>
        get() {
            // Each read of the property starts a new request and returns the LiveData at once, so
            // observers keep the previous content until the new one arrives.
            apiCall { api.commerceContentOrderstartGet(xDeviceId) }
                .subscribe({ content ->
                    mDynamicDialogContent.value = content.title?.takeIf { it.isNotEmpty() }?.let { title ->
                        listOf(com.belvomex.hotlights.models.DynamicContent(
                            com.belvomex.hotlights.models.DynamicContent.ORDER_START, title, title, content.content.orEmpty()))
                    }
                }, { error ->
                    Log.e("Session", "Unable to load the order start content", error)
                    mDynamicDialogContent.value = null
                })
            return mDynamicDialogContent
        }

    /**
     * Built from the current Authentication each time, not from the profile field; it is null when
     * there is no Authentication.
     */
    fun getProfile(): Profile? {
        return this.mAuthentication.value?.let {
            Profile(it.getFirstName(), it.getLastName(), it.getEmail(), it.getBirthday(), it.getLoyaltyZipCode(), it.getVoicePhone())
        }
    }

    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    /**
     * authentication.value!! is evaluated when the call runs. On success the current
     * Authentication is updated in place, a background token refresh starts, and an empty
     * SuccessResponse replaces the server's answer.
     */
    fun updateProfile(profile: Profile): Observable<SuccessResponse> {
        return apiCall {
            featureBasedApiClient.customerUpdatePost(authentication.value!!, profile, customerId, source, xDeviceId)
        }
                .map {
                    mAuthentication.value?.let {
                        it.firstName = profile.firstName
                        it.lastName = profile.lastName
                        it.birthday = profile.birthday
                        it.voicePhone = profile.phoneNumber
                        it.loyaltyZipCode = profile.zipCode
                    }
                    refreshAuthApi()
                    SuccessResponse()
                }
    }

    /**
     * The server's response is dropped for an empty SuccessResponse. The local email and phone
     * change only after verifyWithTwilio succeeds.
     */
    fun updateProfileEmail(customerEmail: String, customerPhone: String): Observable<SuccessResponse?> {
        val request = UpdateCustomerPhoneEmailRequest()
        request.setPhoneNumber(customerPhone)
        request.setEmail(customerEmail)
        request.setSource(source)
        request.setAppVersion("2026.05.25")
        return apiCall {
            api.customerUpdateEmailPost(accessToken, xDeviceId, request)
        }.map {
            mAuthentication.value?.let {
            }
            SuccessResponse()
        }
    }

    fun updateProfilePhone(customerEmail: String, customerPhone: String): Observable<SuccessResponse?> {
        val request = UpdateCustomerPhoneEmailRequest()
        request.setPhoneNumber(customerPhone)
        request.setEmail(customerEmail)
        request.setSource(source)
        request.setAppVersion("2026.05.25")
        return apiCall {
            api.customerUpdatePhonePost(accessToken, xDeviceId, request)
        }.map {
            mAuthentication.value?.let {
            }
            SuccessResponse()
        }
    }

    fun verifyEmail(customerEmail: String, customerPhone: String, verificationCode: String): Observable<SuccessResponse?> {
        return verifyWithTwilio(customerEmail, customerPhone, verificationCode, verificationChannel = "sms")
    }

    fun verifyPhone(customerEmail: String, customerPhone: String, verificationCode: String): Observable<SuccessResponse?> {
        return verifyWithTwilio(customerEmail, customerPhone, verificationCode, verificationChannel = "email")
    }

    /**
     * On success the email and phone are written to the current Authentication in place, whichever
     * channel was used, with no LiveData emission.
     */
    private fun verifyWithTwilio(customerEmail: String, customerPhone: String, code: String, verificationChannel: String): Observable<SuccessResponse?> {
        val request = VerifyTwilioCodeRequest()
        request.setCustomerId(customerId)
        request.setPhoneNumber(customerPhone)
        request.setEmail(customerEmail)
        request.setCode(code)
        request.setVerificationChannel(verificationChannel)
        return apiCall { api.customerUpdateVerifycodePost(accessToken, xDeviceId, request) }.map {
            Log.e("it", it.getSuccess().toString())
            mAuthentication.value?.let {
                it.setEmail(customerEmail)
                it.setVoicePhone(customerPhone)
            }
            SuccessResponse()
        }
    }

    /**
     * A new ApiContext is built for every call.
     */
    fun <T> apiCall(block: () -> T): Observable<T> {
        return ApiContext(this).apiCall(block)
    }

    /**
     * Fire-and-forget on the IO dispatcher. It does nothing when there is no Authentication or
     * refresh token. setAuthentication runs on the main thread because it writes with value, and
     * any failure is only logged.
     */
    private fun refreshAuthApi() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val authentication = mAuthentication.value ?: return@launch
                val refreshToken = authentication.getRefreshToken() ?: return@launch

                val refreshRequest = RefreshRequest()
                refreshRequest.setRefreshToken(refreshToken)
                val response = api.authRefreshPost(refreshRequest, xDeviceId)

                withContext(Dispatchers.Main) {
                    setAuthentication(Authentication(response))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e(logTag, "error refreshing in", e)
                }
            }
        }
    }


    /**
     * Blocking and synchronized on the session, so concurrent callers refresh one after another,
     * each with its own request. runBlocking on Main.immediate waits until setAuthentication has
     * run on the main thread, so the token read below belongs to the new Authentication. The
     * customer info result is discarded, and errors propagate to the caller.
     */
    fun refreshLoyaltyToken(): String? {
        var loyaltyToken: String? = null
        synchronized(this) {

            val refreshRequest = RefreshRequest()
            refreshRequest.setRefreshToken(authentication.value?.getRefreshToken())
            val response = api.authRefreshPost(refreshRequest, xDeviceId)
            kotlinx.coroutines.runBlocking(Dispatchers.Main.immediate) { setAuthentication(Authentication(response)) }
            getCustomerInfo()

            loyaltyToken = authentication.value?.getLoyaltyToken()
        }
        return loyaltyToken
    }

    fun checkIfRequireConfirmAccount(
            scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
            onSuccess: () -> Unit
    ) {
        // onSuccess runs inside the given scope. With the default scope it runs on the main
        // thread, where its callers' UI work belongs.
        scope.launch {
            // onSuccess runs only when no confirmation is needed; otherwise ConfirmAccountActivity
            // has already been started.
            if (confirmAccountIfRequired()) onSuccess()
        }
    }


    fun requireReSignIn() {
        // Stored credentials are left in place. NEW_TASK lets the start work from a non-activity
        // context, and CLEAR_TASK removes every screen below sign-in.
        setAuthentication(Authentication())

        val intent = Intent(context, SignInOptionsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("sessionExpired", true)

        context.startActivity(intent)
    }

    fun setOloBasketResponse(response: OloBasketResponse?) {
        oloBasketResponse = response
    }

    fun getOloBasketResponse(): OloBasketResponse? {
        return oloBasketResponse
    }

    fun getOnlineOrderingShop() = onlineOrderingShop

    fun setOnlineOrderingShop(shop: ShopInfo?) {
        onlineOrderingShop = shop
    }

    /**
     * goHomeScreen uses inContext, while startConfirmAccountActivity always uses the session's
     * context.
     */
    inner class NavigationSession(private val inContext: Context = context) {

        fun goHomeScreen() {
            val stackBuilder = TaskStackBuilder.create(inContext)
            val intent = Intent(inContext, FlutterHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            stackBuilder.addNextIntent(intent)
            // With CLEAR_TASK, the home activity becomes the only activity in the task.
            stackBuilder.startActivities()

            // Flutter's shared_preferences plugin stores its values in this file, with a
            // "flutter." prefix on each key. The native tour and the Dart tour's skip or close
            // (AppTourApiImpl) record it as preferences.tourComplete.
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            // A record in either place is enough to skip the tour, which is requested right after
            // the home activity is started.
            val tourShown = prefs.getBoolean("flutter.tourShown", false) || preferences.tourComplete
            if (!tourShown) {
                val flutterModule = HotlightsApplication.instance.flutterModule
                flutterModule.navigateTo("/tour")
            }
        }

        fun startConfirmAccountActivity(userInformation: UserInformation?) {
            val intent = Intent(context, ConfirmAccountActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("requireConfirmAccount", true)
            intent.putExtra("userInformation", userInformation)
            context.startActivity(intent)
        }
    }

    /**
     * Unlike the refresh handler, this keeps everything from the start of the message up to the
     * first '}'. For example, '{"message":"Bad"} (400)' becomes '{"message":"Bad"}', while any
     * text before the '{' is kept. Non-API errors report their message, with a null message
     * becoming "null".
     */
    private fun extractErrorMessage(throwable: Throwable): String {
        return if (throwable is ApiClientException) {
            try {

                val message = throwable.message.toString()
                val jsonBracketRange = message.substring(0, message.indexOf('}') + 1)
                jsonBracketRange
            } catch (exception: Exception) {
                exception.message.toString()
            }
        } else {
            throwable.message.toString()
        }
    }
}
