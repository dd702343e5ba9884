/*
 * Backs a form that either adds a new card or edits a saved one. load fills the editable fields
 * from an existing method; until load is called with a method that has an id, the view model stays
 * in add mode. save validates the fields, sends the card to the session, tracks an add or edit
 * event and fires onPaymentMethodSaved. delete removes the loaded method and fires
 * onPaymentMethodDeleted. Both calls set the shared loading flag and pass failures to showError.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.PaymentMethodType
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.events.AddPaymentMethodEvent
import com.belvomex.hotlights.analytics.events.EditPaymentMethodEvent
import com.belvomex.hotlights.analytics.events.RemovePaymentMethodEvent
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.models.PaymentMethod
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.Validator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@SuppressLint("LongLogTag")
class PaymentMethodDetailsViewModel(
    val session: Session,
    val client: APIClient
) : BaseViewModel() {

    override val logTag = "PaymentMethodDetailsVM"

    var cardName: String? = null
    var cardNumber: String? = null
    var expirationDate: String? = null
    var isPrimary: Boolean = false

    private var paymentMethod: PaymentMethod? = null

    /**
     * True when no method has been loaded, or when the loaded method has no id.
     */
    private fun isAdding(): Boolean {
        return this.paymentMethod?.id == null
    }

    val onPaymentMethodSaved = LiveEvent<PaymentMethod>()
    val onPaymentMethodDeleted = LiveEvent<Unit>()

    @SuppressLint("CheckResult")
    fun delete() {
        // Both guards return silently when nothing is loaded or the loaded method has no id. The
        // local copy keeps the card type for the analytics event.
        val paymentMethod = this.paymentMethod ?: return
        val paymentMethodId = this.paymentMethod?.id ?: return

        setIsLoading(true)
        this.session.removePaymentMethod(paymentMethodId)
            .compose(ApiCallTransformer(session))
            .subscribe({
                setIsLoading(false)
                this.session.tracker.track(RemovePaymentMethodEvent(PaymentMethodType.fromApiValue(paymentMethod.creditCardType)))
                this.onPaymentMethodDeleted.fire(Unit)
            }, {
                Log.e(logTag, "error removing payment method $paymentMethodId", it)
                setIsLoading(false)
                showError(it)
            })
    }

    /**
     * Falls back to N/A while no method is loaded.
     */
    val maskedCardNumber: String
        get() = this.paymentMethod?.maskedCardNumber ?: "N/A"

    fun load(method: PaymentMethod) {
        this.paymentMethod = method
        this.cardName = method.name
        this.isPrimary = method.isDefault
        // When editing, the number and expiry are not sent, so their validators are switched off
        // and do not block save.
        this.cardNumberValidator.isEnabled = this.isAdding()
        this.expirationDateValidator.isEnabled = this.isAdding()
    }

    @SuppressLint("CheckResult")
    fun save() {
        if (!this.validate()) {
            return
        }

        setIsLoading(true)

        // Adding sends the number, expiry, name and primary flag. Editing sends only the id, name
        // and primary flag, so the stored number and expiry are left alone.
        val paymentMethod = if (this.isAdding()) {
            PaymentMethod().apply {
                cardNumber = this@PaymentMethodDetailsViewModel.cardNumber
                expiration = this@PaymentMethodDetailsViewModel.expirationDate
                name = this@PaymentMethodDetailsViewModel.cardName
                isDefault = this@PaymentMethodDetailsViewModel.isPrimary
            }
        } else {
            PaymentMethod().apply {
                // isAdding returned false, so paymentMethod and its id are non-null here.
                this.id = this@PaymentMethodDetailsViewModel.paymentMethod!!.id
                this.name = this@PaymentMethodDetailsViewModel.cardName
                this.isDefault = this@PaymentMethodDetailsViewModel.isPrimary
            }
        }

        session.apiCall {
            session.updatePaymentMethod(paymentMethod)
        }.doFinally {
            setIsLoading(false)
        }.subscribe({
            // save never changes paymentMethod, so this gives the same answer as the check before
            // the request.
            if (this.isAdding()) {
                this.session.tracker.track(AddPaymentMethodEvent(PaymentMethodType.fromApiValue(it.creditCardType)))
            } else {
                this.session.tracker.track(EditPaymentMethodEvent(PaymentMethodType.fromApiValue(it.creditCardType)))
            }
            this.onPaymentMethodSaved.fire(PaymentMethod.fromPaymentMethodResponse(it))
        }, {
            Log.e(logTag, "error saving card", it)
            showError(it)
        })
    }

    /**
     * Validate the payment method fields.
     * Marks the fields as touched.
     */
    fun validate() : Boolean {
        val validators = ArrayList<Validator<*>>(listOf(
            this.cardNumberValidator,
            this.expirationDateValidator
        ))

        // Every field is marked touched before any is checked, so all errors show at once instead
        // of only the first.
        for(it in validators) {
            it.fieldTouched()
        }

        return validators.all { it.isValid() }
    }

    /**
     * The pattern accepts digits and spaces, at least four of them.
     */
    val cardNumberValidator = RequiredValidator(
        { this.cardNumber },
        "Please enter a valid card number",
        "[0-9 ]{4,}"
    )

    /**
     * The lambda returns an error message for an invalid value and null for a valid one.
     */
    val expirationDateValidator = Validator(
        { this.expirationDate }, {
            val errorMessage = "Please enter a valid expiration date"
            val pattern = "^(\\d{2})/(\\d{2})$"
            val expirationDate = it
            // A value such as 13/25 passes this regex but fails when parsed below, and the catch
            // then returns the generic message.
            if (expirationDate == null || !expirationDate.matches(pattern.toRegex())) {
                errorMessage
            }
            else {
                try {
                    // MM/yy is parsed as the first of that month; the card stays valid until the month ends
                    val date = DateTime.parse("1/$expirationDate", DateTimeFormat.forPattern("dd/MM/yy"))
                    // For example, 07/25 parses as midnight on 1 July, so expires is 1 August. The
                    // card is accepted until that moment.
                    val expires = date.plusMonths(1)
                    if (expires <= DateTime.now()) {
                        "Please enter a future expiration date"
                    }
                    else {
                        null
                    }
                } catch (re: Throwable) {
                    TrackNonFatal.trackException(re)
                    Log.e(logTag, "error setting expiration date from value: $expirationDate", re)
                    errorMessage
                }
            }
        }
    )
}
