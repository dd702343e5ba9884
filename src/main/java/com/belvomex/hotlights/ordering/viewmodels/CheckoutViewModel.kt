/*
 * Runs the checkout screen: it keeps the guest, gift-recipient and new-card form fields with their
 * validators, splits the basket total across stored value, gift card and credit card, and submits
 * the order. Callers start with init, which loads the billing schemes and the stored value balance
 * in parallel and selects the first card. Each later payment change goes through
 * handleApplyPaymentMethod, which recomputes the split in autoApplyPaymentMethods. The
 * Transformations-backed flags switch whole validator groups on or off. placeOrder reads those
 * flags and the current amounts to build the request and fires onOrderPlaced on success.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.BasketSubmitRequest
import com.belvomex.hotlights.api.model.BasketSubmitRequestBillingAccountsItem
import com.belvomex.hotlights.api.model.BasketSubmitRequestGiftRecipient
import com.belvomex.hotlights.api.model.CardBalanceResponse
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.extensions.asApiClientException
import com.belvomex.hotlights.extensions.getErrorData
import com.belvomex.hotlights.extensions.isZero
import com.belvomex.hotlights.ordering.models.BasketGoneException
import com.belvomex.hotlights.ordering.models.BillingMethod
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderDetail
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.EmailValidator
import com.belvomex.hotlights.utils.NotNullValidator
import com.belvomex.hotlights.utils.PhoneNumberValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.ZipCodeValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class CheckoutViewModel(val session: Session, val rewardManager: RewardManager) : BaseViewModel() {

    /**
     * The mapping lambda uses validator lists declared further down; Transformations.map runs it
     * only once the LiveData has an active observer, which happens after construction, so the
     * lists exist by then. Until something observes it, value stays null and placeOrder treats the
     * buyer as a guest.
     */
    val isCustomer = Transformations.map(session.isAuthenticatedObs) {
        val isCustomer = it && session.getProfile() != null
        // Customers don't fill the guest form, so its validators are disabled for them and enabled
        // for everyone else.
        guestInfoFormValidators.forEach { validator -> validator.isEnabled = !isCustomer }
        isCustomer
    }

    val isGiftOrder = Transformations.map(session.basket) {
        val enabled = it?.isGift == true
        giftMessageValidator.isEnabled = enabled
        enabled
    }

    /**
     * A gift delivery needs both a gift basket and a delivery mode; when it turns off,
     * setSendGiftRecipientEmail also clears any recipient email already typed.
     */
    val isGiftDelivery = Transformations.map(session.basket) {
        val enabled = it?.isGift == true && DeliveryModes.isDelivery(getBasket()?.deliveryMode)
        giftRecipientInfoFormValidators.forEach { validator -> validator.isEnabled = enabled }
        setSendGiftRecipientEmail(enabled)
        enabled
    }

    private val _creditCards = MutableLiveData<List<BillingMethod>>()
    private val _sendGiftRecipientEmail = MutableLiveData<Boolean>()

    // GIFT FORM
    val giftRecipientFirstNameValidator = RequiredValidator(
        { giftRecipientFirstName },
        "Please enter recipient's first name"
    )
    val giftRecipientLastNameValidator = RequiredValidator(
        { giftRecipientLastName },
        "Please enter recipient's last name"
    )
    val giftRecipientEmailValidator = EmailValidator({ giftRecipientEmail })
    val giftRecipientPhoneValidator = PhoneNumberValidator({ giftRecipientPhone })
    val giftMessageValidator = RequiredValidator(
        { giftMessage },
        "Please enter a gift message"
    )
    var giftRecipientFirstName: String? = null
    var giftRecipientLastName: String? = null
    var giftRecipientEmail: String? = null
    var giftRecipientPhone: String? = null
    var giftMessage: String? = null

    val censoredGiftMessage = MutableLiveData<String>()

    // GUEST FORM
    val guestFirstNameValidator = RequiredValidator(
        { guestFirstName },
        "Please enter your first name"
    )
    val guestLastNameValidator = RequiredValidator(
        { guestLastName },
        "Please enter your last name"
    )
    val guestEmailValidator = EmailValidator({ guestEmail })
    val guestPhoneValidator = PhoneNumberValidator({ guestPhone })
    var guestFirstName: String? = null
    var guestLastName: String? = null
    var guestEmail: String? = null
    var guestPhone: String? = null

    val asvEligible = MutableLiveData<Boolean>()
    val asvExpanded = MutableLiveData<Boolean>()
    /**
     * Set only when stored value is offered after loading, so it stays zero for guests and for
     * baskets without a storedvalue scheme.
     */
    var asvBalance: BigDecimal = BigDecimal.ZERO
    val asvApplied = MutableLiveData<Boolean>()
    /**
     * The most stored value this basket can take, the smaller of balance and total; a balance of
     * 30 against a total of 12 gives 12.
     */
    var asvEligibleAmount: BigDecimal = BigDecimal.ZERO
    val asvAmount = MutableLiveData<BigDecimal>()

    val gcEligible = MutableLiveData<Boolean>()
    val gcExpanded = MutableLiveData<Boolean>()
    var gcBalance: BigDecimal = BigDecimal.ZERO
    /**
     * Number whose balance was last fetched successfully; it is sent with the gift card billing
     * account.
     */
    private var gcNumber: String? = null
    val gcApplied = MutableLiveData<Boolean>()
    val gcAmount = MutableLiveData<BigDecimal>()

    val ccExpanded = MutableLiveData<Boolean>().apply { value = true }
    val ccSelected = MutableLiveData<BillingMethod>()
    /**
     * Starts as the whole basket total, since no other method covers anything yet.
     */
    val ccAmount = MutableLiveData<BigDecimal>().apply { value = getBasket()?.total ?: BigDecimal.ZERO }

    // CC FORM
    val cardNumberValidator = RequiredValidator(
        { newCardNumber },
        "Please enter a valid card number",
        "[0-9 ]{4,}"
    )
    val expirationMonthValidator = NotNullValidator<Long?>(
        { newCardExpirationMonth },
        "Please select a month"
    )
    val expirationYearValidator = NotNullValidator<Long?>(
        { newCardExpirationYear },
        "Please select a year"
    )
    val billingZipValidator = ZipCodeValidator(
        { newCardBillingZip },
        "Invalid zip code"
    )
    val cvvValidator = RequiredValidator(
        { newCardCvv },
        "Invalid CVV",
        "\\d{3,4}"
    )
    var newCardNumber: String? = null
    var newCardExpirationMonth: Long? = null
    var newCardExpirationYear: Long? = null
    var newCardBillingZip: String? = null
    var newCardCvv: String? = null

    /**
     * Carries the order detail, then the session's reorder flag, then its abandoned-cart flag.
     */
    val onOrderPlaced = LiveEvent<Triple<OrderDetail, Boolean, Boolean>>()

    /** Whether the new card form or the stored card list is offered; set from the stored cards. */
    var showNewCard = false
    var showCreditCardSelector = false

    private val giftRecipientInfoFormValidators = listOf(giftRecipientFirstNameValidator,
        giftRecipientLastNameValidator,
        giftRecipientPhoneValidator,
        giftRecipientEmailValidator
    )
    private val guestInfoFormValidators = listOf(guestFirstNameValidator,
        guestLastNameValidator,
        guestEmailValidator,
        guestPhoneValidator
    )
    /**
     * Enabled only while a new card is selected and the card share is non-zero;
     * autoApplyPaymentMethods sets this on every recomputation.
     */
    private val newPaymentMethodValidators = listOf(cardNumberValidator,
        expirationMonthValidator,
        expirationYearValidator,
        billingZipValidator,
        cvvValidator
    )

    override val logTag: String
        get() = "CheckoutVM"

    /**
     * Splits the basket total in a fixed order: stored value first, then gift card, then credit
     * card with whatever is left. For example, total 50, stored value balance 20 and gift card
     * balance 40 give 20, 30 and 0. The card share drops from 50 to 0, so the card section
     * collapses, unless credit card is the method that just changed.
     */
    private fun autoApplyPaymentMethods(changedBillingMethodType: String) {
        // Expands or collapses another method's section when its amount moves to or from zero.
        fun maybeApplyOrUnapply(billingMethodType: String, existingValue: BigDecimal, newValue: BigDecimal, updater: (Boolean) -> Unit) {
            // The method the user just changed is skipped so their own choice isn't overridden,
            // and only a crossing between zero and non-zero expands or collapses a section.
            if (changedBillingMethodType != billingMethodType && existingValue.isZero() xor newValue.isZero()) {
                updater(!newValue.isZero())
            }
        }

        val total = getBasket()?.total ?: BigDecimal.ZERO

        // Apply stored value card first, up to total or balance.
        val asvAmount = if (asvApplied.value == true) min(total, asvBalance) else BigDecimal.ZERO
        this.asvAmount.value = asvAmount

        // Apply gift card second, up to the remaining total or its balance.
        val remaining = total.minus(asvAmount)
        val gcAmount = if (gcApplied.value == true) min(remaining, gcBalance) else BigDecimal.ZERO
        maybeApplyOrUnapply(
            "giftcard",
            this.gcAmount.value ?: BigDecimal.ZERO,
            gcAmount) { expanded -> gcExpanded.value = expanded }
        this.gcAmount.value = gcAmount

        // Finally the credit card is applied with what's left over.
        val ccAmount = remaining.minus(gcAmount)
        maybeApplyOrUnapply(
            "creditcard", this.ccAmount.value ?: BigDecimal.ZERO,
            ccAmount) { expanded -> ccExpanded.value = expanded }
        this.ccAmount.value = ccAmount

        // Enabled state is recomputed from the current selection and card share on every split,
        // and each validator is then reset.
        newPaymentMethodValidators.forEach {
            it.isEnabled = ccSelected.value?.isNewCc == true && !ccAmount.isZero()
            it.reset()
        }
    }

    /**
     * Must run before the screen is used; a missing basket is reported to the session, but payment
     * methods are still loaded.
     */
    fun init() {
        if (getBasket() == null) {
            session.handleBasketGone("Your ordering session has encountered an error.  Please start over.")
        }
        loadPaymentMethods()
    }

    @SuppressLint("CheckResult")
    fun loadPaymentMethods() {
        // Both reads run on the IO scheduler and are zipped, so the success handler runs once with
        // both results. Guests get an empty balance response, whose null balance counts as zero
        // below.
        val bills = Observable.fromCallable { session.basketBillingSchemes }
        val asvBal = Observable.fromCallable {
            if (session.isAuthenticated) session.asvBalance else CardBalanceResponse()
        }

        setIsLoading(true)
        Observable.zip(bills.subscribeOn(Schedulers.io()),
            asvBal.subscribeOn(Schedulers.io())) { billingSchemes, asvBalance -> billingSchemes to asvBalance }
            .compose(ApiCallTransformer(session))
            .doFinally { setIsLoading(false) }
            .subscribe(
                { (billingSchemes, asvBalance) ->
                    val creditCards = billingSchemes.billingSchemes?.find { it.type.equals("creditcard", true) }?.accounts?.map {
                        BillingMethod.fromApiResponse(it)
                    }?.reversed()?.toMutableList() ?: mutableListOf()
                    // Stored cards are reversed and the new-card entry is always appended last, so
                    // the first stored card is selected; when no cards are stored, the new-card
                    // entry is selected.
                    creditCards.add(BillingMethod.newCreditCard())
                    // The selection is made before the list is published, so the split and card
                    // validators are already set when observers receive the cards.
                    handleApplyPaymentMethod("creditcard", true, creditCards.first())
                    _creditCards.value = creditCards

                    // Stored value is offered only with a positive balance and a storedvalue
                    // scheme on the basket. When offered, it is applied at once, which reruns the
                    // split before the card section's expanded state is set.
                    val enableAsv = (asvBalance.balance ?: BigDecimal.ZERO) > BigDecimal.ZERO && billingSchemes.billingSchemes?.any { it.type.equals("storedvalue", true) } == true
                    if (enableAsv) {
                        this.asvBalance = asvBalance.balance ?: BigDecimal.ZERO
                        asvEligibleAmount = min(asvBalance.balance ?: BigDecimal.ZERO, getBasket()?.total ?: BigDecimal.ZERO)
                        handleApplyPaymentMethod("storedvalue", true)
                    }
                    asvEligible.value = enableAsv
                    asvExpanded.value = enableAsv
                    // With a zero credit card share the credit card section starts collapsed.
                    ccExpanded.value = (ccAmount.value ?: BigDecimal.ZERO) > BigDecimal.ZERO
                    gcEligible.value = billingSchemes.billingSchemes?.any { it.type.equals("giftcard", true) } == true
                },
                {
                    // A gone basket is handed to the session instead of being shown as an error.
                    if (it is BasketGoneException) {
                        Log.e(logTag, "load payment methods cart gone")
                        session.handleBasketGone(it.message!!)
                    } else {
                        Log.e(logTag, "loadPaymentMethods error", it)
                        showError(it)
                    }
                }
            )
    }

    @SuppressLint("CheckResult")
    fun placeOrder(saveCard: Boolean) {
        val request = BasketSubmitRequest()
        // Customers submit their profile details; everyone else submits the guest form fields.
        if (isCustomer.value == true) {
            request.userType = "user"
            session.getProfile()!!.run {
                request.firstName = firstName
                request.lastName = lastName
                request.emailAddress = email
                request.contactNumber = phoneNumber
            }
        } else {
            request.userType = "guest"
            request.firstName = guestFirstName
            request.lastName = guestLastName
            request.emailAddress = guestEmail
            request.contactNumber = guestPhone
        }

        request.mwClientId = "Android"

        // Accounts are listed as gift card, stored value, then credit card. The card entry is left
        // out when the card share is zero or no card is selected. A new card sends the full card
        // data and the saveCard flag, while a stored card sends only its billing account id.
        val billingAccounts = (sequence {
            if (gcApplied.value == true) {
                yield(BasketSubmitRequestBillingAccountsItem().apply {
                    billingMethod = "giftcard"
                    storedValueCardNumber = gcNumber
                    amount = gcAmount.value
                })
            }
            if (asvApplied.value == true) {
                yield(BasketSubmitRequestBillingAccountsItem().apply {
                    billingMethod = "storedvalue"
                    storedValueCardNumber = session.authentication.value?.loyaltyCardNumber
                    amount = asvAmount.value
                })
            }
            if (!ccAmount.value.isZero()) {
                ccSelected.value?.let {
                    if (it.isNewCc) {
                        yield(BasketSubmitRequestBillingAccountsItem().apply {
                            billingMethod = "creditcard"
                            cardNumber = newCardNumber
                            expiryMonth = newCardExpirationMonth?.toBigDecimal()
                            expiryYear = newCardExpirationYear?.toBigDecimal()
                            cvv = newCardCvv
                            zip = newCardBillingZip
                            saveOnFile = saveCard
                            amount = ccAmount.value
                        })
                    } else {
                        yield(BasketSubmitRequestBillingAccountsItem().apply {
                            billingMethod = "billingaccount"
                            billingAccountId = it.billingAccountId
                            amount = ccAmount.value
                        })
                    }
                }
            }
        }).toList()

        request.billingAccounts = billingAccounts

        // Gifts that aren't delivered carry only the message; delivery gifts add the recipient's
        // name, email and phone.
        if (isGiftOrder.value == true) {
            val isGiftDelivery = isGiftDelivery.value == true
            val messageText = this.giftMessage

            val recipient = BasketSubmitRequestGiftRecipient()

            if (isGiftDelivery) {
                recipient.firstName = giftRecipientFirstName
                recipient.lastName = giftRecipientLastName
                recipient.emailAddress = giftRecipientEmail
                recipient.contactNumber = giftRecipientPhone
                recipient.message = messageText
            } else {
                recipient.message = messageText
            }

            request.giftRecipient = recipient
        }

        setIsLoading(true)
        session.apiCall {
            session.placeOrder(request)
        }
            .doFinally { setIsLoading(false) }
            .subscribe(
                {
                    // The reorder and abandoned-cart flags are read before clearOrder is called on
                    // the session, and the event fires only after clearing.
                    val result = Triple(
                        getOrderConfirmation(it),
                        session.isReorder,
                        session.isAbandonedCart
                    )
                    session.clearOrder()
                    onOrderPlaced.fire(result)
                },
                {
                    TrackNonFatal.trackException(it)
                    if (it is BasketGoneException) {
                        Log.e(logTag, "place order cart gone")
                        session.handleBasketGone(it.message!!)
                    } else if (it.asApiClientException()?.getErrorData()?.errorNumber == -1) {
                        censoredGiftMessage.value =
                            it.asApiClientException()!!.getErrorData()!!.message2
                        showError(it)
                    } else {
                        Log.e(logTag, "placeOrder error", it)
                        showError(it)
                    }
                }
            )
    }

    /**
     * Records the toggle for gift card or stored value; any other type is treated as credit card,
     * selects billingMethod and ignores apply. The split is then recomputed with that type as the
     * changed one.
     */
    fun handleApplyPaymentMethod(billingMethodType: String, apply: Boolean, billingMethod: BillingMethod? = null) {
        if (billingMethodType == "giftcard") {
            gcApplied.value = apply
        } else if(billingMethodType == "storedvalue") {
            asvApplied.value = apply
        } else {
            ccSelected.value = billingMethod
        }
        autoApplyPaymentMethods(billingMethodType)
    }

    @SuppressLint("CheckResult")
    fun handleGcToggle(cardNumber: String?) {
        // Turning the gift card off zeroes its balance and amount before the split reruns, so the
        // card share grows to cover the released amount.
        if (gcApplied.value == true) {
            gcBalance = BigDecimal.ZERO
            gcAmount.value = BigDecimal.ZERO
            handleApplyPaymentMethod("giftcard", false)
        } else {
            // A blank number does nothing. The balance is fetched before the card is applied, so a
            // failed lookup leaves the gift card unapplied and gcNumber unchanged.
            if (cardNumber.isNullOrBlank()) {
                return
            }
            setIsLoading(true)
            session.apiCall {
                session
                    .getGiftCardBalance(cardNumber)
            }
                .doFinally { setIsLoading(false) }
                .subscribe({ response ->
                    gcNumber = cardNumber
                    gcBalance = response.balance
                    handleApplyPaymentMethod("giftcard", true)
                }, { exception ->
                    if (exception is BasketGoneException) {
                        Log.e(logTag, "handleGcToggle cart gone")
                        session.handleBasketGone(exception.message!!)
                    } else {
                        Log.e(logTag, "gift card balance error", exception)
                        showError(exception)
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    fun handleRemoveCreditCard(billingMethod: BillingMethod) {
        // An entry without a billing account id, or a call made before the cards are loaded,
        // returns early without an API call. The list is copied first, so the published list
        // changes only after the delete succeeds.
        val billingAccountId = billingMethod.billingAccountId?.toString() ?: return
        val creditCards = (_creditCards.value ?: return).toMutableList()
        setIsLoading(true)
        session.apiCall { session.deleteBillingAccount(billingAccountId) }
            .doFinally { setIsLoading(false) }
            .subscribe(
                {
                    creditCards.remove(billingMethod)
                    // When the removed card was the selected one, the first remaining entry is
                    // selected, which reruns the split.
                    if (billingMethod == ccSelected.value && creditCards.isNotEmpty()) {
                        handleApplyPaymentMethod("creditcard", true, creditCards.first())
                    }
                    _creditCards.value = creditCards
                },
                {
                    Log.e(logTag, "remove credit card error", it)
                    showError(it)
                }
            )
    }

    companion object {
        /**
         * Returns b when the two are equal. BigDecimal comparison ignores scale, so 2.0 and 2.00
         * count as equal here.
         */
        fun min(a: BigDecimal, b: BigDecimal): BigDecimal {
            return if (a >= b) b else a
        }
    }

    private fun getOrderConfirmation(order: OrderResponse): OrderDetail {
        return OrderDetail.fromApiResponse(order)
    }

    fun getAppliedRewardLabel(): String? {
        return rewardManager.getAppliedReward()
    }

    fun getBasket(): BasketResponse? {
        return session.basket.value
    }

    fun getCreditCards() = _creditCards as LiveData<List<BillingMethod>>

    fun getSendGiftRecipientEmail() = _sendGiftRecipientEmail as LiveData<Boolean>
    /**
     * Clearing the email when the field is switched off keeps an earlier entry out of the
     * submitted recipient.
     */
    fun setSendGiftRecipientEmail(value: Boolean) {
        _sendGiftRecipientEmail.value = value
        giftRecipientEmailValidator.isEnabled = value
        if (!value) {
            giftRecipientEmail = null
        }
    }

    /**
     * Every validator is touched before checking, so all fields are marked even though all stops
     * at the first invalid one.
     */
    fun validate(): Boolean {
        val validators = guestInfoFormValidators + newPaymentMethodValidators + giftRecipientInfoFormValidators + giftMessageValidator
        validators.forEach {
            it.fieldTouched()
        }
        return validators.all { it.isValid() }
    }
}
