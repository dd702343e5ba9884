/*
 * Lets the user change their password through three fields: current, new and confirmation. Each
 * field is paired with a validator from ChangePasswordViewModel in one list. That list drives both
 * error display and touched tracking, so it must be built before addObservers and
 * addEventListeners run. Text watchers copy each field into the view model, and the update button
 * validates before calling changePassword. Two success paths exist: navigateBack shows a success
 * dialog that goes back from its callback, and onPasswordChanged shows a toast and goes back.
 */
package com.belvomex.hotlights.account.activities

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.ChangePasswordViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityChangePasswordBinding
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class ChangePasswordActivity : BaseMainActivity<ActivityChangePasswordBinding>() {

    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Holds the bindings in the order current, new, confirm; as lateinit it must be assigned in
     * onCreate before either helper receives it.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    private val mViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java] }
    private val mCompositeDisposable = CompositeDisposable()

    override val layoutId = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(binding.actChangePasswordCurrentPasswordLayout, mViewModel.currentPasswordValidator),
            FormFieldLayoutValidationBinding(binding.actChangePasswordNewPasswordLayout, mViewModel.newPasswordValidator),
            FormFieldLayoutValidationBinding(binding.actChangePasswordConfirmNewPasswordLayout, mViewModel.confirmPasswordValidator),
        )

        addObservers()
        addEventListeners()
    }

    override fun onDestroy() {
        // The disposable is released before the superclass teardown.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, this)
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.navigateBack.observe(this) { navigateBack ->
            if (navigateBack == true)
                showErrorMessage(
                    "Password updated successfully.",
                    "Success!",
                    false,
                    false
                ) {
                    // Going back happens from the dialog callback, not immediately after showing
                    // it.
                    onBackPressed()
                }
        }

        mViewModel.onPasswordChanged.observe(this) {
            Toast.makeText(this, "Password updated.", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    private fun addEventListeners() {

        attachFieldTouchedListeners(mValidatorBindings)

        binding.actChangePasswordTextHeader.setOnBackListener {
            onBackPressed()
        }

        binding.actChangePasswordUpdatePasswordButton.setOnClickListener { changePassword() }

        // Each watcher stores null when the editable is null, so the view model can hold null for
        // any field.
        binding.actChangePasswordCurrentPasswordEditText.addTextChangedListener(SimpleTextWatcher {
            mViewModel.currentPassword = it?.toString()
        })

        binding.actChangePasswordNewPasswordEditText.addTextChangedListener(SimpleTextWatcher {
            mViewModel.newPassword = it?.toString()
        })

        binding.actChangePasswordConfirmNewPasswordEditText.addTextChangedListener(SimpleTextWatcher {
            mViewModel.confirmNewPassword = it?.toString()
        })
    }

    private fun changePassword() {
        hideSoftKeyboard(this, currentFocus)
        // All fields are validated together; on failure no request is made, though the keyboard
        // has already been hidden.
        if (mViewModel.validate()) {
            currentFocus?.clearFocus()
            mViewModel.changePassword()
        }
    }
}
