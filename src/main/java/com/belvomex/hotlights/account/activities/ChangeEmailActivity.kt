/*
 * Shows a screen where the user enters a new email address. It is pre-filled from intent extras:
 * the current email, the current phone (shown in the help text) and an optional new email. Typing
 * keeps the view model's email in sync. The continue button validates it and calls updateEmail,
 * and observers react to the outcome. Success opens EmailVerifyActivity with both addresses and
 * closes this screen; an error shows a message panel with a sign-in link, except upgrade errors,
 * which go to requireVersionUpdate.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityChangeEmailBinding
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.setValidText

class ChangeEmailActivity : BaseMainActivity<ActivityChangeEmailBinding>() {

    /**
     * Built on first access; ViewModelProvider hands back the same view model for this activity
     * across configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] }

    private lateinit var binding: ActivityChangeEmailBinding

    /**
     * These keys are read here and reused when starting EmailVerifyActivity, so the verify screen
     * receives the values under the same names.
     */
    companion object {
        const val EXTRA_OLD_EMAIL = "OLD_EMAIL"
        const val EXTRA_NEW_EMAIL = "NEW_EMAIL"
        const val EXTRA_CURRENT_PHONE = "CURRENT_PHONE"
    }

    override val layoutId = R.layout.activity_change_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra(EXTRA_OLD_EMAIL)) {
            binding.tvCurrentEmailAddress.setText(intent.getStringExtra(EXTRA_OLD_EMAIL))
        }

        if (intent.hasExtra(EXTRA_CURRENT_PHONE)) {
            binding.tvEmailHelp.setText(getString(
                R.string.new_email_help,
                intent.getStringExtra(EXTRA_CURRENT_PHONE)
            ))
        }

        if (intent.hasExtra(EXTRA_NEW_EMAIL)) {
            binding.actProfileEmailLayout.setValidText(intent.getStringExtra(EXTRA_NEW_EMAIL).toString())
            // The text watcher is attached only later in addEventListeners, so without this copy
            // the preset address would not reach the view model.
            mViewModel.email = binding.actProfileEmailLayout.text.toString()
        }

        addEventListeners()
        initViews()
        addObservers()
    }

    private fun initViews() {
        // Empty
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this) { errorMessage ->
            if (errorMessage.message.contains("upgrade to the latest version")) {
                requireVersionUpdate(errorMessage.message)
            } else {
                binding.actErrorMessage.visibility = View.VISIBLE
                binding.actEmailMessageErrorTitle.setText(errorMessage.title)
                binding.actEmailMessageErrorMsg.setText(errorMessage.message)
                binding.actSignIn.visibility = View.VISIBLE
            }
        }

        mViewModel.isLoading().observe(this) { isLoading ->
            binding.loaderLayout.loader.toggle(isLoading ?: false)
        }

        mViewModel.isDone().observe(this) { isDone ->
            if (isDone) {
                binding.actSignIn.visibility = View.GONE
                // Both addresses are read back from the views and passed under the shared extra
                // keys.
                val intent = Intent(this, EmailVerifyActivity::class.java)
                intent.putExtra(EXTRA_NEW_EMAIL, binding.actProfileEmailLayout.text.toString())
                intent.putExtra(EXTRA_OLD_EMAIL, binding.tvCurrentEmailAddress.text.toString())
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                // Finishing removes this screen, so going back from verification does not return
                // here.
                finish()
            }
        }
    }

    private fun addEventListeners() {

        binding.actProfileTextHeader.setOnBackListener {
            onBackPressed()
        }

        binding.actProfileEmailLayout.addTextChangedListener(
            SimpleTextWatcher { newEmail: Editable? ->
                mViewModel.email = newEmail?.toString()
            }
        )

        binding.actContinueButton.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)
            // The sign-in link and error panel are hidden before sending, so an earlier failure is
            // not shown while the new request runs.
            if (mViewModel.validateEmail()) {
                binding.actSignIn.visibility = View.GONE
                binding.actErrorMessage.visibility = View.GONE
                currentFocus?.clearFocus()
                mViewModel.updateEmail()
            } else {
                // On failure only the panel is shown and no request is sent.
                binding.actErrorMessage.visibility = View.VISIBLE
            }
        }
        binding.actSignIn.setOnClickListener {
            // Auto sign-in is cleared before opening the sign-in options, and finish() drops this
            // screen from the back stack.
            session.clearAutoSignIn()
            startActivity(Intent(this, SignInOptionsActivity::class.java))
            finish()
        }
    }
}
