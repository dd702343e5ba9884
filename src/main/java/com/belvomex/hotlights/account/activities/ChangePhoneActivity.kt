/*
 * Collects a new phone number, submits it through ProfileViewModel and moves on to
 * PhoneVerifyActivity once the update completes. onCreate fills the current phone and help text
 * from intent extras, optionally prefills the new number, then wires listeners and observers.
 * Every edit is copied into mViewModel.phoneNumber, which validatePhone and updatePhone read. The
 * isDone observer forwards both numbers as extras and closes this screen.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityChangePhoneBinding
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.setValidText

class ChangePhoneActivity : BaseMainActivity<ActivityChangePhoneBinding>() {
    private lateinit var binding: ActivityChangePhoneBinding
    /**
     * Built lazily, so viewModelFactory is first read when onCreate touches the view model, not at
     * construction.
     */
    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.activity_change_phone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra(EXTRA_OLD_PHONE))
            binding.tvCurrentPhone.text = intent.getStringExtra(EXTRA_OLD_PHONE)
        if (intent.hasExtra(EXTRA_CURRENT_EMAIL))
            binding.tvPhoneHelp.text = getString(R.string.new_phone_help, intent.getStringExtra(
                EXTRA_CURRENT_EMAIL))
        if(intent.hasExtra(EXTRA_NEW_PHONE)) {
            // The view model takes the field's text rather than the raw extra, so phoneNumber
            // matches what the field actually shows after setValidText.
            binding.actCompleteProfilePhoneNumberText.setValidText(intent.getStringExtra(EXTRA_NEW_PHONE).toString())
            mViewModel.phoneNumber = binding.actCompleteProfilePhoneNumberText.text.toString()
        }

        addEventListeners()
        initViews()
        addObservers()

    }

    /**
     * Extra keys used both to read this screen's input and to pass NEW_PHONE and OLD_PHONE on to
     * PhoneVerifyActivity.
     */
    companion object {
        const val EXTRA_OLD_PHONE = "OLD_PHONE"
        const val EXTRA_NEW_PHONE = "NEW_PHONE"
        const val EXTRA_CURRENT_EMAIL = "CURRENT_EMAIL"
    }

    private fun addEventListeners() {
        binding.actProfileTextHeader.setOnBackListener {
            onBackPressed()
        }
        // The watcher formats input with PhoneNumberFormatter, and the callback mirrors the text
        // into the view model; a null text leaves phoneNumber null.
        binding.actCompleteProfilePhoneNumberText.addTextChangedListener(NumberFormatterTextWatcher(
            binding.actCompleteProfilePhoneNumberText,
            PhoneNumberFormatter()
        ) {
            mViewModel.phoneNumber = it?.toString()
        })

        // Only a number that passes validatePhone triggers updatePhone; its result arrives later
        // through the loading, done and error observers.
        binding.actContinueButton.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)

            // validate views
            if (mViewModel.validatePhone()) {
                binding.actErrorMessage.visibility = View.GONE
                currentFocus?.clearFocus()
                mViewModel.updatePhone()

            } else {
                // show error message
                binding.actErrorMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)

        mViewModel.isLoading().observe(this) {
            // A null loading value counts as not loading and hides the loader.
            binding.loaderLayout.loader.toggle(it ?: false)
        }

        mViewModel.isDone().observe(this) {
            // Comparing with true ignores both false and null emissions.
            if (it == true) {
                val intent = Intent(this, PhoneVerifyActivity::class.java)
                intent.putExtra(EXTRA_NEW_PHONE, binding.actCompleteProfilePhoneNumberText.text.toString())
                intent.putExtra(EXTRA_OLD_PHONE, binding.tvCurrentPhone.text.toString())
                startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                // Finishing removes this screen, so going back from verification skips it.
                finish()
            }
        }
    }

    private fun initViews() {

    }
}
