/*
 * Collects a new account's details and sends them to a view model shared across the activity,
 * which validates the form and creates the account. Each field's text is copied into that view
 * model as the user types. The sign-up button is enabled only while the required fields are filled
 * in and the terms box is ticked. Results come back through LiveData observers, which either hand
 * off to the delegate or show a conflict dialog or an error. Setup happens in order: onCreateView
 * inflates the binding, onViewCreated builds the validator bindings and observers, and onStart
 * attaches the listeners once per view.
 */
package com.belvomex.hotlights.auth.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.EmailSignUpEvent
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel
import com.belvomex.hotlights.databinding.FragmentCreateAccount1Binding
import com.belvomex.hotlights.text.BirthdayFormatterTextWatcher
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.addAccessibilityDelegate
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import java.net.HttpURLConnection
import java.util.ArrayList

/**
 * Implements BackPressedListener so the footer image can animate out before going back, and
 * View.OnClickListener for the sign-up button and the birthday icon.
 */
class CreateAccount1Fragment : BaseFragment(), BackPressedListener, View.OnClickListener {

    companion object {
        /**
         * Tag under which the date picker is shown in the activity's fragment manager.
         */
        const val DATE_PICKER = "datePicker"
        const val REQ_CODE_TERMS_OF_USE = 1
        /**
         * Tag under which the conflict dialog is shown in the activity's fragment manager.
         */
        const val CONFLICT_ACCOUNT_DIALOG_FRAGMENT = "conflictAccountDialogFragment"
    }

    /**
     * createAccount is called from the authResponse observer whenever a non-null response arrives.
     */
    interface CreateAccount1Delegate {
        fun createAccount(fragment: CreateAccount1Fragment)
        fun goBack(fragment: CreateAccount1Fragment)
    }
    /**
     * If this is null, a successful sign-up is still tracked, but nothing is told about it.
     */
    var delegate: CreateAccount1Delegate? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateAccount1Binding
    /**
     * Created lazily with the activity as scope, so the same instance outlives this fragment's
     * view and is the one passed to DatePickerDialogFragment. requireActivity throws if the
     * fragment is not attached on first access.
     */
    private val mViewModel: CreateConfirmAccountViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(CreateConfirmAccountViewModel::class.java)
    }
    /**
     * Filled in onViewCreated and read by addEventListeners from onStart, which relies on
     * onViewCreated having already run.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * onStart runs each time the fragment becomes visible, so without this flag every text watcher
     * and listener would be added again. onCreateView resets it so that a newly inflated view gets
     * its own listeners.
     */
    private var listenersAdded = false

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the activity result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            // Setting isChecked fires the checkbox's change listener once it is attached, so the
            // view model's terms flag, the button state and validation all update as if the user
            // had ticked it.
            binding.fragCreateAccount1AgreeCheckBox.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Adds the listeners only once per view (see listenersAdded).
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
            addAccessibilityDelegates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Wait until layout pass happens
        binding.fragCreateAccount1FooterImg.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragCreateAccount1FooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragCreateAccount1FooterImg.show()
                return true
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility", "RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide Touch ID option if device doesn't have fingerprint
        val hasFingerprint = FingerprintManagerCompat.from(requireContext()).isHardwareDetected()
        // Without fingerprint hardware the Touch ID checkbox is removed from layout, so
        // useFingerprint stays at whatever the view model already holds.
        if (!hasFingerprint) {
            binding.fragCreateAccount1TouchIdCheckBox.visibility = View.GONE
        }

        // Builds "prefix terms-link and-text privacy-link suffix". Each link is added with
        // SPAN_EXCLUSIVE_EXCLUSIVE so that text appended after it does not inherit the clickable
        // span.
        val spannable = SpannableStringBuilder().apply {
            append(resources.getString(R.string.terms_of_use_prefix))
            append(" ")
            append(resources.getString(R.string.terms_of_use), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.data = Uri.parse("https://shop.example/app/terms?host=android")
                    startActivity(launchIntent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context?.let { ContextCompat.getColor(it, R.color.brandGreen) }!!
                    // Both links are drawn in the brand green, bold, with no underline.
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.and_space))
            append(resources.getString(R.string.privacy_policy), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.data = Uri.parse("https://shop.example/app/privacy?host=android")
                    startActivity(launchIntent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context?.let { ContextCompat.getColor(it, R.color.brandGreen) }!!
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(resources.getString(R.string.terms_of_use_suffix))
        }
        with (binding.fragCreateAccount1AgreeTextView) {
            setText(spannable, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // are drawn but cannot be clicked.
            movementMethod = LinkMovementMethod.getInstance()
        }
        with (binding.fragCreateAccount1AgreeCheckBox) {
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Sets the button's initial enabled state from the current text before any watchers exist;
        // with empty fields it starts disabled.
        checkFieldsForEmptyValuesAndEnableSignUpButton()

        // Seven layout/validator pairs, shared by subscribeToValidationErrors here and by
        // attachFieldTouchedListeners in onStart.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1FirstNameLayout,
                mViewModel.firstNameValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1LastNameLayout,
                mViewModel.lastNameValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1BirthdayLayout,
                mViewModel.birthdayValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1ZipLayout,
                mViewModel.zipValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1PhoneLayout,
                mViewModel.phoneValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1EmailLayout,
                mViewModel.emailValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragCreateAccount1PasswordLayout,
                mViewModel.passwordValidator
            )
        )

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed even though the activity-scoped view model lives on.
        addObservers()
        addViewModelSubscriptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateAccount1Binding.inflate(layoutInflater, container, false)
        listenersAdded = false
        return binding.root
    }

    /**
     * Navigation waits for the footer hide animation: the callback runs only once hide finishes.
     * With a null callback the footer is just hidden.
     */
    override fun onBackButtonPressed(onDisplayFinishedCallback: (() -> Unit)?) {
        binding.fragCreateAccount1FooterImg.hide {
            onDisplayFinishedCallback?.invoke()
        }
    }

    override fun onClick(view: View) {
        // Logged only for the sign-up button.
        when (view) {
            binding.fragCreateAccount1SignUpButton -> {
                // The attempt is logged before any check, so it counts even when the click later
                // returns early or validation fails.
                HotlightsApplication.instance.flutterModule.logSignUpAttempt()

                // Hide keyboard
                hideSoftKeyboard(requireActivity(), requireView())


                // If the user chose fingerprint but BiometricManager reports no hardware, the
                // click stops here without validating or creating anything. This check uses a
                // different API from the FingerprintManagerCompat check that hides the checkbox.
                if (mViewModel.useFingerprint && BiometricManager.from(requireActivity()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                    return
                }

                // Validate all fields
                val formIsValid = mViewModel.validateCreateAccount()

                // Attempt to create account
                if (formIsValid) {
                    // The outcome arrives asynchronously through the authResponse or
                    // showConflictErrorMsgLiveData observers.
                    mViewModel.createAccount()
                }
            }
            binding.fragCreateAccount1BirthdayIcon -> {
                // The dialog gets the shared view model. A chosen date comes back through
                // birthdayLiveData, whose observer writes it into the birthday field; that field's
                // formatter watcher then stores it as mViewModel.birthday.
                val newDatePickerDialog = DatePickerDialogFragment(mViewModel)
                newDatePickerDialog.show(
                        requireActivity().supportFragmentManager, DATE_PICKER)
            }
        }
    }


    private fun addViewModelSubscriptions() {
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        mViewModel.acceptTermsOfUse.observe(viewLifecycleOwner) {
        }

        mViewModel.authResponse.observe(viewLifecycleOwner) { apiResponse ->
            apiResponse?.let {
                tracker.track(EmailSignUpEvent(success = true))
                delegate?.createAccount(this)
            }
        }

        mViewModel.birthdayLiveData.observe(viewLifecycleOwner) {
            binding.fragCreateAccount1BirthdayEditText.setText(it)
        }

        mViewModel.showConflictErrorMsgLiveData.observe(viewLifecycleOwner) { kkCustomerUpdateResponseModel ->
            mViewModel.setIsLoading(false)
            val errorNumber = kkCustomerUpdateResponseModel?.errorNumber
            val message1 = kkCustomerUpdateResponseModel?.message ?: ""
            val message2 = kkCustomerUpdateResponseModel?.message2 ?: ""
            val code = kkCustomerUpdateResponseModel?.code
            val codeValue = code?.toInt()
            // For example, a code of 409 (HTTP_CONFLICT) or 401 (HTTP_UNAUTHORIZED) opens the
            // conflict dialog. A code of 500, or a null model, goes to showErrorMessage with
            // message1, which is an empty string when the model or its message is null.
            if (codeValue == HttpURLConnection.HTTP_UNAUTHORIZED || codeValue == HttpURLConnection.HTTP_CONFLICT) {
                val dialogFragment = ConflictAccountDialogFragment.newInstance(null, errorNumber, message1,message2, code)
                dialogFragment.show(requireActivity().supportFragmentManager, CONFLICT_ACCOUNT_DIALOG_FRAGMENT)
            } else mViewModel.showErrorMessage(message1)
        }
    }

    private fun addEventListeners() {
        // Relies on mValidatorBindings having been built in onViewCreated.
        attachFieldTouchedListeners(mValidatorBindings)
        with (binding.fragCreateAccount1SignUpButton) {
            setOnClickListener(this@CreateAccount1Fragment)
        }
        binding.fragCreateAccount1BirthdayIcon.setOnClickListener(this)
        binding.fragCreateAccount1BirthdayEditText.setOnClickListener(this)
        // Each field mirrors its text into the view model on every change; a null Editable is
        // stored as null.
        binding.fragCreateAccount1FirstNameEditText.addTextChangedListener(
            SimpleTextWatcher { s -> mViewModel.firstName = s?.toString() }
        )
        with (binding.fragCreateAccount1LastNameEditText) {
            addTextChangedListener(
                SimpleTextWatcher { s -> mViewModel.lastName = s?.toString() }
            )
        }

        // The birthday is stored as the watcher's formatted value rather than the raw text in the
        // field.
        binding.fragCreateAccount1BirthdayEditText.addTextChangedListener(object : BirthdayFormatterTextWatcher() {
            override fun afterFormat(formattedValue: String) {
                mViewModel.birthday = formattedValue
            }
        })
        with (binding.fragCreateAccount1ZipEditText) {
            addTextChangedListener(
                SimpleTextWatcher { s -> mViewModel.zip = s?.toString() }
            )
        }
        val phoneNumberFormatter = PhoneNumberFormatter()
        with (binding.fragCreateAccount1PhoneEditText) {
            // The phone number is stored from the value the formatter watcher passes to its
            // callback.
            addTextChangedListener(NumberFormatterTextWatcher(this, phoneNumberFormatter) {
                mViewModel.phone = it?.toString()
            })
        }
        with (binding.fragCreateAccount1EmailEditText) {
            addTextChangedListener(SimpleTextWatcher { s -> mViewModel.email = s?.toString() })
        }
        with (binding.fragCreateAccount1PasswordEditText) {
            addTextChangedListener(SimpleTextWatcher { s -> mViewModel.password = s?.toString() })
        }
        with (binding.fragCreateAccount1SignUpButton) {
            setOnClickListener(this@CreateAccount1Fragment)
        }
        // useFingerprint is read by the sign-up click to decide whether to stop early.
        binding.fragCreateAccount1TouchIdCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.useFingerprint = isChecked
        }
        // A second watcher on each field clears that field's error while typing and rechecks the
        // button. Birthday has one too, but the button check never reads it, so for birthday it
        // only clears the error.
        addTextWatcher(binding.fragCreateAccount1FirstNameEditText, binding.fragCreateAccount1FirstNameLayout)
        addTextWatcher(binding.fragCreateAccount1LastNameEditText, binding.fragCreateAccount1LastNameLayout)
        addTextWatcher(binding.fragCreateAccount1PhoneEditText, binding.fragCreateAccount1PhoneLayout)
        addTextWatcher(binding.fragCreateAccount1ZipEditText, binding.fragCreateAccount1ZipLayout)
        addTextWatcher(binding.fragCreateAccount1BirthdayEditText, binding.fragCreateAccount1BirthdayLayout)
        addTextWatcher(binding.fragCreateAccount1EmailEditText, binding.fragCreateAccount1EmailLayout)
        addTextWatcher(binding.fragCreateAccount1PasswordEditText, binding.fragCreateAccount1PasswordLayout)

        // Ticking the box records acceptance, rechecks the button and validates the whole form so
        // errors show at once. Unticking only records the change and disables the button.
        binding.fragCreateAccount1AgreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.setAcceptTermsOfUse(isChecked)
            checkFieldsForEmptyValuesAndEnableSignUpButton()
            if (isChecked) {
                mViewModel.validateCreateAccount()
            }
        }
    }

    private fun addAccessibilityDelegates() {
        // Spoken labels and hints are fixed English strings, not resources.
        binding.fragCreateAccount1FirstNameEditText.addAccessibilityDelegate("First Name", "Edit Field", "Required")
        binding.fragCreateAccount1LastNameEditText.addAccessibilityDelegate("Last Name", "Edit Field", "Required")
        binding.fragCreateAccount1PhoneEditText.addAccessibilityDelegate("Phone Number", "Edit Field", "Required, 10 digit phone number")
        binding.fragCreateAccount1ZipEditText.addAccessibilityDelegate("Zip Code", "Edit Field", "Required, 5 digit zip code")
        binding.fragCreateAccount1BirthdayEditText.addAccessibilityDelegate("Birthday", "Edit Field", "Optional, So we can celebrate you")
        binding.fragCreateAccount1EmailEditText.addAccessibilityDelegate("Email Address", "Edit Field", "Required, Must be a valid email address")
        binding.fragCreateAccount1PasswordEditText.addAccessibilityDelegate("Enter Password", "Edit Field", "Required, Must be at least 7 characters with at least 1 number")
        binding.fragCreateAccount1SignUpButton.addAccessibilityDelegate("Sign Up")
    }

    /**
     * A nested, non-inner class, so it reaches the fragment only through the callback passed in.
     * The error is hidden on every change, and the callback runs in afterTextChanged, once the new
     * text is in the field that the button check reads.
     */
    class ClearErrorTextWatcher (
            private val textInputLayout: FormFieldLayout,
            private val checkFieldsForEmptyValues: () -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textInputLayout.hideError()
        }
        override fun afterTextChanged(s: Editable?) {
            checkFieldsForEmptyValues()
        }
    }

    /**
     * TextInputEditText is a subclass of EditText, so Kotlin picks this more specific overload for
     * those fields; both overloads do the same thing.
     */
    private fun addTextWatcher(view: TextInputEditText, textInputLayout: FormFieldLayout) {
        view.addTextChangedListener(ClearErrorTextWatcher(textInputLayout) {
            checkFieldsForEmptyValuesAndEnableSignUpButton()
        })
    }

    private fun addTextWatcher(view: EditText, textInputLayout: FormFieldLayout) {
        view.addTextChangedListener(ClearErrorTextWatcher(textInputLayout) {
            checkFieldsForEmptyValuesAndEnableSignUpButton()
        })
    }

    /**
     * All six text fields read here must be non-empty and the box ticked; birthday is not read, so
     * it is optional for enabling. A field holding only a space counts as filled, while an empty
     * password alone keeps the button disabled.
     */
    private fun checkFieldsForEmptyValuesAndEnableSignUpButton() {
        val firstName = binding.fragCreateAccount1FirstNameEditText.text.toString()
        val lastName = binding.fragCreateAccount1LastNameEditText.text.toString()
        val zipCode = binding.fragCreateAccount1ZipEditText.text.toString()
        val phoneNumber = binding.fragCreateAccount1PhoneEditText.text.toString()
        val email = binding.fragCreateAccount1EmailEditText.text.toString()
        val password = binding.fragCreateAccount1PasswordEditText.text.toString()
        val agreedToTermsOfUse = binding.fragCreateAccount1AgreeCheckBox.isChecked

        val isEnabled = firstName.length>0 && lastName.length>0 && zipCode.length>0
                && phoneNumber.length>0 && email.length>0 && password.length>0 && agreedToTermsOfUse

        binding.fragCreateAccount1SignUpButton.isEnabled = isEnabled
    }
}
