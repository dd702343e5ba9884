/*
 * Shows the customer's saved payment methods and whether another one may be added. Construction
 * starts a load at once, and every successful delete loads the list again. Loads go through
 * session.apiCall, with the shared loading flag held for the length of each call. A delete instead
 * calls the API client directly with the current access token.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.api.model.PaymentMethodsResponse
import com.belvomex.hotlights.api.model.RemovePaymentMethodRequest
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.rx.RefreshTokenTransformer
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentMethodsViewModel(val client: APIClient,
                              val session: Session): BaseViewModel() {

    override val logTag = "PaymentMethodsVM"

    /**
     * With this limit, one saved method leaves adding enabled, and two or more disable it.
     */
    private val MAX_PAYMENT_METHODS = 2

    private val mPaymentMethods = MutableLiveData<PaymentMethodsResponse>()
    private val mCanAddPaymentMethods = MutableLiveData<Boolean>()

    val onNoPaymentMethods = LiveEvent<Unit>()

    val canAddPaymentMethods: LiveData<Boolean> get() = mCanAddPaymentMethods
    val paymentMethods: LiveData<PaymentMethodsResponse> get() = mPaymentMethods

    init {
        // Runs with the default argument, so this first load never fires onNoPaymentMethods.
        loadMethods()
    }

    @SuppressLint("CheckResult")
    fun delete(paymentMethodId: String?) {
        // Without a signed-in session the delete is skipped and only a warning is logged.
        if (!session.isAuthenticated) {
            Log.w(logTag, "cannot delete payment method id $paymentMethodId. user not logged in.")
            return
        }

        val authentication = session.authentication.value
        val request = RemovePaymentMethodRequest().apply {
            // The customer id is read once when the request is built, while the token is read
            // again each time the callable runs.
            this.customerId = authentication?.customerId
            this.paymentMethodId = paymentMethodId
        }

        // The call runs inside the callable, so it executes on subscription on a new thread, after
        // passing through RefreshTokenTransformer, and a retry after a refresh sends the new token.
        Observable.fromCallable {
            client.paymentsPaymentmethodsRemovePost(
                session.authentication.value?.accessToken,
                request
            )
        }.compose(RefreshTokenTransformer(session))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reloading refreshes both the list and the can-add flag after the removal.
                loadMethods()
            }, {
                Log.e(logTag, "error deleting payment method id $paymentMethodId.", it)
                showError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun loadMethods(enableNoPaymentMethodsEvent: Boolean = false) {
        setIsLoading(true)
        session.apiCall {
            session.paymentMethods
        }.doFinally {
            setIsLoading(false)
        }.subscribe({
            mPaymentMethods.value = it
            // The can-add flag is updated only when the response carries a list. A null list
            // leaves the previous value in place.
            it?.paymentMethods?.let {
                mCanAddPaymentMethods.value = it.size < MAX_PAYMENT_METHODS
            }

            if (it?.paymentMethods.isNullOrEmpty() && enableNoPaymentMethodsEvent) {
                onNoPaymentMethods.fire(Unit)
            }
        }, {
            // This message is logged for any load failure, whatever its cause.
            Log.e(logTag, "error refreshing payment methods. user not logged in.")
            showError(it)
        })
    }
}
