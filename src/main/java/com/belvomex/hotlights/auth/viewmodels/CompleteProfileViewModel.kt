/*
 * Holds the fields of a profile form, checks them with validators and sends the result to the
 * session as a Profile. Each validator reads its field through a lambda, so it always checks the
 * value most recently set through the setters. completeProfile runs validate first and returns
 * early if any check fails. Otherwise it sets the inherited loading flag and calls
 * session.updateProfile on an io thread, with results delivered on the main thread. On success it
 * clears loading and sets the completion LiveData, and on failure it logs, clears loading and
 * calls showError.
 */
package com.belvomex.hotlights.auth.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.Profile
import com.belvomex.hotlights.utils.BirthdayValidator
import com.belvomex.hotlights.utils.PhoneNumberValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.Validator
import com.belvomex.hotlights.utils.ZipCodeValidator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompleteProfileViewModel (
    private val session: Session,
    context: Context) : BaseViewModel() {
    override val logTag: String
        get() = "CompleteProfileVM"
    val errorMessage: String
        get() = "error completing profile"

    /**
     * Only ever set to true, after a successful update; the UI reads it through isComplete.
     */
    private val mIsComplete = MutableLiveData<Boolean>()

    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var birthday: String? = null
    private var zipCode: String? = null
    private var phoneNumber: String? = null
    private var promo: String? = null

    fun getFirstName(): String? { return firstName }
    fun setFirstName(name: String?) { this.firstName = name }

    fun getLastName(): String? { return lastName }
    fun setLastName(name: String?) { this.lastName = name }

    fun getEmail(): String? { return email }
    fun setEmail(email: String?) { this.email = email }

    fun getBirthday(): String? { return birthday }
    fun setBirthday(birthday: String?) { this.birthday = birthday }

    fun getZipCode(): String? { return zipCode }
    fun setZipCode(zipCode: String?) { this.zipCode = zipCode }

    fun getPhoneNumber(): String? { return phoneNumber }
    fun setPhoneNumber(phoneNumber: String?) { this.phoneNumber = phoneNumber }

    fun getPromo(): String? { return promo }
    fun setPromo(promo: String?) { this.promo = promo }

    /**
     * The lambda reads firstName each time the check runs, not once at construction, and context
     * is used here only to load the error message text.
     */
    private val firstNameValidator = RequiredValidator({ firstName },
        context.getString(R.string.please_enter_your_first_name))
    fun getFirstNameValidator() : RequiredValidator { return firstNameValidator }

    private val lastNameValidator = RequiredValidator({ lastName },
        context.getString(R.string.please_enter_your_last_name))
    fun getLastNameValidator() : RequiredValidator { return lastNameValidator }

    private val birthdayValidator = BirthdayValidator({ birthday })
    fun getBirthdayValidator() : BirthdayValidator { return birthdayValidator }

    private val zipCodeValidator = ZipCodeValidator({ zipCode })
    fun getZipCodeValidator() : ZipCodeValidator { return zipCodeValidator }

    private val phoneNumberValidator = PhoneNumberValidator({ phoneNumber })
    fun getPhoneNumberValidator() : PhoneNumberValidator { return phoneNumberValidator }


    @SuppressLint("LongLogTag", "CheckResult")
    fun completeProfile() {
        // validate marks every field touched before checking, so a rejected call still shows all
        // field errors.
        if (!validate()) return

        mIsLoading.value = true
        // Appends a fixed "/2000" to the birthday string, so a birthday of "07/14" is sent as
        // "07/14/2000".
        val profile = Profile(firstName, lastName, email, "$birthday/2000", zipCode, phoneNumber)
        session.updateProfile(profile)
            // Run on a background thread
            .subscribeOn(Schedulers.io())
            // Be notified on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The result value is not used; loading is cleared first, then completion is
                    // signalled.
                    result ->  mIsLoading.value = false
                    mIsComplete.value = true
                },
                { error ->
                    Log.e(logTag, errorMessage, error)
                    // Loading is cleared on failure too, so the UI does not stay busy.
                    mIsLoading.value = false
                    showError(error)
                })
    }

    fun isComplete(): LiveData<Boolean> { return mIsComplete }

    fun validate(): Boolean {
        // The list holds five validators, covering every field except email and promo.
        val validators = mutableListOf<Validator<*>>(
            firstNameValidator, lastNameValidator, birthdayValidator, zipCodeValidator,
            phoneNumberValidator
        )

        // Mark every field as touched to trigger showing all the errors
        validators.forEach { it.fieldTouched() }

        if(validators.isEmpty()) return true

        // all stops at the first invalid validator, which is why every field was marked touched
        // beforehand.
        return validators.all{ it.isValid() }
    }
}
