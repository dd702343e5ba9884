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
 * Holds the user's authentication, shop, basket and menu state, and wraps the API calls that need
 * the access token and device id.
 */
class Session(
        val api: KkApiClient,
        private val featureBasedApiClient: FeatureBasedApiClient,
        val context: Context,
        val preferences: Preferences,
        private val cryptoManager: CryptoManager
) {

    private val logTag = "Session"

    private val mAuthentication: MutableLiveData<Authentication?>
    private val mCurrentShop = MutableLiveData<Shop?>()
    private val mBasket = MutableLiveData<BasketResponse?>()
    private val mMenu = MutableLiveData<Menu?>()
    private val mLocationHelper = LocationHelper(context)

    /**
     * The analytics instance is created on first tracking use.
     */
    /**
     * The feature flags, fetched from the Flutter module's configuration on first use.
     */
    val featureFlagProvider: FeatureFlagProvider? by lazy {
        FeatureFlagImpl(HotlightsApplication.instance.flutterModule).apply { updateConfiguration { } }
    }

    val tracker by lazy {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Tracker(firebaseAnalytics)
    }

    private var mFavoriteShop: MutableLiveData<Shop?>? = MutableLiveData()

    val isAuthenticatedObs: LiveData<Boolean>

    init {
        mAuthentication = MutableLiveData<Authentication?>()
        // postValue is asynchronous, and isAuthenticatedObs maps a null authentication to false.
        mAuthentication.postValue(null)
        mFavoriteShop?.postValue(null)
        mCurrentShop.postValue(null)
        isAuthenticatedObs = Transformations.map(mAuthentication) { t -> t?.isAuthenticated == true }

    }

    private val clientId: String
        get() = HotlightsApplication.instance.clientId

    private val clientKey: String
        get() = HotlightsApplication.instance.clientKey

    private var mFacebookToken: AccessToken? = null
    private var profile: Profile? = Profile("", "", "", "", "", "")
    var random: Boolean? = false
    private var onlineOrderingShop: ShopInfo? = null
    private var oloBasketResponse: OloBasketResponse? = null
    val onBasketGone = LiveEvent<String>()

    /**
     * This clears the native basket, menu and flags, the basket button layout, and the Flutter
     * order. clearOrderWithBasketButton alone leaves the button layout as it is.
     */
    fun clearOrder() {
        clearOrderWithBasketButton()
        mBasketButtonLayout.value = null
        clearOrderFlutter()
    }

    /**
     * This is the sum of product quantities, not the count of distinct products. Quantities 2 and
     * 3 give 5, and a null basket or one with no products gives 0.
     */
    val basketItemCount = Transformations.map(basket) {
        var itemCount = 0
        it?.getProducts()?.forEach { product ->
            itemCount += product.getQuantity().toInt()
        }
        return@map itemCount
    }

    val basketUpdating = MutableLiveData<Boolean>()

    private val mBasketButtonLayout: MutableLiveData<CartButtonDto?> = MutableLiveData()

    fun getMBasketButtonLayout(): MutableLiveData<CartButtonDto?> {
        return mBasketButtonLayout
    }

    val basketButtonLayout: LiveData<CartButtonDto?>
        get() = mBasketButtonLayout


    val orderingAccessToken: String?
        get() {
            // This falls back to the stored guest id when there is no authenticated access token.
            return accessToken ?: preferences.guestId
        }

    var isGuestUser: Boolean = false

    /**
     * This is false whenever the user is not authenticated, even if the stored authentication has
     * the terms flag set.
     */
    val termsOfUseAccepted: Boolean
        get() = isAuthenticated && mAuthentication.value?.getTermsAccepted() == true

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

    val isAuthenticated: Boolean
    get() = mAuthentication.value?.isAuthenticated == true

    val authentication: LiveData<Authentication?>
        get() = mAuthentication

    val menu: LiveData<Menu?>
        get() = mMenu

    val currentLocation: LatLng?
        get() = mCurrentLocation

    val locationServicesEnabled: Boolean
        get() = mLocationHelper.locationServicesEnabled

    /**
     * This does nothing when location services are off, so onLocation is never called. A found
     * location is cached for currentLocation.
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
        // A failed token fetch is reported and no request is sent. A null token also sends
        // nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    Log.w(logTag, "getInstanceId failed", it)
                    TrackNonFatal.trackException(it, "FCM Get Token - failure.")
                }
                return@addOnCompleteListener
            }

            val token = task.result
            token?.let {
                // The request is built inside the callable, so the customer id and loyalty token
                // are read on the worker thread when it runs, not when this method is called.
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
        // A null shopId sends nothing, not even the token fetch.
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

    val source: String
        get() = "Android"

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
     * This is a blocking call that throws IllegalStateException when not authenticated. The new
     * password is saved for auto sign-in only after the server reports success.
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
            if (response.getSuccess()) {
                saveCredentials(email!!, newPassword)
            }
            return response
        }

        throw IllegalStateException("Not logged in.")
    }

    fun cancelOrder(orderId: String): OrderResponse {
        val response: OrderResponse = api.commerceOrdersOrderIdCancelPost(accessToken, xDeviceId, orderId)
        return response
    }

    fun acceptTermsOfUse(): Observable<SuccessResponse> {
        // The customer id is captured now, while the access token is read when the call runs.
        val request = AcceptTermsRequest()
        request.setCustomerId(customerId)
        return Observable.fromCallable {
            api.customerAccepttermsPost(accessToken, xDeviceId, request)
        }
                .compose(RefreshTokenTransformer(this))
                .doOnNext {
                    // This mutates the current Authentication in place; no new LiveData value is
                    // posted.
                    mAuthentication.value?.setTermsAccepted(true)
                }
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun facebookSignIn(token: String, email: String, birthday: String): Observable<AuthResponse?> {
        // The request runs on the io scheduler. replay(), together with the subscribe and connect
        // below, starts the call at once and runs it only one time. Every caller that subscribes
        // later receives the same cached result or error.
        val observable = Observable.fromCallable {
            val signInRequest = FacebookSignInRequest()
            signInRequest.setAppVersion("2026.05.25")
            signInRequest.setSource(source)
            signInRequest.setToken(token)
            signInRequest.setEmail(email)
            featureBasedApiClient.authSigninFacebookPost(signInRequest, xDeviceId)
        }
                .subscribeOn(Schedulers.io())
                .replay()
        // Side effects live in this internal subscriber, so they happen once per sign-in whether
        // or not the caller subscribes. The birthday argument only fills in a birthday that is
        // missing from the response.
        observable.subscribe({ authResponse ->
            if (authResponse.getBirthday().isNullOrEmpty()) {
                authResponse.birthday = birthday
            }
            // The previous user's order is cleared before the new authentication is published.
            clearOrder()
            saveFacebookCredentials(email, token)
            setAuthentication(Authentication(authResponse))
            tracker.track(SignInEvent(LoginType.FACEBOOK, true, null))
        }, {
            tracker.track(SignInEvent(LoginType.FACEBOOK, false, extractErrorMessage(it)))
        })
        observable.connect()
        return observable
    }

    private fun signInWithCredentials(): Observable<AuthResponse?> {
        // This returns an empty observable, not an error, when auto sign-in is off or when the
        // stored type is neither "email" nor "facebook".
        if (!preferences.canAutoSignIn) {
            return Observable.empty<AuthResponse?>()
        }

        var username: String
        var password: String
        try {
            username = cryptoManager.decrypt(preferences.username!!)
            // For "facebook", the decrypted token fills the password role and is later passed to
            // facebookSignIn as its token.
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

        return when (preferences.signInType) {
            "email" -> signIn(username, password)
            "facebook" -> facebookSignIn(password, username, "")
            else -> Observable.empty<AuthResponse?>()
        }
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun signIn(username: String, password: String): Observable<AuthResponse?> {
        // This uses the same one-shot pattern as facebookSignIn: replay() caches the single
        // response, so the network call is not repeated for each subscriber.
        val observable = Observable.fromCallable {
            val signInRequest = SignInRequest()
            signInRequest.setAppVersion("2026.05.25")
            signInRequest.setSource(source)
            signInRequest.setEmail(username)
            signInRequest.setPassword(password)
            featureBasedApiClient.authSignInPost(signInRequest, clientId, clientKey, xDeviceId)
        }
                .subscribeOn(Schedulers.io())
                .replay()

        // Credentials are stored only after a successful response, so a failed attempt never
        // replaces working auto sign-in data.
        observable.subscribe({
            clearOrder()
            saveCredentials(username, password)
            setAuthentication(Authentication(it))
            tracker.track(SignInEvent(LoginType.EMAIL, true, null))
        }, {
            tracker.track(SignInEvent(LoginType.EMAIL, false, extractErrorMessage(it)))
        })
        observable.connect()
        return observable
    }

    fun refreshAuthObservable(): Observable<AuthResponse?> {
        // With no refresh token, nothing is sent and the returned observable completes without
        // emitting.
        mAuthentication.value?.getRefreshToken()?.let { refreshToken ->
            val observable = Observable.fromCallable {
                val refreshRequest = RefreshRequest()
                refreshRequest.setRefreshToken(refreshToken)
                api.authRefreshPost(refreshRequest, xDeviceId)
            }
                    .subscribeOn(Schedulers.io())
                    .replay()
            observable.subscribe({
                setAuthentication(Authentication(it))

                mAuthentication.value?.let { authentication ->
                    tracker.track(RefreshUserEvent(authentication.getCustomerId()))
                }
            }, {
                // Report the JSON part of the error message when there is one
                val message = it.message.toString()
                // This keeps only the span from the first '{' through the first '}'. For example,
                // 'HTTP 401 {"message":"expired"}' gives '{"message":"expired"}'. Without such a
                // span, the whole message is reported.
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

    fun autoSignInIfNeeded(): Observable<AuthResponse?> {
        // When no sign-in is needed, a blank AuthResponse is emitted so callers always get one
        // item. autoSignIn itself may complete without emitting.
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

    private fun signOutFlutter() {
        // This is launched from GlobalScope on the main dispatcher, so the Flutter sign-out runs
        // later on the main thread and is not tied to any screen's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            HotlightsApplication.instance.flutterModule.signOut()
        }
    }

    fun clearOrderFlutter() {
        // The module is read on the calling thread; only clear() is deferred to the main thread.
        val flutterModule = HotlightsApplication.instance.flutterModule
        GlobalScope.launch(Dispatchers.Main) {
            flutterModule.clear()
        }
    }


    /**
     * Only the auto sign-in flag is turned off; the encrypted username and password stay stored.
     * clearAutoSignIn is what removes them.
     */
    fun signOut() {
        setAuthentication(Authentication())
        setFavoriteShop(null)
        preferences.autoSignIn = false
        clearOrder()
        signOutFlutter()
    }

    fun clearRewardIdAndRefreshBasket(basket: BasketResponse?) {
        rewardIdToApply = null
        //refresh basket
        mBasket.value = basket
    }

    /**
     * mBasket and mMenu are set with setValue, so this must be called on the main thread.
     */
    fun clearOrderWithBasketButton() {
        mBasket.value = null
        mMenu.value = null
        didShowUpsell = false
        isReorder = false
        isAbandonedCart = false
    }


    fun clearAutoSignIn() {
        // Preferences are cleared before the key store step, so they are gone even if that step
        // throws.
        preferences.autoSignIn = false
        preferences.useFingerprint = false
        preferences.key = null
        preferences.signInType = null
        preferences.username = null
        preferences.password = null
        preferences.facebookToken = null

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded, with a null parameter, before it can be
            // queried.
            keyStore.load(null)
            if (keyStore.containsAlias("credentialsKey")) {
                keyStore.deleteEntry("credentialsKey")
            }
        } catch (ex: Exception) {
            TrackNonFatal.trackException(ex)
            Log.e(logTag, "error clearing auto sign in", ex)
        }
    }

    fun saveCredentials(username: String, password: String) {
        // The sign-in type is written first and setAutoSignIn(true) last. Auto sign-in is
        // therefore switched on only after both values were encrypted and stored. Any failure
        // wipes everything through clearAutoSignIn.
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

    private fun saveFacebookCredentials(email: String, token: String) {
        // This follows the same ordering as saveCredentials, with the email in the username slot
        // and the token in the Facebook token slot.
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
        // postValue means observers see the shop asynchronously.
        mCurrentShop.postValue(shop)
        // onlineOrderingShop is kept only for shops with full e-commerce; otherwise it becomes
        // null.
        onlineOrderingShop = if (shop != null && shop.getHasFullEComm() == true) {
            ShopInfo(shop)
        } else null
    }

    @SuppressLint("CheckResult")
    fun setAuthentication(auth: Authentication) {
        Log.i(logTag, "customer id = ${auth.getCustomerId()}")
        // This uses setValue, so it must run on the main thread. The value is set before the FCM
        // request below, so the accessToken read there already belongs to the new authentication.
        mAuthentication.value = auth
        // Only an authenticated value clears the guest flag and triggers the FCM token update.
        if (auth.isAuthenticated) {
            isGuestUser = false
            // A Crashlytics failure must not stop the token update that follows.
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
        mBasket.value = basket
    }

    fun setFavoriteShop(shop: Shop?) {
        // Setting the favorite also makes it the current shop and updates the stored favorite shop
        // id.
        mFavoriteShop?.postValue(shop)
        mAuthentication.value?.setFavoriteShopId(shop?.getShopId())
        setCurrentShop(shop)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var basketId: String

    var isAbandonedCart: Boolean = false
    var isBasketMigration: Boolean = false
    fun clearBasketMigration() {
        isBasketMigration = false
    }

    var didShowUpsell: Boolean = false

    var isReorder: Boolean = false

    var rewardIdToApply: String? = null

    fun deleteAccount(): Observable<SuccessMsgResponse> {
        val compose = apiCall {
            api.customerDelete(accessToken, xDeviceId, customerId)
        }.map {
            Log.d("DELETE ACCOUNT", it.getMessage())
            // toString() turns a null message into the text "null".
            SuccessMsgResponse(it.getMessage().toString())
        }
        return compose
    }

    fun getRecentOrders(): OrdersResponse {
        return api.commerceCustomersCustomerIdRecentGet(accessToken, xDeviceId, customerId)
    }

    fun getFavoriteOrders(): FavoritesResponse {
        return api.commerceCustomersCustomerIdFavoritesGet(accessToken, xDeviceId, customerId)
    }

    fun getCustomerInfo(): CommerceCustomerInfoResponse {
        return api.commerceCustomersCustomerIdInfoGet(accessToken, xDeviceId, customerId)
    }

    fun loadSubscriptions(): SubscriptionsResponse {
        return api.customerSubscriptionsGet(accessToken, xDeviceId, customerId)
    }

    fun getNearestShops(latLng: LatLng): Observable<List<Shop>> {
        return Observable.fromCallable {
            // Longitude is passed before latitude.
            val result = api.shopsGet(latLng.longitude.toString(), latLng.latitude.toString(), "10", null, null, xDeviceId)
            // currentLocation stays null until getLocation has produced a location.
            result.map { Shop(it, currentLocation) }
        }.compose(RefreshTokenTransformer(this))
    }


    fun setFacebookToken(value: AccessToken?) {
        mFacebookToken = value
    }

    fun getFacebookToken(): AccessToken? {
        return mFacebookToken
    }

    fun getProfile(): Profile? {
        // The profile is built from the current authentication on every call and is null when
        // there is none.
        return this.mAuthentication.value?.let {
            Profile(it.getFirstName(), it.getLastName(), it.getEmail(), it.getBirthday(), it.getLoyaltyZipCode(), it.getVoicePhone())
        }
    }

    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun updateProfile(profile: Profile): Observable<SuccessResponse> {
        return apiCall {
            featureBasedApiClient.customerUpdatePost(authentication.value!!, profile, customerId, source, xDeviceId)
        }
                .map {
                    // Local fields are updated from the submitted profile right away, and then
                    // refreshAuthApi reloads the authentication in the background.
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

    fun <T> apiCall(block: () -> T): Observable<T> {
        return ApiContext(this).apiCall(block)
    }

    private fun refreshAuthApi() {
        // This is fire-and-forget on IO. setAuthentication is switched to Main because it sets
        // LiveData with setValue. A missing refresh token does nothing, and failures are only
        // logged.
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


    fun refreshLoyaltyToken(): String? {
        var loyaltyToken: String? = null
        // Synchronized on the session, so concurrent callers refresh one at a time. The method
        // returns the loyalty token of the new authentication.
        synchronized(this) {

            val refreshRequest = RefreshRequest()
            refreshRequest.setRefreshToken(authentication.value?.getRefreshToken())
            val response = api.authRefreshPost(refreshRequest, xDeviceId)
            setAuthentication(Authentication(response))
            getCustomerInfo()

            loyaltyToken = authentication.value?.getLoyaltyToken()
        }
        return loyaltyToken
    }

    fun checkIfRequireConfirmAccount(
            scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
            onSuccess: () -> Unit
    ) {
        // onSuccess runs inside the given scope. With the default scope it runs on an IO thread,
        // so UI work must switch to Main.
        scope.launch {
            onSuccess()
        }
    }


    fun requireReSignIn() {
        // The authentication is reset before the sign-in screen opens.
        setAuthentication(Authentication())

        val intent = Intent(context, SignInOptionsActivity::class.java)
        // NEW_TASK is needed when context is not an activity, and CLEAR_TASK drops the existing
        // back stack.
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

    inner class NavigationSession(private val inContext: Context = context) {

        /**
         * This restarts the app on the Flutter home screen as the only task, then opens the tour
         * if it has not been shown.
         */
        fun goHomeScreen() {
            val stackBuilder = TaskStackBuilder.create(inContext)
            val intent = Intent(inContext, FlutterHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            stackBuilder.addNextIntent(intent)
            stackBuilder.startActivities()

            // Flutter's shared_preferences plugin stores its values in this file, with a
            // "flutter." prefix on each key.
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val tourShown = prefs.getBoolean("flutter.tourShown", false)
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

    private fun extractErrorMessage(throwable: Throwable): String {
        return if (throwable is ApiClientException) {
            try {

                val message = throwable.message.toString()
                // This keeps everything up to and including the first '}'. For example,
                // '{"message":"Bad password"} (Status 400)' gives '{"message":"Bad password"}'.
                // With no '}', indexOf returns -1 and the result is an empty string.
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
