/*
 * Holds the editable profile fields for the account screens, checks them with validators, and
 * sends profile, email, phone, verification and delete requests through Session. The UI writes the
 * nullable field vars, and each validator reads its field through a lambda when it runs. Each
 * update and verify method first runs its own validate function and goes ahead only if Session has
 * a profile. Requests run on the io scheduler and deliver on the main thread, where they clear the
 * inherited loading flag and then either set the done flag or pass the error to showError.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.SuccessMsgResponse
import com.belvomex.hotlights.api.model.SuccessResponse
import com.belvomex.hotlights.models.Profile
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.utils.BirthdayValidator
import com.belvomex.hotlights.utils.EmailValidator
import com.belvomex.hotlights.utils.PhoneNumberValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.Validator
import com.belvomex.hotlights.utils.ZipCodeValidator
import com.belvomex.hotlights.utils.formatDate
import com.belvomex.hotlights.utils.getMonthAndDate
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileViewModel(val session: Session) : BaseViewModel() {
    override val logTag = "ProfileVM"
    var birthday: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var zipCode: String? = null
    var profile: Profile? = null
    var verificationCode: String? = null
    val firstNameValidator: RequiredValidator
    val lastNameValidator: RequiredValidator
    val zipCodeValidator: ZipCodeValidator
    val phoneNumberValidator: PhoneNumberValidator
    val birthdayValidator: BirthdayValidator
    val emailValidator: EmailValidator
    val codeValidator: RequiredValidator
    /**
     * Set to true after any request succeeds and read by the UI through isDone. Nothing in this
     * class sets it back to false.
     */
    private val mIsDone = MutableLiveData<Boolean>()

    /**
     * The profile field is read from the session once, here. The request methods call
     * session.getProfile() again rather than using this field.
     */
    init {
        this.autoSignInIfNeeded(session)
        this.profile = session.getProfile()
        // The validators take lambdas rather than values, so later assignments to the field vars
        // are seen without rebuilding the validators.
        this.firstNameValidator = RequiredValidator(
            { firstName },
            "Please enter your first name"
        )
        this.lastNameValidator = RequiredValidator(
            { lastName },
            "Please enter your last name"
        )
        this.zipCodeValidator = ZipCodeValidator(
            { zipCode }
        )
        this.phoneNumberValidator = PhoneNumberValidator(
            { phoneNumber }
        )
        this.birthdayValidator = BirthdayValidator(
            { birthday }
        )
        this.emailValidator = EmailValidator(
            { email }
        )
        this.codeValidator = RequiredValidator(
            { verificationCode },
            "Please enter verification code"
        )
    }

    @SuppressLint("CheckResult")
    fun deleteAccount(context: Context) {
        // Unlike the update methods, this runs no validation and no profile check before sending
        // the request.
        this.mIsLoading.value = true
        this.session.deleteAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                    // Shows the message carried by the delete response. The context passed in is
                    // held until the response or the error arrives.
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }, {
                    Log.e(this.logTag, "error deleting profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
    }

    fun isDone(): LiveData<Boolean> {
        return this.mIsDone
    }

    @SuppressLint("CheckResult")
    fun update() {
        // Validation runs before the profile check, so every field is marked touched even when no
        // profile is loaded. Because of short-circuiting, the session is only checked once
        // validation passes.
        if (this.validate() && this.session.getProfile() != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // Starts as an empty string, so a null birthday is sent as "" rather than null.
            var formattedBirthday: String? = ""
            var dateVal: Date? = null
            if (this.birthday != null) {
                val currentDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                // The birthday has no year, so a placeholder year is appended for parsing
                dateVal = currentDateFormat.parse(this.birthday + "/2000")
                // Example: a birthday of "07/04" becomes "07/04/2000", which is parsed and then
                // formatted as "2000-07-04T00:00:00".
                formattedBirthday = dateVal?.let { dateFormat.format(it) }
            }
            // The email comes from the stored session profile, not from the email field, so this
            // request never changes the email. The first name is the unqualified property, which
            // is the same value as this.firstName.
            val profile: Profile = Profile(
                firstName, this.lastName, this.session.getProfile()!!.email, formattedBirthday, this.zipCode, this.phoneNumber
            )
            this.mIsLoading.value = true
            this.session.updateProfile(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                }, {
                    Log.e(this.logTag, "error updating profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun updateEmail() {
        if (this.validateEmail() && this.session.getProfile() != null) {
            this.mIsLoading.value = true
            // Sends the new email from the field, plus the stored profile's phone number run
            // through PhoneNumberFormatter. The phoneNumber field is not used here.
            this.session.updateProfileEmail(this.email.toString(), PhoneNumberFormatter().format(this.session.getProfile()?.phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                }, {
                    Log.e(this.logTag, "error updating profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun updatePhone() {
        if (this.validatePhone() && this.session.getProfile() != null) {
            this.mIsLoading.value = true
            // This is the reverse of updateEmail: the stored profile's email goes with the phone
            // number from the field, and that number is not passed through PhoneNumberFormatter.
            this.session.updateProfilePhone(this.session.getProfile()?.email.toString(), this.phoneNumber.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                }, {
                    Log.e(this.logTag, "error updating profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
        }
    }

    fun validate(): Boolean {
        // Email and code are left out, because they have their own validate functions. Every
        // validator is marked touched before any is checked, so each invalid field can show its
        // error, while all stops at the first invalid one.
        val validators = arrayListOf<Validator<*>>(this.firstNameValidator, this.lastNameValidator, this.zipCodeValidator, this.phoneNumberValidator, this.birthdayValidator)

        validators.forEach {
            it.fieldTouched()
        }

        if (validators.isEmpty()) {
            return true
        }

        return validators.all {
            it.isValid()
        }
    }

    fun validateCode(): Boolean {
        // Shared by verifyEmail and verifyPhone, and it checks only that a code was entered.
        val validators = arrayListOf(this.codeValidator)
        validators.forEach {
            it.fieldTouched()
        }

        if (validators.isEmpty()) {
            return true
        }
        return validators.all {
            it.isValid()
        }
    }

    fun validateEmail(): Boolean {
        // Email is validated on its own, so updateEmail does not depend on the other profile
        // fields being valid.
        val validators = arrayListOf(this.emailValidator)
        validators.forEach {
            it.fieldTouched()
        }

        if (validators.isEmpty()) {
            return true
        }
        return validators.all {
            it.isValid()
        }
    }
    fun validatePhone(): Boolean {
        // Only the phone validator runs, so updatePhone does not need a first name, last name, zip
        // code or birthday.
        val validators = arrayListOf(this.phoneNumberValidator)
        validators.forEach {
            it.fieldTouched()
        }

        if (validators.isEmpty()) {
            return true
        }
        return validators.all {
            it.isValid()
        }
    }

    @SuppressLint("CheckResult")
    fun verifyEmail() {
        if (this.validateCode() && this.session.getProfile() != null) {
            this.mIsLoading.value = true
            // Uses the email field as entered, not the stored profile's email, together with the
            // stored formatted phone number and the code. The email field must still hold the
            // address that was sent by updateEmail.
            this.session.verifyEmail(this.email.toString(), PhoneNumberFormatter().format(this.session.getProfile()?.phoneNumber), this.verificationCode.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                }, {
                    Log.e(this.logTag, "error updating profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun verifyPhone() {
        if (this.validateCode() && this.session.getProfile() != null) {
            this.mIsLoading.value = true
            // Mirrors verifyEmail: the stored email goes with the phone number from the field and
            // the code. The phone number is again sent unformatted.
            this.session.verifyPhone(this.session.getProfile()?.email.toString(), this.phoneNumber.toString(), this.verificationCode.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mIsLoading.value = false
                    this.mIsDone.value = true
                }, {
                    Log.e(this.logTag, "error updating profile", it)
                    this.mIsLoading.value = false
                    this.showError(it)
                })
        }
    }

    /**
     * An empty result from formatDate is taken as failure and returned as "". Only a non-empty
     * result is passed on to getMonthAndDate.
     */
    fun getFormattedDateInMMDD(dateToFormat : String): String {
        val formatted = dateToFormat.formatDate("MM/dd/yyyy")
        return if (formatted.isNotEmpty()) {
            formatted.getMonthAndDate()
        } else {
            ""
        }
    }
}
