/*
 * Shows the signed-in user's profile and lets them edit it, keeping a ProfileViewModel in step
 * with the form fields. onCreate pairs each form layout with a view-model validator, then adds
 * listeners and LiveData observers, which both need those pairs. onResume reloads the profile from
 * the session and refills the fields through initViews. Text watchers copy each typed value into
 * the view model, and each save button calls validate before update. Email, phone and password
 * changes open other activities, and two companion flags, read and cleared in onResume, control a
 * success banner.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.fragments.ProfileReadonlyFieldsTooltipDialogFragment
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityProfileBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.text.BirthdayFormatterTextWatcher
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.ProfileFormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.showSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class ProfileActivity : BaseMainActivity<ActivityProfileBinding>() {
    /**
     * Lazy, so the view model is built with the base class's factory the first time it is used,
     * which is while onCreate builds the validation bindings.
     */
    private val mViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }
    /**
     * Assigned in onCreate before addEventListeners and addObservers, which both read it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    private lateinit var binding: ActivityProfileBinding

    /**
     * Kept as a field rather than created inline so that initViews can remove this same instance
     * before it sets a date from code.
     */
    private val birthdayFieldTextWatcher = object : BirthdayFormatterTextWatcher() {
        override fun afterFormat(formattedValue: String) {
            mViewModel.birthday = formattedValue
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view access below goes through this binding, so it must be assigned before the
        // validation bindings are built.
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Five layout and validator pairs; this list is what attachFieldTouchedListeners and
        // subscribeToValidationErrors work over.
        mValidatorBindings = arrayListOf(
            ProfileFormFieldLayoutValidationBinding(
                binding.actProfileFirstNameLayout,
                mViewModel.firstNameValidator
            ),
            ProfileFormFieldLayoutValidationBinding(
                binding.actProfileLastNameLayout,
                mViewModel.lastNameValidator
            ),
            ProfileFormFieldLayoutValidationBinding(
                binding.actProfileZipCodeLayout,
                mViewModel.zipCodeValidator
            ),
            ProfileFormFieldLayoutValidationBinding(
                binding.actProfilePhoneLayout,
                mViewModel.phoneNumberValidator
            ),
            ProfileFormFieldLayoutValidationBinding(
                binding.actProfileBirthdayLayout,
                mViewModel.birthdayValidator
            )
        )
        addEventListeners()
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        Log.e("log resume"," resume started")
        Log.e("log email extra setting",extraEmailChangeSuccess.toString())
        // Email wins when both flags are set, and only its flag is cleared; if both are true the
        // first resume shows the email message and the next resume shows the phone message.
        if (extraEmailChangeSuccess || extraPhoneChangeSuccess)
        {
            binding.actSuccessMessage.visibility = View.VISIBLE
            if(extraEmailChangeSuccess)
            {
                binding.actSuccessTextMessage.text = resources.getString(R.string.email_change_msg)
                extraEmailChangeSuccess = false
            }
            else
            {
                binding.actSuccessMessage.visibility = View.VISIBLE
                binding.actSuccessTextMessage.text = resources.getString(R.string.phone_change_msg)
                extraPhoneChangeSuccess = false
            }
        }
        else
        {
            binding.actSuccessMessage.visibility = View.GONE
        }

        // Reloaded on every resume, so values changed in another activity show up when the user
        // comes back; a null profile makes initViews return without touching the fields.
        mViewModel.profile = session.getProfile()
        initViews()
    }

    private fun initViews() {
        val profile = mViewModel.profile ?: return
        // The text watchers were added in onCreate, so each setText here also writes the value
        // into the matching view-model field.
        binding.actProfileFirstNameLayout.editText?.setText(profile.firstName)
        binding.actProfileLastNameLayout.editText?.setText(profile.lastName)
        binding.actProfileZipCodeLayout.editText?.setText(profile.zipCode)
        // The number is formatted for display, and the phone watcher then sees the formatted text
        // and passes it to mViewModel.phoneNumber.
        binding.actProfilePhoneLayout.editText?.setText(PhoneNumberFormatter().format(profile.phoneNumber))

        binding.actProfileEmailLayout.editText?.setText(profile.email)

        Log.e("profile",profile.phoneNumber.toString())
        if (!profile.birthday.isNullOrEmpty()) {
            val date = mViewModel.getFormattedDateInMMDD(profile.birthday.toString())
            // An empty result from the view model's date formatting is handled the same way as a
            // missing birthday: the edit button is shown.
            if (date.isEmpty()) {
                binding.actProfileBirthdayTooltipButtonEdit.visibility = View.VISIBLE

            } else {
                // The watcher is removed so that the date, which is already formatted, is not run
                // through the formatter again, and the view model gets the date directly below.
                // Nothing in this file adds the watcher back afterwards.
                binding.actProfileBirthdayLayout.editText?.removeTextChangedListener(
                    birthdayFieldTextWatcher
                )
                binding.actProfileBirthdayEditText.setText(date)
                mViewModel.birthday = date
            }

        } else {
            binding.actProfileBirthdayTooltipButtonEdit.visibility = View.VISIBLE
        }

        // Once an email exists, the change-email button becomes INVISIBLE, so it still keeps its
        // place in the layout, and the field can't be edited.
        if (!profile.email.isNullOrEmpty()) {
            binding.actProfileEmailTooltipButton.visibility = View.INVISIBLE
            binding.actProfileEmailLayout.editText?.setEnabled(false)
        }

        // The birthday validator's enabled flag follows the edit text's enabled state at this
        // point.
        mViewModel.birthdayValidator.isEnabled = binding.actProfileBirthdayEditText.isEnabled
        binding.actProfileBirthdayTooltipButton.toggleVisibility(!profile.birthday.isNullOrEmpty())

        // If the birthday field is already enabled, the screen goes straight into birthday edit
        // mode.
        if (binding.actProfileBirthdayEditText.isEnabled) {
            showEditableBirthdayView()
        }
    }

    /**
     * Shows Cancel and Save and hides Edit. The click listeners are set again on each call, and
     * each one replaces the one before it.
     */
    private fun showEditableBirthdayView() {
        binding.actProfileBirthdayTooltipButtonCancel.visibility = View.VISIBLE
        binding.actProfileBirthdayTooltipButtonSave.visibility = View.VISIBLE
        binding.actProfileBirthdayTooltipButtonEdit.visibility = View.GONE
        binding.actProfileBirthdayEditText?.setText(mViewModel.birthday)
        binding.actProfileBirthdayEditText?.setEnabled(true)
        // Cancel goes back to read-only mode and puts back the text from mViewModel.birthday.
        binding.actProfileBirthdayTooltipButtonCancel.setOnClickListener {
            binding.actProfileBirthdayTooltipButtonEdit.visibility = View.VISIBLE
            binding.actProfileBirthdayTooltipButtonCancel.visibility = View.GONE
            binding.actProfileBirthdayTooltipButtonSave.visibility = View.GONE
            binding.actProfileBirthdayEditText?.setText(mViewModel.birthday)
            binding.actProfileBirthdayEditText?.setEnabled(false)
        }

        // Save validates every field, not only the birthday, and calls update only if all of them
        // pass.
        binding.actProfileBirthdayTooltipButtonSave.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)
            if (mViewModel.validate()) {
                currentFocus?.clearFocus()
                mViewModel.update()
            }
        }
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, this)
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.isLoading()
            .observe(this, Observer { binding.loaderLayout.loader.toggle(it ?: false) })
        // When the view model reports done, onBackPressed leaves the profile screen.
        mViewModel.isDone().observe(this, Observer { if (it) onBackPressed() })
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        binding.actProfileTextHeader.setOnBackListener { onBackPressed() }

        // Each watcher copies the current text into the view model, and a null Editable becomes a
        // null field.
        binding.actProfileFirstNameLayout.editText?.addTextChangedListener(SimpleTextWatcher {
            mViewModel.firstName = it?.toString()
        })

        binding.actProfileLastNameLayout.editText?.addTextChangedListener(SimpleTextWatcher {
            mViewModel.lastName = it?.toString()
        })

        binding.actProfileZipCodeLayout.editText?.addTextChangedListener(SimpleTextWatcher {
            mViewModel.zipCode = it?.toString()
        })

        // The phone watcher formats the typed digits with PhoneNumberFormatter and passes the
        // result to the view model.
        binding.actProfilePhoneLayout.editText?.addTextChangedListener(
            NumberFormatterTextWatcher(
                binding.actProfilePhoneEditText,
                PhoneNumberFormatter()
            ) {
                mViewModel.phoneNumber = it?.toString()
            })

        binding.actProfileBirthdayLayout.editText?.addTextChangedListener(
            birthdayFieldTextWatcher
        )

        // The current email and phone text go along as extras. If the layout has no edit text, the
        // extra becomes the string "null".
        binding.actProfileEmailTooltipButton.setOnClickListener{
            val intent = Intent(this, ChangeEmailActivity::class.java)
            intent.putExtra("OLD_EMAIL",binding.actProfileEmailLayout.editText?.text.toString())
            intent.putExtra("CURRENT_PHONE",binding.actProfilePhoneLayout.editText?.text.toString())
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.actProfilePhoneTooltipButton.setOnClickListener{
            val intent = Intent(this, ChangePhoneActivity::class.java)
            intent.putExtra("OLD_PHONE",binding.actProfilePhoneLayout.editText?.text.toString())
            intent.putExtra("CURRENT_EMAIL",binding.actProfileEmailLayout.editText?.text.toString())
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.actProfileBirthdayTooltipButton.setOnClickListener {
            showReadonlyFieldsTooltip()
        }

        binding.actProfileBirthdayTooltipButtonEdit.setOnClickListener {
            showEditableBirthdayView()
        }

        // The change-password item is shown only when signInType is exactly "email"; any other
        // value, including null, hides it.
        if (preferences.signInType != "email"){
            binding.actProfileChangePasswordMenuItem.visibility = View.GONE
        }
        else {
            binding.actProfileChangePasswordMenuItem.visibility = View.VISIBLE
            binding.actProfileChangePasswordMenuItem.setOnClickListener{
                startActivity(Intent(this, ChangePasswordActivity::class.java), ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            }
        }

        // The first-name, last-name and zip edit buttons each swap themselves for Cancel and Save,
        // enable the field, put the cursor at the end and open the keyboard.
        binding.actFNTooltipButton.setOnClickListener {
            binding.actFNTooltipButton.visibility = View.GONE
            binding.actFNTooltipButtonCancel.visibility = View.VISIBLE
            binding.actFNTooltipButtonSave.visibility = View.VISIBLE
            binding.actEditProfileFirstName.isEnabled = true
            binding.actEditProfileFirstName.setSelection(binding.actEditProfileFirstName.length())
            showSoftKeyboard(this, binding.actEditProfileFirstName)
        }

        binding.actLNTooltipButton.setOnClickListener {
            binding.actLNTooltipButton.visibility = View.GONE
            binding.actLNTooltipButtonCancel.visibility = View.VISIBLE
            binding.actLNTooltipButtonSave.visibility = View.VISIBLE
            binding.actEditProfileLastName.isEnabled = true
            binding.actEditProfileLastName.setSelection(binding.actEditProfileLastName.length())
            showSoftKeyboard(this, binding.actEditProfileLastName)
        }

        binding.actZipTooltipButton.setOnClickListener {
            binding.actZipTooltipButton.visibility = View.GONE
            binding.actZipTooltipButtonCancel.visibility = View.VISIBLE
            binding.actZipTooltipButtonSave.visibility = View.VISIBLE
            binding.actEditProfileZipCode.isEnabled = true
            binding.actEditProfileZipCode.setSelection(binding.actEditProfileZipCode.length())
            showSoftKeyboard(this, binding.actEditProfileZipCode)
        }

        // The first-name and last-name saves leave Cancel and Save showing. After validation
        // passes they clear focus and update.
        binding.actFNTooltipButtonSave.setOnClickListener { hideSoftKeyboard(this, currentFocus)
            if (mViewModel.validate()) {
                currentFocus?.clearFocus()
                mViewModel.update()
            }
        }

        binding.actLNTooltipButtonSave.setOnClickListener { hideSoftKeyboard(this, currentFocus)

            if (mViewModel.validate()) {
                currentFocus?.clearFocus()
                mViewModel.update()
            }
        }

        // The zip save resets the buttons and disables the layout before validate runs, so these
        // steps happen whether or not validation passes.
        binding.actZipTooltipButtonSave.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)
            binding.actZipTooltipButton.visibility = View.VISIBLE
            binding.actZipTooltipButtonCancel.visibility = View.GONE
            binding.actZipTooltipButtonSave.visibility = View.GONE
            binding.actProfileZipCodeLayout.isEnabled = false
            if (mViewModel.validate()) {
                currentFocus?.clearFocus()
                mViewModel.update()
            }
        }

        binding.actZipTooltipButtonCancel.setOnClickListener {
            binding.actZipTooltipButton.visibility = View.VISIBLE
            binding.actZipTooltipButtonCancel.visibility = View.GONE
            binding.actZipTooltipButtonSave.visibility = View.GONE
            // Restores the value stored in the profile. Because the watcher fires, the view
            // model's zipCode goes back to that value too.
            binding.actProfileZipCodeLayout.editText?.setText(mViewModel.profile?.zipCode)
            binding.actProfileZipCodeLayout.editText?.isEnabled = false
        }

        binding.actFNTooltipButtonCancel.setOnClickListener {
            binding.actFNTooltipButton.visibility = View.VISIBLE
            binding.actFNTooltipButtonCancel.visibility = View.GONE
            binding.actFNTooltipButtonSave.visibility = View.GONE
            binding.actProfileFirstNameLayout.editText?.setText(mViewModel.profile?.firstName)
            binding.actProfileFirstNameLayout.editText?.setEnabled(false)
        }

        binding.actLNTooltipButtonCancel.setOnClickListener {
            binding.actLNTooltipButton.visibility = View.VISIBLE
            binding.actLNTooltipButtonCancel.visibility = View.GONE
            binding.actLNTooltipButtonSave.visibility = View.GONE
            binding.actProfileLastNameLayout.editText?.setText(mViewModel.profile?.lastName)
            binding.actProfileLastNameLayout.editText?.setEnabled(false)
        }

        // The dialog's positive button passes this activity to deleteAccount. The negative button
        // closes the profile screen as well as the dialog.
        binding.actProfileDeleteAccountRequestMenuItem.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.delete_account_title))
            builder.setMessage(getString(R.string.delete_account_message))
            builder.setPositiveButton(getString(R.string.delete_account_request)) { _, _ ->
                mViewModel.deleteAccount(this)
            }
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> finish() }
            builder.show()
        }
    }

    /**
     * Shows the read-only fields tooltip, and its OK button only dismisses it.
     */
    private fun showReadonlyFieldsTooltip() {
        val dialog = ProfileReadonlyFieldsTooltipDialogFragment()
        dialog.onOK = {
            dialog.dismiss()
        }

        supportFragmentManager.beginTransaction()
            .apply {
                // The dialog is added to the back stack, so Back closes it. dialog.show with a
                // transaction adds the fragment and commits that transaction.
                addToBackStack("readonlyFieldsTooltipDialog")
                dialog.show(this, "readonlyFieldsTooltipDialog")
            }
    }

    /**
     * Companion properties belong to the class, not to one instance, so their values stay set
     * while the activity is destroyed and created again.
     */
    companion object {
        var extraEmailChangeSuccess = false
        var extraPhoneChangeSuccess = false
    }
}
