/*
 * Shows a form where a user confirms first name, last name, birthday, zip and phone, then either
 * saves the details or continues as a guest. Every edit is copied into an activity-scoped
 * CreateConfirmAccountViewModel, which validates and submits the data. Results come back through
 * LiveData observers: they notify the delegate, open a conflict dialog or show an error. Setup is
 * spread over the lifecycle. onCreateView inflates the view, onViewCreated fills the fields,
 * onActivityCreated builds the validation bindings and observers, and onStart attaches listeners
 * once per view, so each step relies on the earlier ones having run.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.EmailConfirmEvent
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel
import com.belvomex.hotlights.databinding.FragmentConfimAccountBinding
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.models.UserInformation
import com.belvomex.hotlights.text.BirthdayFormatterTextWatcher
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.addAccessibilityDelegate
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ConfirmAccountFragment : BaseFragment(), BackPressedListener, View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentConfimAccountBinding

    companion object {
        /**
         * Tag under which the date picker dialog is shown.
         */
        const val DATE_PICKER = "datePicker"
        /**
         * Also used as the arguments key for the UserInformation parcelable read in onViewCreated.
         */
        const val LOG_TAG_USER_INFO = "userInformation"
        /**
         * Second format tried when parsing a known birthday.
         */
        const val DATE_FORMAT_MONTH_YEAR_DAY = "MM/dd/yyyy"
        /**
         * Display format for a locked birthday, e.g. "07/04", with no year.
         */
        const val DATE_FORMAT_MONTH_DAY = "MM/dd"
        /**
         * First format tried when parsing a known birthday.
         */
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val CONFLICT_ACCOUNT_DIALOG_FRAGMENT = "conflictAccountDialogFragment"
    }

    /**
     * One binding per validated field, pairing its layout with the view model's validator. Built
     * in onActivityCreated and read when listeners are attached in onStart.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Reset with every new view so the new view gets its listeners. It stays true across repeated
     * onStart calls, so watchers are not stacked twice on the same fields.
     */
    private var listenersAdded = false

    /**
     * If this is not set, a successful confirmation only records the analytics event.
     */
    var delegate: ConfirmAccountDelegate? = null

    /**
     * Scoped to the activity, so the date picker and the conflict dialog, which receive this
     * instance, share its state. Lazy, so the first access needs an attached activity.
     */
    private val mViewModel: CreateConfirmAccountViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            CreateConfirmAccountViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listenersAdded = false
        binding = FragmentConfimAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * All initial setup goes here, setup events, watchers etc.
     */
    override fun onStart() {
        super.onStart()
        // onStart can run many times for one view; the flag limits setup to the first run.
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
            addAccessibilityDelegates()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated and before onStart, so the list exists by the time
        // addEventListeners reads it.
        mValidatorBindings = arrayListOf<IValidationBinding>(
            FormFieldLayoutValidationBinding(
                binding.fragConfirmAccountFirstNameLayout,
                mViewModel.firstNameValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragConfirmAccountLastNameLayout,
                mViewModel.lastNameValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragConfirmAccountBirthdayLayout,
                mViewModel.birthdayValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragConfirmAccountZipLayout,
                mViewModel.zipValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragConfirmAccountPhoneLayout,
                mViewModel.phoneValidator
            )
        )
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again for a new view.
        addObservers()
        addViewModelSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no argument is present, the view model keeps whatever userInformation it already
        // holds, and initViews fills the fields from that.
        val userInformation = arguments?.getParcelable<UserInformation>(LOG_TAG_USER_INFO)
        userInformation?.let { mViewModel.populateFromUserInformation(userInformation) }
        // Listeners are not attached yet at this point, so the setText calls in initViews do not
        // reach the view model setters or the button check. That is why the check is called
        // explicitly next.
        initViews()
        // disable button if empty
        checkFieldsForEmptyValuesAndEnableSignUpButton()
    }

    /**
     * Shows the FooterImageView once it is about to be drawn
     */
    override fun onResume() {
        super.onResume()

        // The listener removes itself on the first pre-draw, so show() runs once per resume.
        // Returning true lets that frame draw.
        binding.fragConfirmAccountFooterImg.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragConfirmAccountFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragConfirmAccountFooterImg.show()
                return true
            }
        })
    }

    /**
     * Hides the footer image, then runs the callback
     */
    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        binding.fragConfirmAccountFooterImg.hide { callback?.invoke() }
    }

    /**
     * For Accessibility only
     */
    private fun addAccessibilityDelegates() {
        // Each call passes a label, a role and a hint to the shared extension. The guest button
        // below uses this class's Button overload instead.
        binding.fragConfirmAccountFirstNameEditText.addAccessibilityDelegate(
            "First Name",
            "Edit field",
            "Required"
        )
        binding.fragConfirmAccountLastNameEditText.addAccessibilityDelegate(
            "Last Name",
            "Edit field",
            "Required"
        )
        binding.fragConfirmAccountPhoneEditText.addAccessibilityDelegate(
            "Phone Number",
            "Edit field",
            "Required, 10 digit phone number"
        )
        binding.fragConfirmAccountZipEditText.addAccessibilityDelegate(
            "Zip Code",
            "Edit field",
            "Required, 5 digit zip code"
        )
        binding.fragConfirmAccountBirthdayEditText.addAccessibilityDelegate(
            "Birthday",
            "Edit field",
            "Optional, So we can celebrate you"
        )
        binding.fragConfirmAccountContinueAsGuestButton.addAccessibilityDelegate("Enter Password")
    }

    /**
     * The label is built each time node info is initialised, so the enabled state is read live,
     * e.g. "Enter Password. Button. Disabled.".
     */
    fun Button.addAccessibilityDelegate(fieldName: String) {
        accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // isEnabled resolves to the receiver Button, which is the same view as host.
                val enabledDisabled = if (isEnabled) "Enabled" else "Disabled"
                val viewLabel =
                    String.format("%s. %s. %s.", fieldName, "Button", enabledDisabled)
                info.text = viewLabel
            }
        }
    }

    /**
     * Fills the form from the user information and locks the birthday field
     * when a birthday is already known
     * */
    private fun initViews() {
        // Above a font scale of 1.3, both buttons drop to a 12 text size; setTextSize(float) uses
        // scaled pixels.
        val fontScale = resources.configuration.fontScale
        if (fontScale > 1.3f) {
            binding.fragConfirmAccountSaveAndContinueButton.setTextSize(12F)
            binding.fragConfirmAccountContinueAsGuestButton.setTextSize(12F)
        }

        // Holds whatever populateFromUserInformation or an earlier screen stored. When it is null,
        // the fields stay as the layout defines them.
        var userInformation = mViewModel.userInformation
        userInformation?.let { user: UserInformation ->
            binding.fragConfirmAccountFirstNameLayout.editText?.setText(user.firstName)
            binding.fragConfirmAccountLastNameLayout.editText?.setText(user.lastName)
            binding.fragConfirmAccountZipLayout.editText?.setText(user.zip)
            // The phone is formatted before it is shown, because the formatting watcher is not
            // attached yet.
            binding.fragConfirmAccountPhoneLayout.editText?.setText(
                PhoneNumberFormatter().format(
                    user.phone
                )
            )

            Log.e("userInformation", user.phone)

            // An empty birthday leaves the field editable. A known one locks the field, hides the
            // picker icon and greys the border.
            if (user.birthday.isNullOrEmpty()) {
                binding.fragConfirmAccountBirthdayEditText.isEnabled = true
            } else {
                binding.fragConfirmAccountBirthdayEditText.isEnabled = false
                binding.fragConfirmAccountBirthdayEditText.isClickable = false
                binding.fragConfirmAccountBirthdayIcon.visibility = View.INVISIBLE
                binding.fragConfirmAccountBirthdayEditText.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.edittext_border_grey)
                // Formats are tried in order. "1990-07-04T00:00:00" shows as "07/04". If that
                // fails, "07/04/1990" also shows as "07/04". If both fail, the field is only
                // re-enabled.
                try {
                    val birthday: String? = user.birthday
                    val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(birthday)
                    binding.fragConfirmAccountBirthdayEditText.setText(
                        SimpleDateFormat(
                            DATE_FORMAT_MONTH_DAY, Locale.US
                        ).format(dateFormat)
                    )
                } catch (ex: ParseException) {
                    try {
                        val birthday: String? = user.birthday
                        val dateFormat =
                            SimpleDateFormat(DATE_FORMAT_MONTH_YEAR_DAY, Locale.US).parse(birthday)
                        binding.fragConfirmAccountBirthdayEditText.setText(
                            SimpleDateFormat(
                                DATE_FORMAT_MONTH_DAY, Locale.US
                            ).format(dateFormat)
                        )
                    } catch (ex: ParseException) {
                        // Only the enabled flag changes here; the icon stays invisible and the
                        // grey background remains.
                        binding.fragConfirmAccountBirthdayEditText.isEnabled = true
                    }
                }
            }

            // Ties the birthday validator's isEnabled flag to whether the field ended up editable.
            mViewModel.birthdayValidator.isEnabled = binding.fragConfirmAccountBirthdayEditText.isEnabled()
        }
    }

    /**
     * Sets up the click listeners and the text watchers of all the fields
     */
    private fun addEventListeners() {
        // Reads mValidatorBindings, so onActivityCreated must already have run.
        attachFieldTouchedListeners(mValidatorBindings)

        // BEGIN set onClick listener
        binding.fragConfirmAccountContinueAsGuestButton.setOnClickListener(this)
        // onClick tells these views apart by identity.
        binding.fragConfirmAccountSaveAndContinueButton.setOnClickListener(this)
        binding.fragConfirmAccountBirthdayIcon.setOnClickListener(this)
        binding.fragConfirmAccountBirthdayEditText.setOnClickListener(this)
        // END set onClick listener
        // BEGIN set text watchers for each EditText

        binding.fragConfirmAccountFirstNameEditText.addTextChangedListener(
            SimpleTextWatcher {
            // A null Editable stores null in the view model.
            mViewModel.firstName = it?.toString()
        }
        )

        binding.fragConfirmAccountLastNameEditText.addTextChangedListener(
            SimpleTextWatcher {
            mViewModel.lastName = it?.toString()
        }
        )

        // The view model gets the watcher's formatted value, not the raw keystrokes.
        binding.fragConfirmAccountBirthdayEditText.addTextChangedListener(object :
            BirthdayFormatterTextWatcher() {
            override fun afterFormat(formattedValue: String) {
                mViewModel.birthday = formattedValue
            }
        })

        binding.fragConfirmAccountZipEditText.addTextChangedListener(
            SimpleTextWatcher {
            mViewModel.zip = it?.toString()
        })

        // The same formatter class used in initViews, so typed and prefilled numbers are formatted
        // the same way.
        val formatter = PhoneNumberFormatter()
        binding.fragConfirmAccountPhoneEditText.addTextChangedListener(
            NumberFormatterTextWatcher(
                binding.fragConfirmAccountPhoneEditText, formatter
            ) {
                mViewModel.phone = it?.toString()
            })

        // A second watcher on each field. The first copies text into the view model; this one
        // clears the layout error and rechecks the button, and both run on every change.
        addTextWatcher(
            binding.fragConfirmAccountFirstNameEditText,
            binding.fragConfirmAccountFirstNameLayout
        )
        addTextWatcher(
            binding.fragConfirmAccountLastNameEditText,
            binding.fragConfirmAccountLastNameLayout
        )
        addTextWatcher(
            binding.fragConfirmAccountPhoneEditText,
            binding.fragConfirmAccountPhoneLayout
        )
        addTextWatcher(binding.fragConfirmAccountZipEditText, binding.fragConfirmAccountZipLayout)
        addTextWatcher(
            binding.fragConfirmAccountBirthdayEditText,
            binding.fragConfirmAccountBirthdayLayout
        )
        // END set text watchers

    }

    private fun addObservers() {
        // errorMessageObserver is inherited from BaseFragment.
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        // Fed, for example, by the date picker, which shares the view model. Once listeners are
        // attached, setText also passes through the birthday watchers.
        mViewModel.birthdayLiveData.observe(viewLifecycleOwner) {
            binding.fragConfirmAccountBirthdayEditText.setText(it)
        }

        // A null response is ignored. A non-null one is tracked as a successful email confirmation
        // before the delegate is told.
        mViewModel.authResponse.observe(viewLifecycleOwner) { it: AuthResponse? ->
            it?.let {
                tracker.track(EmailConfirmEvent(true))
                delegate?.confirmAccountSuccessful(this)
            }
        }

        // Loading is turned off first in every case. A null model gives empty messages and a null
        // code, which falls to the else branch.
        mViewModel.showConflictErrorMsgLiveData.observe(viewLifecycleOwner) { it: KKCustomerUpdateResponseModel? ->
            mViewModel.setIsLoading(false)
            val errorNumber: BigDecimal? = it?.errorNumber
            val errorMessage: String = it?.message ?: ""
            val errorMessage2: String = it?.message2 ?: ""
            val errorCode: BigDecimal? = it?.code

            // Code 409 or 401 opens the conflict dialog with all fields; any other code, e.g. 500,
            // shows only the first message. toInt drops any fraction.
            when (errorCode?.toInt()) {
                409, 401 -> ConflictAccountDialogFragment.newInstance(
                    mViewModel,
                    errorNumber,
                    errorMessage,
                    errorMessage2,
                    errorCode
                ).show(
                    requireActivity().supportFragmentManager,
                    CONFLICT_ACCOUNT_DIALOG_FRAGMENT
                )
                else -> mViewModel.showErrorMessage(errorMessage)
            }

        }
    }

    /**
     * Same body as the EditText overload below; which one runs depends on the static type of the
     * field passed in.
     */
    private fun addTextWatcher(
        textInputEditText: TextInputEditText,
        textInputLayout: FormFieldLayout
    ) {
        val clearErrorTextWatcher = ClearErrorTextWatcher(textInputLayout) {
            checkFieldsForEmptyValuesAndEnableSignUpButton()
        }

        textInputEditText.addTextChangedListener(clearErrorTextWatcher)
    }

    private fun addTextWatcher(
        editText: EditText,
        textInputLayout: FormFieldLayout
    ) {
        val clearErrorTextWatcher = ClearErrorTextWatcher(textInputLayout) {
            checkFieldsForEmptyValuesAndEnableSignUpButton()
        }

        editText.addTextChangedListener(clearErrorTextWatcher)
    }

    private fun addViewModelSubscriptions() {
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
    }

    /**
     * Listener on each input field to make sure non of them are empty
     * @see [ClearErrorTextWatcher].afterTextChanged
     */
    private fun checkFieldsForEmptyValuesAndEnableSignUpButton() {
        // Reads the views' text rather than the view model, so formatted text counts too.
        val firstName = binding.fragConfirmAccountFirstNameEditText.text.toString()
        val lastName = binding.fragConfirmAccountLastNameEditText.text.toString()
        val birthday = binding.fragConfirmAccountBirthdayEditText.text.toString()
        val zip = binding.fragConfirmAccountZipEditText.text.toString()
        val phone = binding.fragConfirmAccountPhoneEditText.text.toString()

        // Birthday is read but does not count. Four non-empty fields with an empty birthday enable
        // the button; an empty zip disables it.
        val state =
            firstName.length > 0 && lastName.length > 0 && zip.length > 0 && phone.length > 0
        binding.fragConfirmAccountSaveAndContinueButton.isEnabled = state
    }

    override fun onClick(v: View?) {
        when (v) {

            binding.fragConfirmAccountSaveAndContinueButton -> {
                // Submits only when validation passes. The result arrives later through the
                // authResponse or conflict observers.
                hideSoftKeyboard(requireActivity(), requireView())
                if(mViewModel.validateConfirmAccount()) {
                    mViewModel.confirmAccount()
                }
            }

            binding.fragConfirmAccountContinueAsGuestButton -> {
                // Order: end the session, mark the user as a guest, clear auto sign-in, then
                // navigate home.
                session.signOut()
                session.isGuestUser = true
                session.clearAutoSignIn()
                val nav = session.NavigationSession(requireContext())
                nav.goHomeScreen()
            }

            binding.fragConfirmAccountBirthdayIcon -> {
                // The picker gets the shared view model, and the chosen date returns through
                // birthdayLiveData.
                val datePickerDialogFragment = DatePickerDialogFragment(mViewModel)
                datePickerDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    DATE_PICKER
                )
            }
        }
    }

    /**
     * Hides the layout's error on every change and re-checks the required fields afterwards
     */
    class ClearErrorTextWatcher(
        private val textInputLayout: FormFieldLayout,
        private val checkFieldsForEmptyValues: () -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Hides the error on every change, even if the text is still invalid. Errors come back
            // through the validation subscriptions.
            textInputLayout.hideError()
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs the callback passed in, here the button check, after each edit.
            checkFieldsForEmptyValues()
        }
    }

    /**
     * An activity hosting a [ConfirmAccountFragment] should implement this interface to know
     * when to proceed to further the sign up flow
     */
    interface ConfirmAccountDelegate {
        fun goBack(confirmAccountFragment: ConfirmAccountFragment)
        /**
         * Called from the authResponse observer once a non-null response arrives.
         */
        fun confirmAccountSuccessful(confirmAccountFragment: ConfirmAccountFragment)
    }
}
