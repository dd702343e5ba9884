/*
 * Holds the change-password form's three fields and their validators, and sends the change through
 * the Session only after every validator passes. The fields are plain vars that the validator
 * lambdas read when they run, so validation always sees current input. On success it fires
 * onPasswordChanged and then sets navigateBack; on failure it logs and shows the error. Loading is
 * cleared either way.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.utils.PasswordValidator
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.Validator
import com.belvomex.hotlights.viewmodels.BaseViewModel

class ChangePasswordViewModel(val session: Session) : BaseViewModel() {

    override val logTag = "ChangePasswordVM"

    var currentPassword: String? = ""
    val currentPasswordValidator = RequiredValidator({currentPassword}, "Please enter your current password")

    var newPassword: String? = ""
    val newPasswordValidator = PasswordValidator({newPassword})

    var confirmNewPassword: String? = null
    /**
     * Compares against newPassword when validation runs, so editing the new password after
     * confirming can make this invalid; for example, "abc" against "abd" gives the mismatch
     * message.
     */
    var confirmPasswordValidator = Validator<String?>({ confirmNewPassword }) {
        if (it.isNullOrEmpty()) "This field is required" else if (it != newPassword) "Please confirm your new password" else null
    }
    var confirmPasswordValidators = RequiredValidator({confirmNewPassword}, "Please confirm your new password")

    val onPasswordChanged = LiveEvent<Unit>()

    private val _navigateBack = MutableLiveData<Boolean>()
    val navigateBack : LiveData<Boolean>
    get() = _navigateBack

    @SuppressLint("CheckResult")
    fun changePassword() {
        if(validate()) {
            setIsLoading(true)
            // The non-null assertions rely on validate having just passed.
            session.apiCall{ session.changePassword(currentPassword!!, newPassword!!)}
                    .doFinally { setIsLoading(false) }
                    .subscribe( {
                            onPasswordChanged.fire(Unit)
                            _navigateBack.value = true
                            }
                            ,{e ->
                                    Log.e(logTag, "error changing password", e)
                                    showError(e)
                                    })
        }
    }

    fun validate(): Boolean {
        val validators = arrayListOf(currentPasswordValidator, newPasswordValidator, confirmPasswordValidators,
                confirmPasswordValidator)
        // Touch all fields so all the error messages show
        validators.forEach { it.fieldTouched() }
        // Fields are touched before this check because all stops at the first invalid validator.
        return when {
            validators.isEmpty() -> true
            else -> validators.all {it.isValid() }
        }
    }
}
