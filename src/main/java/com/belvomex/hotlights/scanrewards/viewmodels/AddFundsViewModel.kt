/*
 * Backs an add-funds screen. load() fetches the card balance and the payment methods in parallel,
 * then publishes a maximum amount and a payment-method list. The screen writes amount, cvv and
 * paymentMethodId directly. addFunds() validates all three fields before calling session.addFunds,
 * then fires onAddFundsResult with the outcome. Both calls set the shared loading flag and clear
 * it when they finish.
 */
package com.belvomex.hotlights.scanrewards.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.api.model.CardBalanceResponse
import com.belvomex.hotlights.api.model.PaymentMethodsResponse
import com.belvomex.hotlights.extensions.asApiClientException
import com.belvomex.hotlights.extensions.getErrorData
import com.belvomex.hotlights.models.PaymentMethod
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.NotNullValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class AddFundsViewModel(private val session: Session): BaseViewModel() {
    override val logTag = "AddFundsVM"

    var amount: BigDecimal? = null
    /**
     * The lambda lets the validator read amount when it runs, not when it is built.
     */
    private val amountValidator = NotNullValidator({ amount }, "Please select an amount")
    var cvv: String? = null
    /**
     * The pattern needs 3 or 4 digits, so "123" and "1234" pass and "12" fails.
     */
    val cvvValidator = RequiredValidator({ cvv }, "Please enter a valid CVV", "\\d{3,4}")
    var paymentMethodId: String? = null
    private val paymentMethodIdValidator = RequiredValidator({ paymentMethodId }, "Please select a payment method")
    /**
     * Fired once for each addFunds call that passes validation, on success or on failure.
     */
    val onAddFundsResult = LiveEvent<AddFundsResult>()

    // Private mutable live data
    private val mMaxAmount = MutableLiveData<Int>()
    private val mPaymentMethods = MutableLiveData<List<PaymentMethod>>()

    // Read-only getters for mutable live data
    val maxAmount: LiveData<Int> get() = mMaxAmount
    val paymentMethods: LiveData<List<PaymentMethod>> get() = mPaymentMethods

    @SuppressLint("CheckResult")
    fun addFunds() {
        if (!validate()) {
            return
        }
        setIsLoading(true)

        session.apiCall {
            // These !! assertions throw on a null field; they are reached only after validate()
            // returned true.
            session.addFunds(paymentMethodId!!, cvv!!, amount!!)
        }.doFinally {
            setIsLoading(false)
        }.subscribe({
            onAddFundsResult.fire(AddFundsResult(true, amount!!))
        }, {
            Log.e(logTag, "error adding funds", it)
            TrackNonFatal.trackException(it)
            // errorMessage stays null when the error is not an API client exception or carries no
            // error data.
            val ape = it.asApiClientException()
            val errorData = ape?.getErrorData()
            onAddFundsResult.fire(AddFundsResult(false, errorMessage = errorData?.message))
        })
    }

    @SuppressLint("CheckResult")
    fun load() {
        setIsLoading(true)
        // fromCallable postpones reading the session properties until subscription; with
        // subscribeOn(io) below, each read runs on an io thread, so the two fetches can overlap.
        val balance = Observable.fromCallable { session.asvBalance }
        val paymentMethods = Observable.fromCallable { session.paymentMethods }

        // zip emits one pair only after both sources emit; if either fails, the error handler runs
        // instead.
        Observable.zip(
            balance.subscribeOn(Schedulers.io()),
            paymentMethods.subscribeOn(Schedulers.io()),
            BiFunction<CardBalanceResponse, PaymentMethodsResponse, Pair<CardBalanceResponse, PaymentMethodsResponse>> { t1: CardBalanceResponse, t2: PaymentMethodsResponse ->
                return@BiFunction Pair(t1, t2)
            }
        )
            .compose(ApiCallTransformer(session))
            .doFinally {
                setIsLoading(false)
            }.subscribe({
                val balance1 = it.first.getCounterBalance()
                // If no counter balance is returned, the maximum falls back to 1.
                mMaxAmount.value = balance1?.toInt() ?: 1
                mPaymentMethods.value = it.second.paymentMethods.map { x -> PaymentMethod.fromPaymentsMethodResponseItem(x) }
            }, {
                Log.e(logTag, "error getting data for add funds", it)
                showError(it)
            })
    }

    fun validate(): Boolean {
        // fires off all not-valid states of all fields
        val list = arrayListOf(amountValidator, cvvValidator, paymentMethodIdValidator)
        // Every field is touched before checking, because all() stops at the first invalid field
        // and would otherwise leave later fields without their messages.
        list.forEach { it.fieldTouched() }

        // returns true if all are valid
        return list.all { it.isValid() }
    }

    /**
     * A success result carries the amount; a failure result carries errorMessage.
     */
    data class AddFundsResult(val successful: Boolean, val amount: BigDecimal? = null, val errorMessage: String? = null)
}
