/*
 * Backs the order review screen by exposing the session's basket and values derived from it
 * (coupon code, gift-wrap state, upsell items), and by sending the user's edits (time, tip,
 * coupon, quantity, gift wrap, rewards) to Session calls. The Rx-based edits all follow one
 * pattern: raise the loading flag, run through session.apiCall, clear the flag, and pass a
 * BasketGoneException's message to session.handleBasketGone instead of showing an error. Gift-wrap
 * data flows from loadGiftwrapOptions into _giftWrapProductModifiers, which feeds giftWrapOptions,
 * hasItemsWithoutGiftWrap and getGiftWrappableBasketItems. loadUpsell uses basket flags to choose
 * between gift wrap and upsell, and checkout saves any changed delivery info and validates the
 * basket in parallel before firing onCheckout.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.BasketGiftingResponseGiftingModifiersItem
import com.belvomex.hotlights.api.model.BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.extensions.hasValidCoupon
import com.belvomex.hotlights.ordering.models.BasketGoneException
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.GiftWrapOption
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
        val session: Session,
        private val rewardManager: RewardManager
) : BaseViewModel() {
    override val logTag = "ReviewOrderVM"

    /** Failed basket loads in a row; the third and later ones are reported as final. */
    private var retryCount = 0

    private fun resetRetryCount() {
        retryCount = 0
    }

    init {
        autoSignInIfNeeded(session)
    }

    val onCheckout = LiveEvent<Unit>()
    /**
     * Empty string when no basket is loaded or hasValidCoupon is not true, so the UI never shows a
     * stale or invalid code.
     */
    val couponCode: LiveData<String> = Transformations.map(basket) {
        val code = if(it?.hasValidCoupon() == true) {
            it.couponCode
        } else  {
            ""
        }
        code
    }
    /**
     * Seeded from the basket's delivery address by init() and edited by the screen; checkout
     * compares both fields with the basket to decide whether a save is needed.
     */
    var deliveryInstructions: String? = null
    var addressType: String? = null
    /**
     * Records the last choice passed to setProductGiftWrap, including null, even when no basket
     * item is currently selected.
     */
    var lastAppliedGiftWrapOption: GiftWrapOption? = null
    private var previousTip: BigDecimal = BigDecimal.ZERO

    /**
     * Runs on viewModelScope with the loading flag held around the reward call; success needs no
     * further action here, while a failure shows the result's exception. The returned Job lets the
     * caller wait for or cancel the work.
     */
    fun applyRewardIfExist(): Job {
        return viewModelScope.launch {
            setIsLoading(true)
            val result= rewardManager.applyRewardIfExist()
            setIsLoading(false)
            when{
                result.isSuccess->{

                }
                else->{
                    showError(result.exceptionOrNull())
                }
            }

        }
    }

    fun getAppliedRewardLabel():String?{
        return rewardManager.getAppliedReward()
    }

    /**
     * successCallback runs only after the reward is removed; on failure the error is shown and the
     * callback is skipped.
     */
    fun removeReward(successCallback:()->Unit): Job {
        return viewModelScope.launch {
            setIsLoading(true)
            val result=rewardManager.removeReward()
            setIsLoading(false)
            when{
                result.isSuccess->{
                    successCallback()
                }
                else->{
                    showError(result.exceptionOrNull())
                }
            }

        }
    }

    /**
     * Raises the loading flag on the calling thread, then fetches the basket on the IO dispatcher.
     * Success clears the flag, copies the delivery address fields and resets retryCount. Each
     * failure increments retryCount, so the third failure in a row (0→1→2→3) is logged and
     * reported with the final flag set, while earlier ones are not. A success in between restarts
     * the count.
     */
    @SuppressLint("CheckResult")
    fun init() {
        setIsLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            session.fetchAndValidateBasket({
                setIsLoading(false)
                it?.deliveryAddress?.let {
                    deliveryInstructions = it.specialInstructions
                    addressType = it.addressType
                }
                resetRetryCount()
            }, {
                retryCount++
                if (retryCount >= 3) {
                    Log.e(logTag,"checkout error",it)
                    showError(it, false, true)

                } else {
                    showError(it, false, false)
                }
            })
        }
    }

    /**
     * Finds the basket product with this id, then the gifting modifier whose productId matches it,
     * and returns the options of its first option group; any missing step yields an empty list.
     */
    fun getGiftWrapOptions(basketItemId: Long): List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem> {

        val basketItem = basket.value?.run { this.products.firstOrNull { it.id.toLong() == basketItemId } }
        return _giftWrapProductModifiers.value?.firstOrNull { it.productId == basketItem?.productId }?.modifiers?.optionGroups?.firstOrNull()?.options
                ?: emptyList()
    }

    /**
     * Must stay declared above giftWrapOptions and hasItemsWithoutGiftWrap, because property
     * initializers run in order and those transformations read this field while they are built.
     */
    private val _giftWrapProductModifiers = MutableLiveData<List<BasketGiftingResponseGiftingModifiersItem>>()

    /**
     * Options are de-duplicated only within each product, so if two products both offer the same
     * sku, it appears twice in the flattened list.
     */
    val giftWrapOptions = Transformations.map(_giftWrapProductModifiers) {
        it?.flatMap {
            // merge the distinct options of each product's first option group into one list
            it.modifiers?.optionGroups?.firstOrNull()?.options?.distinctBy { it.sku }?.map { option ->
                GiftWrapOption.fromApiModel(option)
            } ?: emptyList()
        }
    }

    /**
     * currentGiftWrappableBasketItem only has a value while something observes it, so without an
     * observer this only records the option. A null option clears the item's giftWrapOptionId
     * before the item is sent to the order.
     */
    fun setProductGiftWrap(giftWrapOption: GiftWrapOption?) {
        lastAppliedGiftWrapOption = giftWrapOption
        currentGiftWrappableBasketItem.value?.let { basketItem ->
            basketItem.giftWrapOptionId = giftWrapOption?.id?.toLong()
            session.applyToOrder(basketItem)
        }
    }

    fun selectGiftWrappableBasketItem(id: Long) {
        _currentGiftWrappableBasketItemId.value = id
    }

    /**
     * Keeps basket products that have a gifting modifier and converts them with the current menu;
     * products that fail conversion are dropped. Returns an empty list while the modifiers or the
     * basket are not loaded.
     */
    fun getGiftWrappableBasketItems(): List<BasketItem> {
        return _giftWrapProductModifiers.value?.let { giftWrapProductModifiers ->
            basket.value?.products?.filter { basketItem -> giftWrapProductModifiers.any { it.productId == basketItem.productId } }?.mapNotNull { BasketItem.fromApiModel(it, session.menu.value) }
        }
                ?: return emptyList()
    }

    fun dismissGiftWrapFragment() {
        _giftWrapFragmentVisible.value = false
    }

    /**
     * Uses the given item if there is one, otherwise the first wrappable item still without a
     * wrap, otherwise the first wrappable item. If none is found or the item has no id, the
     * fragment stays hidden.
     */
    fun showGiftWrapFragment(selectedBasketItem: BasketItem?) {

        val basketItem = selectedBasketItem ?: getGiftWrappableBasketItems().firstOrNull { it.giftWrapOptionId == null } ?: getGiftWrappableBasketItems().firstOrNull()

        basketItem?.id?.let { basketItemId ->
            selectGiftWrappableBasketItem(basketItemId.toLong())
            _giftWrapFragmentVisible.value = true
        }
    }

    /**
     * Recomputed whenever the modifiers or the basket change. The elvis binds tighter than the
     * comparison, so a null basket gives 0 > 0, which is false; one unwrapped wrappable item gives
     * 1 > 0, which is true.
     */
    val hasItemsWithoutGiftWrap: LiveData<Boolean> = Transformations.switchMap(_giftWrapProductModifiers) { modifiers ->
        Transformations.map(basket) { response ->
            response?.products?.filter {
                modifiers.any { modifiersItem -> modifiersItem.productId == it.productId }
            }?.mapNotNull {
                BasketItem.fromApiModel(it, session.menu.value)
            }?.count { it.giftWrapOptionId == null } ?: 0 > 0
        }
    }

    /**
     * A getter with no backing field, so the initializers above it can already read it.
     */
    val basket: LiveData<BasketResponse?>
        get() = session.basket

    private val _currentGiftWrappableBasketItemId = MutableLiveData<Long?>()
    /**
     * Re-derived on every id change and every basket emission; it is null when the selected id is
     * no longer among the basket's products.
     */
    val currentGiftWrappableBasketItem = Transformations.switchMap(_currentGiftWrappableBasketItemId) { id ->
        Transformations.map(basket) { response ->
            val currentBasketItem = response?.products?.firstOrNull { it.id.toLong() == id }
                    ?.let { BasketItem.fromApiModel(it, session.menu.value) }
            currentBasketItem
        }
    }

    private val _upsellItems = MutableLiveData<List<Product>>()
    val upsellItems: LiveData<List<Product>>
        get() = _upsellItems
    private val _giftWrapFragmentVisible = MutableLiveData<Boolean>()
    val giftWrapFragmentVisible: LiveData<Boolean>
        get() = _giftWrapFragmentVisible


    /**
     * Sends the basket's current isGift flag along with the new time, and falls back to false when
     * no basket is loaded. As in the handlers below, a BasketGoneException must carry a message or
     * the !! throws.
     */
    @SuppressLint("CheckResult")
    fun changeTime(wantedTime: OrderTime) {
        setIsLoading(true)

        session.apiCall { session.updateOrder(wantedTime, basket.value?.isGift ?: false) }
                .subscribe({
                    setIsLoading(false)
                }, {
                    setIsLoading(false)
                    if (it is BasketGoneException) {
                        Log.e(logTag, "changeTime cart gone")
                        session.handleBasketGone(it.message!!)
                    } else {
                        Log.e(logTag, "changeTime error", it)
                        showError(it)
                    }
                })
    }

    /**
     * BigDecimal inequality is scale-sensitive, so a tip of 10 against a stored 10.0 still
     * triggers a call. On errors other than a lost basket, the error is shown and init() reloads
     * the basket.
     */
    @SuppressLint("CheckResult")
    fun changeTip(tipPercent: BigDecimal) {
        if (basket.value?.tipPercent != tipPercent) {
            setIsLoading(true)
            session.apiCall { session.applyTipToOrder(tipPercent) }
                    .subscribe({
                        previousTip = tipPercent
                        setIsLoading(false)
                    }, {
                        setIsLoading(false)
                        if (it is BasketGoneException) {
                            Log.e(logTag, "changeTip cart gone")
                            session.handleBasketGone(it.message!!)
                        } else {
                            Log.e(logTag, "changeTip error", it)
                            showError(it)
                            init()
                        }
                    })
        }
    }

    /**
     * Blank codes are ignored. Uppercasing with Locale.US keeps the result independent of the
     * device locale, and the applied code then reaches the UI through couponCode.
     */
    @SuppressLint("CheckResult")
    fun applyCouponCode(code: String) {
        if (code.isNotBlank()) {
            setIsLoading(true)
            session.apiCall { session.applyCouponCodeToOrder(code.uppercase(Locale.US)) }
                    .doFinally {
                        setIsLoading(false)
                    }
                    .subscribe({ }, {
                        if (it is BasketGoneException) {
                            Log.e(logTag, "applyCouponCode cart gone")
                            session.handleBasketGone(it.message!!)
                        } else {
                            Log.e(logTag, "applyCouponCode error", it)
                            showError(it)
                        }
                    })
        }
    }

    /**
     * Once the upsell has been shown in this session, it emits an empty list without a network
     * call. A failed load also emits an empty list and is only logged, with no error shown.
     */
    @SuppressLint("CheckResult")
    fun loadUpsellItems() {
        if (session.didShowUpsell) {
            _upsellItems.value = emptyList()
            return
        }

        setIsLoading(true)
        session.apiCall { session.getUpsellItems() }.doFinally {
            setIsLoading(false)
        }.subscribe({ items ->
            _upsellItems.value = items
        }, {
            _upsellItems.value = emptyList()
            if (it is BasketGoneException) {
                Log.e(logTag, "loadUpsellItems cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "load upsell items error", it)
            }
        })
    }

    /**
     * Does nothing until a basket is loaded. Gift baskets at opted-in restaurants get gift-wrap
     * options; all other baskets get upsell items, and clearing the modifiers makes every
     * gift-wrap value empty or false.
     */
    fun loadUpsell() {
        if( basket.value==null){return}
        if (basket.value?.isGift == true && basket.value?.restaurant?.giftingOptIn == true) {
            loadGiftwrapOptions()
        } else {
            loadUpsellItems()
            _giftWrapProductModifiers.value = emptyList()
        }
    }

    /**
     * Keeps only modifiers whose first option group has at least one option, and only the first
     * modifier per productId. Errors are logged only.
     */
    @SuppressLint("CheckResult")
    fun loadGiftwrapOptions() {
        setIsLoading(true)
        session.apiCall { session.giftwrapItems }.doFinally {
            setIsLoading(false)
        }.subscribe({
            _giftWrapProductModifiers.value = it.giftingModifiers?.filter { giftingModifiersItem -> (giftingModifiersItem.modifiers?.optionGroups?.firstOrNull()?.options?.count() ?: 0) > 0 }?.distinctBy { it.productId } ?: emptyList()
        }, {
            if (it is BasketGoneException) {
                Log.e(logTag, "loadGiftwrapOptions cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "load gift wrap items error", it)
            }
        })
    }

    /**
     * An empty selection is a no-op; success clears the upsell list so it is not offered again.
     */
    @SuppressLint("CheckResult")
    fun addUpsellItemsToOrder(selectedItemIds: List<Long>) {
        if (selectedItemIds.isEmpty()) {
            return
        }
        setIsLoading(true)
        session.apiCall { session.addUpsellItems(selectedItemIds) }.doFinally {
            setIsLoading(false)
        }.subscribe({
            _upsellItems.value = emptyList()
        }, {
            if (it is BasketGoneException) {
                Log.e(logTag, "addUpsellItemsToOrder cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "add upsell items error", it)
                showError(it)
            }
        })
    }

    /**
     * An unchanged quantity is a no-op. The item must have an id, otherwise the !! throws before
     * the loading flag is raised.
     */
    @SuppressLint("CheckResult")
    fun changeQuantity(basketItem: BasketItem, quantity: Long) {
        if (basketItem.quantity == quantity) {
            return
        }

        val itemId = basketItem.id!!
        Log.d(logTag, "changeQuantity[itemId=$itemId, quantity=${quantity}]")
        setIsLoading(true)
        session.apiCall { session.adjustItemQuantityInCart(itemId,quantity) }.subscribe({
            setIsLoading(false)
        }, {
            setIsLoading(false)
            if (it is BasketGoneException) {
                Log.e(logTag, "changeQuantity cart gone")
                session.handleBasketGone(it.message!!)
            } else {
                Log.e(logTag, "changeQuantity error", it)
                showError(it)
            }
        })
    }

    /**
     * fromCallable defers the session call until subscription, so it runs on the scheduler chosen
     * in checkout. Null fields are sent as empty strings, and true is emitted only so zip has a
     * value.
     */
    private fun saveDeliveryInfo() = Observable.fromCallable {
        session.applyDeliveryInfo(deliveryInstructions ?: "", addressType ?: "")
        true
    }

    /**
     * Exceptions thrown by session.validateBasket become the observable's error, which fails the
     * zip in checkout.
     */
    private fun validateBasket() =
            Observable.fromCallable {
                session.validateBasket()
                true
            }

    /**
     * With no basket loaded, the user is sent through handleBasketGone instead of checking out.
     */
    @SuppressLint("CheckResult")
    fun checkout() {
        val basket = this.basket.value
        if (basket == null) {
            session.handleBasketGone("Your ordering session has encountered an error.  Please start over.")
            return
        }

        // The save is only needed for delivery orders with an address, and only when the local
        // instructions or address type differ from the basket's.
        val deliveryInfoObservable =
                if (DeliveryModes.isDelivery(basket.deliveryMode) && basket.deliveryAddress != null &&
                        (basket.deliveryAddress.specialInstructions!=deliveryInstructions || basket.deliveryAddress.addressType != addressType )) {
                    saveDeliveryInfo()
                } else {
                    Observable.just(true)
                }

        setIsLoading(true)

        // Both observables run on the IO scheduler in parallel. zip emits only after both succeed,
        // so onCheckout fires at most once and only when both steps succeed, while either failure
        // goes to the error branch.
        Observable.zip(deliveryInfoObservable.subscribeOn(Schedulers.io()),
                validateBasket().subscribeOn(Schedulers.io()),
                { _, _ -> true })
                .compose(ApiCallTransformer(session))
                .doFinally {
                    setIsLoading(false)
                }
                .subscribe({
                    onCheckout.fire(Unit)
                }, {
                    if (it is BasketGoneException) {
                        Log.e(logTag, "checkout cart gone")
                        session.handleBasketGone(it.message!!)
                    } else {
                        Log.e(logTag, "checkout error", it)
                        showError(it)
                    }
                })
    }

}
