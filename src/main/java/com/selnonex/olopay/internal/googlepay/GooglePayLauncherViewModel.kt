/*
 * Holds the state of one Google Pay launch. It builds the payment data task from the launcher
 * arguments, turns the returned PaymentData into a stored card, and publishes the outcome. The
 * methods chain: the task comes from createPaymentDataTask, its PaymentData goes to
 * confirmPayment, and the returned GooglePayResult can be passed to postResult, which feeds the
 * result LiveData. hasLaunched lives in the SavedStateHandle, so it is restored when the ViewModel
 * is recreated from saved state. The nested factory supplies the arguments and repository, and
 * takes the SavedStateHandle from the creation extras.
 */
package com.selnonex.olopay.internal.googlepay

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.stripe.android.model.PaymentMethodCreateParams
import exceptions.DeveloperException
import com.stripe.android.core.exception.APIConnectionException as NetworkException
import googlepay.ErrorType
import googlepay.GooglePayException
import googlepay.GooglePayResult
import model.StoredCard
import org.json.JSONObject
import app.payment.keyfetch.CardResolver
import repository.GooglePayRepository
import cvv.CardSetup

internal class GooglePayLauncherViewModel(
    private val launcherArgs: GooglePayLauncherArgs,
    private val savedStateHandle: SavedStateHandle,
    private val googlePayRepository: GooglePayRepository
) : ViewModel() {
    /**
     * This is written only through postResult; outside code sees the read-only result view.
     */
    private val mutableResult =
        MutableLiveData<GooglePayResult>()
    /**
     * distinctUntilChanged drops a value that is equal, by equals, to the last one delivered, so
     * observers see repeated identical posts only once.
     */
    val result =
        mutableResult.distinctUntilChanged()

    /**
     * Every launcher argument except config is passed to the repository.
     */
    fun createPaymentDataTask(): Task<PaymentData> =
        googlePayRepository.createTask(
            transactionId = launcherArgs.transactionId,
            amount = launcherArgs.amount,
            checkoutStatus = launcherArgs.checkoutStatus,
            totalPriceLabel = launcherArgs.totalPriceLabel,
            lineItems = launcherArgs.lineItems
        )

    /**
     * One JSONObject is parsed twice: into Stripe create params and into GooglePaymentData. Both
     * then go into CardSetup together with the publishable key.
     */
    suspend fun confirmPayment(context: Context, data: PaymentData): GooglePayResult {
        // Parsing errors are not caught here; only the token request is mapped to a failure result
        val resolverData: JSONObject = JSONObject(data.toJson())
        val paymentMethodCreateParams = PaymentMethodCreateParams.createFromGooglePay(resolverData)
        val cardSetup = CardSetup(
            paymentMethodCreateParams,
            googlePayRepository.getPublishableKey(),
            GooglePaymentData.fromJson(resolverData)
        )
        // Any throwable from getToken becomes a Failure. Connection errors map to NetworkError,
        // DeveloperException maps to DeveloperError, and everything else maps to InternalError.
        return runCatching {
            val storedCard: StoredCard = CardResolver().getToken(context, cardSetup)
            storedCard
        }.fold(
            onSuccess = { GooglePayResult.Success(it) },
            onFailure = {
                val errorType = when (it) {
                    is NetworkException -> ErrorType.NetworkError
                    is DeveloperException -> ErrorType.DeveloperError
                    else -> ErrorType.InternalError
                }

                GooglePayResult.Failure(
                    error = GooglePayException(it, errorType)
                )
            }
        )
    }

    fun postResult(result: GooglePayResult) {
        // postValue hands the value to the main thread, so this can be called from a background
        // coroutine. If several posts happen before delivery, only the last one reaches observers.
        mutableResult.postValue(result)
    }

    /**
     * Reads false when the key was never set, because null == true is false.
     */
    var hasLaunched: Boolean
        get() =
            savedStateHandle.get<Boolean>(KEY_GOOGLE_PAY_HAS_LAUNCHED) ==
                    true
        set(value) =
            savedStateHandle.set(KEY_GOOGLE_PAY_HAS_LAUNCHED, value)

    internal class GooglePayLauncherViewModelFactory(
        private val args: GooglePayLauncherArgs,
        private val repository: GooglePayRepository
    ) : ViewModelProvider.Factory {

        // The cast is unchecked: whatever modelClass is requested, this factory returns a
        // GooglePayLauncherViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T =
            GooglePayLauncherViewModel(
                args,
                extras.createSavedStateHandle(),
                repository

            ) as T
    }

    private companion object {
        /**
         * Renaming this key would make previously saved hasLaunched values unreadable.
         */
        const val KEY_GOOGLE_PAY_HAS_LAUNCHED = "GooglePayLauncherHasLaunched"
    }
}
