/*
 * Runs the sign-in screen's logic. It holds the typed email and password, validates them, and
 * starts auto, password or Facebook sign-in through Session. Each request runs on the IO scheduler
 * and is handled on the main thread. Every request sets the shared loading flag. Results reach the
 * UI through the auth response, the one-shot onSignedIn event and the conflict-message LiveData.
 * Only the Facebook path separates a 409 conflict from other errors.
 */
package com.belvomex.hotlights.auth.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.facebook.AccessToken
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.extensions.asApiClientException
import com.belvomex.hotlights.extensions.getCustomerUpdateResponseModel
import com.belvomex.hotlights.extensions.isComplete
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.EmailValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignInViewModel(
        private val session: Session,
        private val preferences: Preferences,
        context: Context
) : BaseViewModel() {
    /**
     * Values passed through onSignedIn. Only facebookSignIn fires MissingData, when the response's
     * isComplete is false.
     */
    enum class SignInResult {
        Success,
        MissingData
    }

    override val logTag = "SignInVM"

    /**
     * Set from the form and read lazily by the validators' lambdas, so validation always checks
     * the current text.
     */
    var email: String? = null
    var password: String? = null

    private val mAuthResponse = MutableLiveData<AuthResponse>()
    private val mShowConflictErrorMsgLiveData = MutableLiveData<KKCustomerUpdateResponseModel?>()

    val authResponse: LiveData<AuthResponse>
        get() = mAuthResponse

    val showConflictErrorMsgLiveData: LiveData<KKCustomerUpdateResponseModel?>
        get() = mShowConflictErrorMsgLiveData

    val emailValidator = EmailValidator { email }
    val passwordValidator = RequiredValidator({ password },  context.getString(R.string.please_enter_your_password))
    val onSignedIn = LiveEvent<SignInResult>()

    fun autoSignIn() {
        mIsLoading.value = true

        subscribeToSignIn(session.autoSignIn())
    }

    @SuppressLint("CheckResult")
    fun facebookSignIn(token: AccessToken, email: String, birthday: String) {
        mIsLoading.value = true

        // Results are handled on the main thread, so the LiveData values can be set directly
        // rather than posted.
        session.facebookSignIn(token.token, email, birthday).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    mIsLoading.value = false

                    mAuthResponse.value = it
                    onSignedIn.fire(if (it!!.isComplete) SignInResult.Success else SignInResult.MissingData)
                },
                {
                    mIsLoading.value = false

                    // on a conflict, keep the Facebook token in the session and show the conflict
                    if (it is ApiClientException && it.statusCode == 409) {
                        session.setFacebookToken(token)
                        mShowConflictErrorMsgLiveData.postValue(it.getCustomerUpdateResponseModel())
                    } else {
                        showError(it)
                    }
                })
    }

    fun signIn(useFingerprint: Boolean? = null) {
        // The attempt is logged before validation, so rejected forms also count as attempts.
        HotlightsApplication.instance.flutterModule.logSignInAttempt()

        if (!validate()) return

        mIsLoading.value = true

        // A null argument leaves the stored fingerprint preference unchanged. True or false
        // overwrites it before the request starts.
        if (useFingerprint != null) {
            this.preferences.useFingerprint = useFingerprint
        }

        // Copying to locals lets the null checks smart-cast, since the var properties could change
        // between the check and the use.
        val email = this.email

        val password = this.password

        if (email != null && password != null) {
            subscribeToSignIn(session.signIn(email, password))
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeToSignIn(signInRequest: Observable<AuthResponse?>) {
        signInRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAuthResponse.value = it
                    onSignedIn.fire(SignInResult.Success)
                },{
                    mIsLoading.value = false
                    mShowConflictErrorMsgLiveData.postValue(it.asApiClientException()?.getCustomerUpdateResponseModel())
                })
    }

    fun validate(): Boolean {
        // apply marks every field touched first, so each validator can show its error. Then all
        // stops at the first invalid field.
        return listOf(emailValidator, passwordValidator).apply {
            forEach { it.fieldTouched() }
        }.all {
            it.isValid()
        }
    }
}
