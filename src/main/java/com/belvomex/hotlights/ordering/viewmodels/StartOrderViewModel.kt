/*
 * Prepares a delivery basket and a pickup basket for the order-start screen, then starts or
 * updates the session's order. init clears the session order and reads customer info, fetching it
 * only when the user is authenticated. It then tries to build a delivery basket from the last
 * delivery address, and a pickup basket from a preselected, last-used or online-ordering shop.
 * deliveryBasket and pickupBasket prefer the session basket when its delivery mode matches and
 * otherwise fall back to the locally created one; pickupShop follows pickupBasket. Entered
 * addresses get coordinates before a delivery basket is requested, and outcomes reach the view as
 * LiveEvent fires.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.CommerceCustomerInfoResponse
import com.belvomex.hotlights.api.model.CreateBasketRequest
import com.belvomex.hotlights.api.model.CreateBasketRequestDeliveryAddress
import com.belvomex.hotlights.extensions.toAddress
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.ordering.models.BasketGoneException
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.models.OrderType
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.AptSuiteValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.StateValidator
import com.belvomex.hotlights.utils.ZipCodeValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

/**
 * The context is used only to construct a Geocoder for address lookups.
 */
class StartOrderViewModel(private val session: Session, private val context: Context ) : BaseViewModel() {
    override val logTag = "StartOrderVM"


    //
    // Gift
    //
    private val mIsGiftOrder = MutableLiveData<Boolean>()
    /**
     * Stays null until setIsGiftOrder is called; startOrder copies the raw value into the request,
     * while updateOrder treats null as false.
     */
    val isGiftOrder = mIsGiftOrder as LiveData<Boolean>

    fun setIsGiftOrder(isGift: Boolean) {
        mIsGiftOrder.value = isGift
    }


    //
    // Delivery
    //
    private val mDeliveryBasket = MutableLiveData<BasketResponse>()
    /**
     * The form binds these fields, and the validators below read them through lambdas, so each
     * check sees the value current at validation time.
     */
    var autocompleteQuery: String? = null
    var streetAddress: String? = null
    var suite: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    /**
     * The one address used by createDeliveryBasket, isCompleteDeliveryAddress and startOrder; set
     * by initDelivery and both submit handlers, cleared by resetDeliveryAddress.
     */
    private var deliveryAddress: CreateBasketRequestDeliveryAddress? = null

    val autocompleteQueryValidator = RequiredValidator({autocompleteQuery}, "Please enter a valid address")
    val streetAddressValidator = RequiredValidator({streetAddress}, "Please enter a valid address")
    /**
     * The pattern accepts zero to eight characters of any kind.
     */
    val suiteValidator = AptSuiteValidator({suite}, "Maximum 8 characters allowed for apt / suite #", ".{0,8}")
    val cityValidator = RequiredValidator({city}, "Please enter a valid city")
    val stateValidator = StateValidator({state})
    val zipValidator = ZipCodeValidator({zip})

    val onAutocompleteActiveChanged = LiveEvent<Boolean>()
    val onUnservicableAddressSubmitted = LiveEvent<Unit>()
    val onInvalidAutocompleteAddressSubmitted = LiveEvent<Unit>()
    val onNoAutocompletePrediction = LiveEvent<String>()
    val onChangeDeliveryAddress = LiveEvent<Unit>()
    val onDeliveryBasketCreated = LiveEvent<Unit>()

    /**
     * Both sources recompute the same expression, so whichever one changes, the value is the
     * session basket when it is a delivery order in progress, else the locally created delivery
     * basket; e.g. a session basket with mode "Pickup" makes this fall back to mDeliveryBasket.
     */
    val deliveryBasket= run {
        val mediatorSource = MediatorLiveData<BasketResponse>()

        mediatorSource.addSource(session.basket) {
            mediatorSource.value = this.getOrderInProgress(OrderType.Delivery) ?: mDeliveryBasket.value
        }

        mediatorSource.addSource(mDeliveryBasket) {
            mediatorSource.value = this.getOrderInProgress(OrderType.Delivery) ?: mDeliveryBasket.value
        }

        mediatorSource
    }

    /**
     * Prefills the manual form with the address that was just rejected, so the user can correct it
     * instead of retyping.
     */
    private fun copyDeliveryAddressToManualFields() {
        deliveryAddress?.let {deliveryAddress ->
            streetAddress = deliveryAddress.streetAddress
            suite = deliveryAddress.building
            city = deliveryAddress.city
            state = deliveryAddress.state
            zip = deliveryAddress.zipCode
        }
    }

    /**
     * Returns true when the basket was created and false only for the "not serviceable" API error;
     * every other ApiClientException is tracked and rethrown. init passes false so its automatic
     * attempt does not fire onDeliveryBasketCreated.
     */
    private fun createDeliveryBasket(setDeliveryBasketCreated: Boolean = true): Boolean {
        // Local copy so the request is built from one snapshot of the address.
        val deliveryAddress = this.deliveryAddress
        try {
            val deliveryBasketRequest =
                CreateBasketRequest().apply {
                    deliveryMode = "Delivery"
                    this.deliveryAddress = deliveryAddress
                }
            val deliveryBasket = session.createBasket(deliveryBasketRequest)
            // postValue lets this run off the main thread, as it does inside session.apiCall and
            // init.
            mDeliveryBasket.postValue(deliveryBasket)
            if (setDeliveryBasketCreated) {
                onDeliveryBasketCreated.postFire(Unit)
            }
            return true
        } catch (ex:ApiClientException) {
            TrackNonFatal.trackException(ex)
            // E.g. status 400 with a message containing "Unable to find delivery restaurant" (case
            // is ignored) yields false; status 400 with any other message, or status 500, is
            // rethrown.
            if (ex.statusCode == 400 && ex.message?.contains("unable to find delivery restaurant", true) == true) {
                return false
            } else {
                throw ex
            }
        }
    }


    //
    // Pickup
    //
    private val mPickupBasket = MutableLiveData<BasketResponse>()
    private val mPickupShop = MutableLiveData<ShopInfo>()

    var pickupSearchLocation: String? = null
    val pickupSearchLocationValidator = RequiredValidator({pickupSearchLocation}, "Please enter a city or zip code")
    val onChangePickupShop = LiveEvent<Unit>()
    val onSearchPickupShop = LiveEvent<Unit>()
    val onSearchLocationSubmitted = LiveEvent<LatLng>()
    val onPickupBasketCreated = LiveEvent<Unit>()

    /**
     * Same selection as deliveryBasket, matched against pickup mode and mPickupBasket.
     */
    val pickupBasket = run {
        val mediatorSource = MediatorLiveData<BasketResponse>()

        mediatorSource.addSource(session.basket) {
            mediatorSource.value = this.getOrderInProgress(OrderType.Pickup) ?: mPickupBasket.value
        }

        mediatorSource.addSource(mPickupBasket) {
            mediatorSource.value = this.getOrderInProgress(OrderType.Pickup) ?: mPickupBasket.value
        }

        mediatorSource
    }

    @SuppressLint("CheckResult")
    val pickupShop = run {
        // When the basket's store number differs from the loaded shop's id, a "Loading..."
        // placeholder carrying the new id is set at once and the real shop is fetched. Setting the
        // id synchronously stops repeat basket emissions from refetching; e.g. store 42 replacing
        // shop 17 shows the placeholder for 42, then the fetched shop. A basket without a store
        // number just returns mPickupShop.
        Transformations.switchMap(pickupBasket) { basket ->
            basket?.storeNumber?.toInt()?.let { storeId ->
                var pickupShop = mPickupShop as LiveData<ShopInfo>

                if (mPickupShop.value?.id != storeId) {
                    mPickupShop.value = ShopInfo(storeId, "Loading...", "", "", "")

                    session.apiCall {
                        getShop(storeId)
                    }.subscribe({
                        mPickupShop.value = it
                    }, {
                        showError(it)
                    })
                }

                pickupShop
            } ?: mPickupShop
        }
    }



    //
    // Common
    //
    val onOrderStarted = LiveEvent<Unit>()

    /**
     * False when there is no session basket or its product list is null.
     */
    fun hasItemsInCart(): Boolean =
        this.session.basket.value?.products?.isNotEmpty() ?: false

    @SuppressLint("CheckResult")
    fun init(preSelectedPickupShop: ShopInfo? = null) {
        setIsLoading(true)
        // Cleared before the customer lookup, so the baskets below are derived after the session
        // order is reset.
        session.clearOrder()

        Observable.fromCallable {
            // Guests get an empty response, so initDelivery and initPickup fall through to their
            // defaults.
            val customerInfo = if (session.isAuthenticated) {
                session.getCustomerInfo()
            } else {
                CommerceCustomerInfoResponse()
            }

            customerInfo
        }.map {
            // Both init steps run here, inside map, before the zip is built; each returns
            // Observable.just(true).
            val deliveryObservable = initDelivery(it)
            val pickupObservable = initPickup(it, preSelectedPickupShop)
            Observable.zip(
                deliveryObservable.subscribeOn(Schedulers.io()),
                pickupObservable.subscribeOn(Schedulers.io()),
                BiFunction<Boolean, Boolean, Boolean> { deliveryInit, pickupInit ->
                    true
                })
        }.compose(ApiCallTransformer(session))
                .doFinally { setIsLoading(false) }
                .subscribe({
                }, {
                    // Reached for failures such as the customer-info call or an ApiClientException
                    // rethrown by createDeliveryBasket.
                    Log.e(logTag, "error initializing viewmodel", it)
                    showError(it)
                })
    }

    /**
     * Blocking API call. Coordinates are sent as strings, or as null when the session has no
     * current location.
     */
    internal fun getShop(storeNumber: Int): ShopInfo {
        val currentLocation = session.currentLocation
        val shopResponse = session.api.shopsShopIdGet(storeNumber.toString(), currentLocation?.longitude?.toString(), currentLocation?.latitude?.toString(), session.xDeviceId)
        val searchingShop = Shop(shopResponse, currentLocation)
        return ShopInfo(searchingShop)
    }

    /**
     * Copies street, building, city, zip and instructions from the last delivery address; state is
     * not copied, so the geocoding query has no state part.
     */
    private fun initDelivery(customerInfo: CommerceCustomerInfoResponse): Observable<Boolean> {
        customerInfo.lastDeliveryAddress?.let {
            deliveryAddress = CreateBasketRequestDeliveryAddress().apply {
                this.streetAddress = it.streetAddress
                this.building = it.building
                this.city = it.city
                this.zipCode = it.zipCode
                this.specialInstructions = it.specialInstructions
            }

            // The result is ignored here, but isCompleteDeliveryAddress then requires the
            // coordinates that only a successful geocode sets, so a failed lookup leads to
            // onChangeDeliveryAddress.
            geocodeAddress(this.deliveryAddress)
        }

        if (isCompleteDeliveryAddress()) {
            if (!createDeliveryBasket(false)) {
                onChangeDeliveryAddress.postFire(Unit)
            }
        } else {
            onChangeDeliveryAddress.postFire(Unit)
        }

        return Observable.just(true)
    }

    /**
     * Precedence runs: preselected shop, last pickup store number, session online-ordering shop,
     * else prompt a search. With only a store number, shop details come later through pickupShop.
     */
    private fun initPickup(customerInfo: CommerceCustomerInfoResponse, preSelectedPickupShop: ShopInfo? = null): Observable<Boolean> {

        if (preSelectedPickupShop != null) {
            createPickupBasket(preSelectedPickupShop)
        } else if (customerInfo.lastPickupStoreNumber != null) {
            createPickupBasket(customerInfo.lastPickupStoreNumber!!.toInt())
        } else if (session.getOnlineOrderingShop() != null) {
            createPickupBasket(session.getOnlineOrderingShop()!!)
        } else {
            onSearchPickupShop.postFire(Unit)
        }

        return Observable.just(true)

    }

    @SuppressLint("CheckResult")
    fun setPickupShop(shop: ShopInfo) {
        setIsLoading(true)

        session.apiCall {
            createPickupBasket(shop, true)
        }.doFinally {
            setIsLoading(false)
        }.subscribe({

        }, {
            showError(it)
        })
    }

    @SuppressLint("CheckResult")
    fun handleSubmitAutocompleteAddress(place: Place?) {
        if (place != null) {
            val autoAddress = place.toAddress()
            if (autoAddress == null) {
                Log.d(logTag, "place.toAddress null, resetting delivery address")
                resetDeliveryAddress()
                onInvalidAutocompleteAddressSubmitted.fire(Unit)
                return
            }

            this.deliveryAddress = CreateBasketRequestDeliveryAddress().apply {
                // E.g. "12" and "Main St" give "12 Main St"; a missing number gives " Main St",
                // trimmed to "Main St".
                streetAddress = "${autoAddress.subThoroughfare ?: ""} ${autoAddress.thoroughfare ?: ""}".trim()
                // The building comes from the manual suite field, since the autocomplete place
                // supplies none.
                building = suite
                city = autoAddress.locality
                state = autoAddress.adminArea
                zipCode = autoAddress.postalCode

                if (autoAddress.hasLatitude()) {
                    // Coordinates come straight from the place, so no geocoding happens on this
                    // path. Building BigDecimal from the string keeps the printed decimal instead
                    // of the exact binary expansion of the double.
                    latitude = BigDecimal(autoAddress.latitude.toString())
                    longitude = BigDecimal(autoAddress.longitude.toString())
                }
            }

            // An address missing, say, a postal code or coordinates goes to the manual form for
            // completion.
            if (isCompleteDeliveryAddress()) {
                setIsLoading(true)
                session.apiCall {
                    createDeliveryBasket()
                }.doFinally {
                    setIsLoading(false)
                }.subscribe({ servicable ->
                    if (!servicable) {
                        copyDeliveryAddressToManualFields()
                        onUnservicableAddressSubmitted.postFire(Unit)
                    }
                }, {
                    showError(it)
                })
            } else {
                copyDeliveryAddressToManualFields()
                onInvalidAutocompleteAddressSubmitted.fire(Unit)
            }
        } else {
            onNoAutocompletePrediction.fire(autocompleteQuery ?:"")
        }
    }

    /**
     * State is not required, but coordinates are, so an ungeocoded address never counts as
     * complete.
     */
    private fun isCompleteDeliveryAddress() : Boolean {
        deliveryAddress?.let { address ->
            return (!address.streetAddress.isNullOrBlank()
                    && !address.city.isNullOrBlank()
                    && !address.zipCode.isNullOrBlank()
                    && address.latitude != null
                    && address.longitude != null)
        }

        return false
    }

    private fun resetDeliveryAddress() {
        deliveryAddress = null
        autocompleteQuery = null
        streetAddress = null
        suite = null
        city = null
        state = null
        zip = null
        listOf(autocompleteQueryValidator, streetAddressValidator, cityValidator, stateValidator, zipValidator).forEach {
            it.reset()
        }
    }

    @SuppressLint("CheckResult")
    fun handleSubmitManualAddress() {
        // Marks every field touched, so errors show even on untouched fields.
        if (!this.validateManualAddressForm()) {
            return
        }

        deliveryAddress = CreateBasketRequestDeliveryAddress().apply {
            streetAddress = this@StartOrderViewModel.streetAddress
            building = suite
            city = this@StartOrderViewModel.city
            state = this@StartOrderViewModel.state
            zipCode = this@StartOrderViewModel.zip
        }

        setIsLoading(true)
        // Geocoder lookups block the calling thread; failure here also covers missing street, city
        // or zip.
        if (!geocodeAddress(this.deliveryAddress)) {
            showErrorMessage("We were unable to find your address.  Please ensure you have entered your city, state and zip correctly.", "Whoops")
            return
        }

        session.apiCall {
            createDeliveryBasket()
        }.doFinally {
            setIsLoading(false)
        }.subscribe({ servicable ->
            if (!servicable) {
                copyDeliveryAddressToManualFields()
                onUnservicableAddressSubmitted.postFire(Unit)
            }
        }, {
            showError(it)
        })
    }

    fun handleSubmitPickupSearchLocation() {
        // Touched first so the required-field error displays if the input is empty.
        pickupSearchLocationValidator.fieldTouched()

        if (!pickupSearchLocationValidator.isValid()) {
            return
        }

        setIsLoading(true)
        // May be null when geocoding finds nothing or fails; that null is fired as-is.
        val latLng = this.geocodeAddress(this.pickupSearchLocation ?: "")
        onSearchLocationSubmitted.fire(latLng)
        setIsLoading(false)
    }

    fun validateAptSuiteInput() : Boolean {
        suiteValidator.fieldTouched()
        return suiteValidator.isValid()
    }

    fun validateManualAddressForm() : Boolean {
        // All fields are touched before any is checked, so every invalid field shows its error
        // instead of only the first one.
        val validators = arrayListOf(streetAddressValidator, cityValidator, stateValidator, zipValidator, suiteValidator)
        validators.forEach {
            it.fieldTouched()
        }

        return validators.all { it.isValid() }
    }

    @SuppressLint("CheckResult")
    fun startOrder(orderType:OrderType, wantedTime: OrderTime) {
        var createBasketRequest: CreateBasketRequest? = null
        when (orderType) {
            OrderType.Pickup -> {
                mPickupShop.value?.id?.let {
                   createBasketRequest =
                       CreateBasketRequest().apply {
                           deliveryMode = "Pickup"
                           storeNumber = BigDecimal.valueOf(it.toLong())
                       }
                }
            }

            OrderType.Delivery -> {
                deliveryAddress?.let {
                    createBasketRequest =
                        CreateBasketRequest().apply {
                            deliveryMode = "Delivery"
                            this.deliveryAddress = it
                        }
                }
            }
        }

        createBasketRequest?.let {
            it.isGift = isGiftOrder.value
        }?: kotlin.run {
            Log.e(logTag, "could not create basket request")
            showErrorMessage("Your ordering session has encountered an error.  Please start over.", "Whoops")
            return
        }

        setIsLoading(true)

        session.apiCall {
            // Non-null here because the null case returned above; the local var is captured by the
            // lambda, so it cannot be smart-cast.
            session.startOrder(createBasketRequest!!, wantedTime)
        }.subscribe({
            setIsLoading(false)
            onOrderStarted.fire(Unit)
        },{
            setIsLoading(false)
            // A vanished basket goes to the session's handler with the exception message instead
            // of the generic error display.
            if (it is BasketGoneException) {
                Log.e(logTag, "cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "error starting order", it)
                showError(it)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun updateOrder(wantedTime: OrderTime) {
        setIsLoading(true)

        session.apiCall {
            // Changes the time and gift flag of the order already started; a null gift flag is
            // sent as false.
            session.updateOrder(wantedTime, isGiftOrder.value == true)
        }.subscribe ({
            setIsLoading(false)
            onOrderStarted.fire(Unit)
        }, {
            setIsLoading(false)
            if (it is BasketGoneException) {
                Log.e(logTag, "cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "updateOrderTime error", it)
                showError(it)
            }
        })
    }

    /**
     * Returns false without lookup when street, city or zip is blank. On success it writes the
     * coordinates into the given address in place. E.g. "1 Oak Ave", "Townville", "ST", "12345"
     * gives "1 Oak Ave, Townville, ST 12345"; a blank state gives "1 Oak Ave, Townville, 12345".
     */
    private fun geocodeAddress(address: CreateBasketRequestDeliveryAddress?) : Boolean {
        address?.let { deliveryAddress ->
            if (deliveryAddress.streetAddress.isNullOrBlank() || deliveryAddress.city.isNullOrBlank() || deliveryAddress.zipCode.isNullOrBlank()) {
                return false
            }

            // attempt geocoding
            val requiredFields = "${deliveryAddress.streetAddress}, ${deliveryAddress.city},"
            val state = if (deliveryAddress.state.isNullOrBlank()) "" else " ${deliveryAddress.state}"
            val zip = " ${deliveryAddress.zipCode}"
            val searchAddress = "$requiredFields$state$zip"

            val latLng = geocodeAddress(searchAddress)
            latLng?.let {
                deliveryAddress.latitude = BigDecimal(it.latitude.toString())
                deliveryAddress.longitude = BigDecimal(it.longitude.toString())

                return true
            }
        }

        return false
    }

    private fun geocodeAddress(addressText: String) : LatLng? {
        try {
            val geocoder = Geocoder(context)
            // Asks for at most one match.
            val addressList = geocoder.getFromLocationName(addressText, 1)

            // Null when there is no match or the match lacks latitude or longitude.
            addressList?.firstOrNull()?.let{ address ->
                if (address.hasLatitude() && address.hasLongitude()) {
                    return LatLng(address.latitude, address.longitude)
                }
            }
        } catch (ex: Throwable) {
            TrackNonFatal.trackException(ex)
            Log.e(logTag, "error geocoding ${addressText}", ex)
        }

        return null
    }

    private fun createPickupBasket(shopInfo: ShopInfo, setPickupBasketCreated: Boolean = false) {
        // Passes the ShopInfo along so it is posted to mPickupShop with the basket.
        createPickupBasket(shopInfo.id, shopInfo, setPickupBasketCreated)
    }

    @SuppressLint("CheckResult")
    private fun createPickupBasket(shopId: Int, preloadShop: ShopInfo? = null, setPickupBasketCreated: Boolean = false) {
        val pickupBasketRequest =
            CreateBasketRequest().apply {
                deliveryMode = "Pickup"
                storeNumber = BigDecimal.valueOf(shopId.toLong())
            }

        val pickupBasket =  session.createBasket(pickupBasketRequest)
        mPickupBasket.postValue(pickupBasket)

        preloadShop?.let {
            mPickupShop.postValue(it)
        }

        if (setPickupBasketCreated) {
            onPickupBasketCreated.postFire(Unit)
        }
    }

    //region OrderType Helper Functions

    private fun getOrderInProgress(orderType: OrderType) :BasketResponse? {
        // Returns the session basket only when its mode matches the requested type, otherwise
        // null.
        if (isOrderInProgress(orderType)) {
            return session.basket.value
        }

        return null
    }

    fun isOrderInProgress(orderType: OrderType): Boolean {
        session.basket.value?.let { basket ->
            when (orderType) {
                OrderType.Pickup-> {
                    // Pickup is matched against "Pickup" ignoring case; delivery modes are decided
                    // by DeliveryModes.isDelivery. With no session basket, both give false.
                    return "Pickup".equals(basket.deliveryMode, true)
                }
                OrderType.Delivery -> {
                    return DeliveryModes.isDelivery(basket.deliveryMode);
                }
            }
        }

        return false
    }

    //endregion

}
