/*
 * Confirms a changed email address with a code, and also lets the user request a new code or
 * return to editing the address. onCreate shows the old and new addresses from extras and stores
 * the new one in mViewModel.email, which verifyEmail and updateEmail both use. Verify and resend
 * share the same isDone LiveData, so isResendClick records which request is outstanding. Only a
 * completed verification marks ProfileActivity.extraEmailChangeSuccess and finishes the screen; a
 * completed resend keeps it open.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityVerifyEmailBinding
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.hideSoftKeyboard
import java.util.ArrayList

/**
 * Activity that verifies a new user email with a code
 *
 */
class EmailVerifyActivity : BaseMainActivity<ActivityVerifyEmailBinding>() {

    private lateinit var binding: ActivityVerifyEmailBinding
    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    /**
     * True only between a resend click and its isDone emission; the verify click resets it so that
     * completion counts as verification.
     */
    private var isResendClick = false
    private var mValidatorBindings: ArrayList<IValidationBinding>? = null

    override val layoutId: Int get() {
        return R.layout.activity_verify_email
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("OLD_EMAIL"))
        binding.actCurrentEmailAddress.text = intent.getStringExtra("OLD_EMAIL")
        if (intent.hasExtra("NEW_EMAIL"))
        binding.actNewEmailAddress.text = intent.getStringExtra("NEW_EMAIL")
        // Assigned even when the extra is missing, in which case getStringExtra gives null and
        // email becomes null.
        mViewModel.email = intent.getStringExtra("NEW_EMAIL")

        addEventListeners()
        initViews()
        addObservers()

    }

    private fun addEventListeners() {
        binding.actProfileTextHeader.setOnBackListener {
            onBackPressed()
        }
        // Copies the raw code into verificationCode on every edit, so validateCode checks the
        // latest input.
        binding.actVerificationCode.addTextChangedListener(SimpleTextWatcher {
            mViewModel.verificationCode = it?.toString()
        })
        binding.actVerifyCode.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)

            // validate views
            if (mViewModel.validateCode()) {
                binding.actErrorMessage.visibility = View.GONE
                if (mViewModel.validateCode()) {
                    currentFocus?.clearFocus()
                    isResendClick = false
                    mViewModel.verifyEmail()

                }
            } else {
                // show error message
                binding.actErrorMessage.visibility = View.VISIBLE
            }
        }
        binding.actVerifyCodeResendCodeBtn.setOnClickListener{
            // Reloads the address from the intent, so a resend targets the address this screen was
            // opened with.
            mViewModel.email = intent.getStringExtra("NEW_EMAIL")
            currentFocus?.clearFocus()
            isResendClick = true
            mViewModel.updateEmail()
        }
        // Sends the current email to ChangeEmailActivity for editing and finishes, so this screen
        // is not left behind it on the back stack.
        binding.actButtonChange.setOnClickListener{
            val intent = Intent(this, ChangeEmailActivity::class.java)
            intent.putExtra("NEW_EMAIL", mViewModel.email)
            startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            finish()
        }
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)

        mViewModel.isLoading().observe(this) {
            // A null loading value counts as not loading and hides the loader.
            binding.loaderLayout.loader.toggle(it ?: false)
        }





        mViewModel.isDone().observe(this) {
            if (it == true) {
                // a finished resend request keeps the user on this screen
                if (isResendClick) {
                    isResendClick = false
                } else {
                    // Sets the flag on ProfileActivity to mark the change as successful before
                    // this screen closes.
                    ProfileActivity.extraEmailChangeSuccess = true
                    Log.e("log success", " success email reset")
                    finish()
                }
            }
        }
    }



    private fun initViews() {
    }

}
