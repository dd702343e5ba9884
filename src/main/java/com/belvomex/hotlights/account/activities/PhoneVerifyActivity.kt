/*
 * Lets the user enter a verification code for a new phone number, which arrives with the current
 * one as the OLD_PHONE and NEW_PHONE intent extras. ProfileViewModel holds the number and the
 * typed code, validates the code and runs either verifyPhone or updatePhone, which is used for
 * resending. The isDone observer tells those two calls apart through isResendClick. A finished
 * verification sets ProfileActivity.extraPhoneChangeSuccess and closes the screen, while a
 * finished resend only clears the flag. The change button instead opens ChangePhoneActivity with
 * the current number.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityVerifyPhoneBinding
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.hideSoftKeyboard
import java.util.ArrayList

class PhoneVerifyActivity : BaseMainActivity<ActivityVerifyPhoneBinding>() {

    private lateinit var binding: ActivityVerifyPhoneBinding

    override val layoutId = R.layout.activity_verify_phone

    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    private var mValidatorBindings: ArrayList<IValidationBinding>? = null

    private var isResendClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("OLD_PHONE")) {
            binding.actCurrentPhone.setText(intent.getStringExtra("OLD_PHONE"))
        }
        if (intent.hasExtra("NEW_PHONE")) {
            binding.actNewPhoneNumber.setText(intent.getStringExtra("NEW_PHONE"))
        }

        // getStringExtra returns null when NEW_PHONE is absent, so the view model's number can be
        // null here.
        mViewModel.phoneNumber = intent.getStringExtra("NEW_PHONE")

        addEventListeners()
        initViews()
        addObservers()
    }

    private fun addEventListeners() {
        binding.actProfileTextHeader.setOnBackListener {
            onBackPressed()
        }

        // Copies every edit into the view model, so validateCode always checks the latest text.
        binding.actVerificationCode.addTextChangedListener(SimpleTextWatcher { s ->
            mViewModel.verificationCode = s?.toString()
        })

        binding.actVerifyCode.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)
            // Validation runs before any request. The error stays visible until a later tap
            // passes, which hides it.
            if (!mViewModel.validateCode()) {
                binding.actErrorMessage.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                binding.actErrorMessage.visibility = View.GONE
            }

            if (mViewModel.validateCode()) {
                currentFocus?.clearFocus()
                // Marks the coming isDone result as a verification, which finishes the screen.
                isResendClick = false
                mViewModel.verifyPhone()
            }
        }

        binding.actVerifyCodeResendCodeBtn.setOnClickListener {
            // Re-reads the extra on every tap, so the resend always uses the number the screen was
            // opened with.
            mViewModel.phoneNumber = intent.getStringExtra("NEW_PHONE")
            currentFocus?.clearFocus()
            // Set before updatePhone so the isDone observer treats the next completion as a resend
            // and keeps the screen open.
            isResendClick = true
            mViewModel.updatePhone()
        }

        binding.actButtonChange.setOnClickListener {
            val snackbarIntent = Intent(this, ChangePhoneActivity::class.java)
            snackbarIntent.putExtra("NEW_PHONE", mViewModel.phoneNumber)
            // Passes the number along to the change screen, and finish() removes this screen so
            // going back does not return here.
            startActivity(snackbarIntent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            finish()
        }
    }

    private fun initViews() {
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.isLoading().observe(this) {
            // A null loading value counts as not loading.
            binding.loaderLayout.loader.toggle(it ?: false)
        }
        // Only a true value acts. For false or null the observer does nothing.
        mViewModel.isDone().observe(this) { isDone ->
            if (isDone == true) {
                if (isResendClick == false) {
                    ProfileActivity.extraPhoneChangeSuccess = true
                    finish()
                } else {
                    isResendClick = false
                }
            }
        }
    }


}
