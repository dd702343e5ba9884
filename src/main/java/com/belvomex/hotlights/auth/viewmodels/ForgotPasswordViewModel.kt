/*
 * Runs a password reset in three steps: request a code for an email, verify that code, then submit
 * a new password. Each step reads fields that the UI sets (email, code, newPassword,
 * securityQuestionAnswer) and reports back through callbacks, LiveData or a LiveEvent. Each step
 * raises the loading flag and makes a blocking client call inside Observable.fromCallable. Each
 * step clears the flag on the way out, except for a failed code request. The reset request reuses
 * the code and answer collected in earlier steps, so the calls must run in this order.
 */
package com.belvomex.hotlights.auth.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.api.model.ForgetPasswordResponse
import com.belvomex.hotlights.api.model.ForgotPasswordRequest
import com.belvomex.hotlights.api.model.VerifyCodeResponse
import com.belvomex.hotlights.extensions.asApiClientException
import com.belvomex.hotlights.extensions.getCustomerUpdateResponseModel
import com.belvomex.hotlights.models.Authentication
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.utils.EmailValidator
import com.belvomex.hotlights.utils.PasswordValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPasswordViewModel(
    private val kkApiClient: KkApiClient,
    private val session: Session,
    context: Context
) : BaseViewModel() {

    /**
     * The validator gets a lambda, not a value, so each check reads the current email even if it
     * was set later.
     */
    val emailValidator = EmailValidator({ email })

    var code: String? = null

    /**
     * Only this class can post to it. Observers get the read-only view below.
     */
    private val conflictErrorMsgLiveData = MutableLiveData<KKCustomerUpdateResponseModel?>()

    val showConflictErrorMsgLiveData: LiveData<KKCustomerUpdateResponseModel?>
        get() = conflictErrorMsgLiveData

    val codeValidator = RequiredValidator({ code }, context.getString(R.string.please_enter_the_verification_code))

    /**
     * Fired after a successful verify. The result tells observers whether to ask the security
     * question next.
     */
    val onVerificationCodeSubmitted = LiveEvent<SubmitVerificationCodeResult>()

    var newPassword: String? = null

    val newPasswordValidator = PasswordValidator({ newPassword })

    /**
     * The UI sets these callbacks. If one is still null when its event happens, the safe call
     * skips it.
     */
    var onNewPasswordSubmitted: (() -> Unit)? = null

    var onTempPasswordRequested: (() -> Unit)? = null

    var onVerificationCodeRequested: (() -> Unit)? = null

    var email: String? = null

    override val logTag = "ForgotPasswordVM"

    /**
     * Set only by a successful verify response whose question is not blank.
     */
    var securityQuestion: String? = null
        private set

    var securityQuestionAnswer: String? = null

    val securityQuestionAnswerValidator =
        RequiredValidator({ securityQuestionAnswer }, context.getString(R.string.please_enter_your_answer))

    enum class SubmitVerificationCodeResult {
        SecurityQuestion,
        NoQuestion
    }

    @SuppressLint("CheckResult")
    fun requestVerificationCode() {
        val request = ForgotPasswordRequest().apply {
            email = this@ForgotPasswordViewModel.email
        }
        // Cleared in doFinally, which runs after both success and error.
        mIsLoading.value = true

        Observable.fromCallable {
            kkApiClient.authForgotpasswordPost(request, session.xDeviceId)
        }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .doFinally { mIsLoading.value = false }
            .subscribe(
                { response: ForgetPasswordResponse ->
                    if (response.resetWithTempPassword) {
                        onTempPasswordRequested?.invoke()
                    } else {
                        onVerificationCodeRequested?.invoke()
                    }
                },
                { throwable -> onVerificationCodeRequestFailed(throwable) }
            )
    }

    @SuppressLint("CheckResult")
    fun submitNewPassword() {
        mIsLoading.value = true

        // The answer stays null unless the UI filled it after a SecurityQuestion result.
        val request = ForgotPasswordRequest().apply {
            appVersion = "2026.05.25"
            source = "Android"
            email = this@ForgotPasswordViewModel.email
            code = this@ForgotPasswordViewModel.code
            password = newPassword
            securityAnswer = securityQuestionAnswer
        }

        // The blocking call runs on a new thread. Results come back on the main thread, where
        // assigning LiveData.value is allowed.
        Observable.fromCallable { kkApiClient.authResetpasswordPost(request, session.xDeviceId) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: AuthResponse ->
                    mIsLoading.value = false
                    // Authentication is stored before the callback fires, so the callback already
                    // sees an authenticated session.
                    session.setAuthentication(Authentication(response))
                    onNewPasswordSubmitted?.invoke()
                },
                { throwable: Throwable? ->
                    onSubmitCodeError(throwable)
                }
            )
    }

    /**
     * Used only by submitNewPassword. Unlike the verify error path, it does not log.
     */
    private fun onSubmitCodeError(err: Throwable?) {
        mIsLoading.value = false
        showError(err)
    }

    @SuppressLint("CheckResult")
    fun submitVerificationCode() {
        mIsLoading.value = true

        val request = ForgotPasswordRequest().apply {
            email = this@ForgotPasswordViewModel.email
            code = this@ForgotPasswordViewModel.code
        }

        Observable.fromCallable { kkApiClient.authVerifycodePost(request, session.xDeviceId) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: VerifyCodeResponse ->
                    mIsLoading.value = false

                    // A null success counts as failure, the same as false, and shows the
                    // invalid-code message.
                    if (response?.success == true) {
                        // A question of only whitespace counts as no question, so the flow skips
                        // the answer step.
                        if (response.securityQuestion.isNullOrBlank()) {
                            onVerificationCodeSubmitted.fire(SubmitVerificationCodeResult.NoQuestion)
                        } else {
                            securityQuestion = response.securityQuestion
                            onVerificationCodeSubmitted.fire(SubmitVerificationCodeResult.SecurityQuestion)
                        }
                    } else {
                        // A rejected code shows up as a field error on the code input, not as a
                        // general error. Loading was already cleared above.
                        codeValidator.setErrorMessage(verificationCodeInvalidMessage)
                    }
                },
                { throwable: Throwable? ->
                    mIsLoading.value = false
                    Log.e(logTag, "error validating code", throwable)
                    showError(throwable)
                }
            )
    }

    private fun onVerificationCodeRequestFailed(throwable: Throwable?) {
        // This path never calls showError, and the loading flag is cleared only by doFinally. The
        // failure reaches the UI only through conflictErrorMsgLiveData. postValue works from any
        // thread.
        Log.e(logTag, throwable?.message, throwable)

        // Conflict details from the API error, or null when the failure carries none
        conflictErrorMsgLiveData.postValue(throwable?.asApiClientException()?.getCustomerUpdateResponseModel())
    }

    /**
     * Each validate method marks its validator's field as touched, then returns that validator's
     * isValid result.
     */
    fun validateEmail(): Boolean {
        emailValidator.fieldTouched()
        return emailValidator.isValid()
    }

    fun validateNewPassword(): Boolean {
        newPasswordValidator.fieldTouched()
        return newPasswordValidator.isValid()
    }

    fun validateSecurityQuestionAnswer(): Boolean {
        securityQuestionAnswerValidator.fieldTouched()
        return securityQuestionAnswerValidator.isValid()
    }

    fun validateVerificationCode(): Boolean {
        codeValidator.fieldTouched()
        return codeValidator.isValid()
    }

    /**
     * The string is read once at construction because the context parameter is not kept as a
     * field.
     */
    private val verificationCodeInvalidMessage: String = context.getString(R.string.the_verification_code_is_invalid)

    companion object {
        const val ERROR_MESSAGE = "error validating code"
    }
}
