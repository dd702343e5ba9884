/*
 * Backs a sign-up form and a confirm-profile form: the view writes the input fields, and the
 * validators read them through lambdas when checked. createAccount checks seven fields, then sends
 * the request on an RxJava thread and publishes the result on the main thread. confirmAccount
 * checks five fields, then in an IO coroutine updates the customer, copies the edits into the
 * session's authentication and refreshes it. Success sets authResponse; failures post a parsed
 * error model to showConflictErrorMsgLiveData, and a 403 on create fires onAccountExists instead.
 * Both flows set mIsLoading to true before their calls.
 */
package com.belvomex.hotlights.auth.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.api.model.CreateAccountRequest
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient
import com.belvomex.hotlights.extensions.asApiClientException
import com.belvomex.hotlights.extensions.getCustomerUpdateResponseModel
import com.belvomex.hotlights.models.Authentication
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.models.UserInformation
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.BirthdayValidator
import com.belvomex.hotlights.utils.EmailValidator
import com.belvomex.hotlights.utils.PasswordValidator
import com.belvomex.hotlights.utils.PhoneNumberValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.ZipCodeValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used only during construction, to resolve the required-field error text, and is
 * not stored.
 */
class CreateConfirmAccountViewModel(
        private val featureBasedApiClient: FeatureBasedApiClient,
        private val session: Session,
        private val preferences: Preferences,
        context: Context
): BaseViewModel() {

    override val logTag: String
        get() = "CreateAccountVM"

    //User Input Data
    var firstName: String? = null
    var lastName: String? = null
    var birthday: String? = null
    var zip: String? = null
    var phone: String? = null
    var email: String? = null
    var password: String? = null
    var useFingerprint: Boolean = false

    /**
     * Read once at construction; confirmAccount builds its update from this snapshot, so a null
     * profile sends a null profile to the update call.
     */
    val profile = session.getProfile()

    private val mAuthResponse = MutableLiveData<AuthResponse?>()

    /**
     * Starts false, so observers see the terms as not accepted until setAcceptTermsOfUse is
     * called.
     */
    private val mAcceptTermsOfUse = MutableLiveData<Boolean>().apply { value = false }

    private val mBirthdayLiveData = MutableLiveData<String>()

    /**
     * Holds the error model parsed from a failed API call, or null when no model could be read
     * from the error.
     */
    private val mShowConflictErrorMsgLiveData = MutableLiveData<KKCustomerUpdateResponseModel?>()

    val authResponse: LiveData<AuthResponse?>
        get() = mAuthResponse

     val acceptTermsOfUse: LiveData<Boolean>
        get() = mAcceptTermsOfUse

    val birthdayLiveData: LiveData<String>
        get() = mBirthdayLiveData

    val showConflictErrorMsgLiveData: LiveData<KKCustomerUpdateResponseModel?>
        get() = mShowConflictErrorMsgLiveData

    /**
     * Each validator gets a lambda rather than a value, so it reads the field as it stands when
     * validation runs, not as it was at construction.
     */
    val firstNameValidator = RequiredValidator(
            dataDelegate = { firstName },
            errorMessage = context.getString(R.string.this_field_is_required))

    val lastNameValidator = RequiredValidator(
             dataDelegate = { lastName },
             errorMessage = context.getString(R.string.this_field_is_required))

    val birthdayValidator = BirthdayValidator({ birthday })
    val zipValidator = ZipCodeValidator({ zip })
    val phoneValidator = PhoneNumberValidator({ phone })
    val emailValidator = EmailValidator({ email })
    val passwordValidator = PasswordValidator({ password })

    /**
     * Fired only by createAccount on a 403, carrying the string from parseExceptionFromJsonObject.
     */
    val onAccountExists = LiveEvent<String>()

    var userInformation: UserInformation? = null

    var onConfirmAccountSuccess: (() -> Unit)? = null

    /**
     * Copies five fields but leaves email and password alone, which match the five that
     * validateConfirmAccount checks.
     */
    fun populateFromUserInformation(value: UserInformation) {
        this.userInformation = value
        this.firstName = value.firstName
        this.lastName = value.lastName
        this.zip = value.zip
        this.phone = value.phone
        this.birthday = value.birthday
    }

    fun setAcceptTermsOfUse(isAccepted: Boolean) {
         mAcceptTermsOfUse.value = isAccepted
    }

    /**
     * Updates both the observable copy and the plain field, because the birthday validator reads
     * the field, not the LiveData.
     */
    fun setBirthdayDate(formattedDate: String) {
        mBirthdayLiveData.postValue(formattedDate)
        birthday = formattedDate
    }

    fun confirmAccount() {
        if(!validateConfirmAccount()) {
            return
        }
        updateCustomerProfile()
    }

    private fun updateCustomerProfile() {
        mIsLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // copy keeps every other profile field and replaces only the five edited ones.
            val updatedProfile = profile?.copy(firstName = firstName, lastName = lastName, birthday = birthday, zipCode = zip, phoneNumber = phone)
            var customerUpdateResponse: KKCustomerUpdateResponseModel? = null
            try {
                // The !! throws when the session has no authentication, and that exception lands
                // in the catch block below.
                val response = featureBasedApiClient.customerUpdatePost(session.authentication.value!!, updatedProfile, session.customerId, session.source, session.xDeviceId)
                // Mirrors the edits into the in-memory authentication, which is then sent to
                // authRefreshPost.
                session.authentication.value?.firstName = updatedProfile?.firstName
                session.authentication.value?.lastName = updatedProfile?.lastName
                session.authentication.value?.birthday = updatedProfile?.birthday
                session.authentication.value?.voicePhone = updatedProfile?.phoneNumber
                session.authentication.value?.loyaltyZipCode = updatedProfile?.zipCode
                val authResponse = session.authentication.value?.let {
                    // authResponse stays null when there is no authentication or the refresh
                    // returns null; otherwise the new authentication is set on the main thread
                    // before getCustomerInfo runs.
                    featureBasedApiClient.authRefreshPost(it, session.xDeviceId)?.apply {
                        withContext(Dispatchers.Main) { session.setAuthentication(Authentication(this@apply)) }
                        session.getCustomerInfo()
                    }
                }
                // LiveData.setValue must run on the main thread, so the results are published from
                // a Main coroutine rather than from this IO one.
                viewModelScope.launch(Dispatchers.Main) {
                    Log.d(logTag, response.toString())
                    mIsLoading.value = false
                    mAuthResponse.value = authResponse
                }
            } catch (e: Exception) {
                Log.e(logTag,e.message,e)
                // A model is read only when the error converts to an ApiClientException; otherwise
                // null is posted.
                e.asApiClientException()?.run {
                    customerUpdateResponse = getCustomerUpdateResponseModel()
                }
                // postValue is used because this still runs on the IO dispatcher.
                mShowConflictErrorMsgLiveData.postValue(customerUpdateResponse)
            }
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, and CheckResult is suppressed for that
     * reason.
     */
    @SuppressLint("CheckResult")
    fun createAccount() {
       if(!validateCreateAccount()) {
           return
       }
        mIsLoading.value = true
        val request = CreateAccountRequest().also {
            it.appVersion = "2026.05.25"
            it.source = ANDROID
            it.firstName = firstName
            it.lastName = lastName
            it.birthday = birthday
            it.zipCode = zip
            it.phoneNumber = phone
            it.email = email
            it.password = password
        }
        // fromCallable runs the blocking call on a new thread, and both callbacks run on the main
        // thread, where LiveData values may be set directly.
        Observable.fromCallable { featureBasedApiClient.authCreateAccountPost(request, session.xDeviceId) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->
                    session.saveCredentials(email!!, password!!)
                    session.setAuthentication(Authentication(response))
                    mAuthResponse.value = response
                    preferences.useFingerprint = useFingerprint
                    mIsLoading.value = false
                    HotlightsApplication.instance.flutterModule.logSignUpSuccess()
                },{ error ->
                    mIsLoading.value = false
                    Log.e(logTag, ERROR_MESSAGE, error)
                    // A 403 from account creation is treated as an existing account rather than as
                    // a field conflict.
                    if (error is ApiClientException && error.statusCode == 403) {
                        onAccountExists.fire(parseExceptionFromJsonObject(error))
                    } else {
                        var createAccountResponse: KKCustomerUpdateResponseModel? = null
                         error.asApiClientException()?.run {
                            createAccountResponse = getCustomerUpdateResponseModel()
                        }
                        mShowConflictErrorMsgLiveData.postValue(createAccountResponse)
                    }
                })
    }


    /**
     * Every validator is marked touched before any is checked, so all invalid fields can show
     * errors at once instead of only the first one found by any.
     */
    fun validateCreateAccount() : Boolean {
        val error = arrayListOf(
                firstNameValidator,
                lastNameValidator,
                birthdayValidator,
                zipValidator,
                phoneValidator,
                emailValidator,
                passwordValidator)
        error.forEach { it.fieldTouched() }
        if (error.any { !it.isValid() }) {
            return false
        }
        return true
    }

    /**
     * Same as validateCreateAccount but without email and password, which the confirm flow does
     * not edit.
     */
    fun validateConfirmAccount() : Boolean {
        val error = arrayListOf(
                firstNameValidator,
                lastNameValidator,
                birthdayValidator,
                zipValidator,
                phoneValidator)
        error.forEach { it.fieldTouched() }
        if (error.any { !it.isValid() }) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Sent as the request source on account creation.
         */
        const val ANDROID = "Android"
        /**
         * Log message used only for createAccount failures.
         */
        const val ERROR_MESSAGE = "error creating account"
    }
}
