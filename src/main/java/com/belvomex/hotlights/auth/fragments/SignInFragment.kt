/*
 * Runs the sign-in screen: the email and password fields feed a shared view model that validates
 * them and signs in, and fingerprint prompts can either sign in automatically or guard a password
 * sign-in. Facebook login is wired in onCreate, and the validation bindings and observers are
 * built once the view exists. Listeners and accessibility delegates are attached once per view in
 * onStart, and onResume sets up the fingerprint UI, the footer image and font-size overrides.
 * Sign-in results go to the host activity, which must implement SignInDelegate. A file-level
 * extension builds spoken descriptions for text fields and never reads out typed password text.
 */
package com.belvomex.hotlights.auth.fragments

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.PageTitleHolder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.ToggleStatus
import com.belvomex.hotlights.analytics.events.ToggleFingerprintAuthenticationEvent
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel
import com.belvomex.hotlights.databinding.FragmentSignInBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class SignInFragment : BaseFragment(), BackPressedListener {

    private lateinit var binding: FragmentSignInBinding
    private lateinit var mCallbackManager: CallbackManager
    private lateinit var mFacebookLoginManager: LoginManager
    /**
     * Scoped to the activity, so the same instance outlives view recreation and is returned to
     * anything requesting it from this activity with this factory; it is first created in
     * onCreate, when the fragment is already attached.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[SignInViewModel::class.java] }
    /**
     * Makes the automatic fingerprint prompt open only on the first resume of this fragment
     * instance; later resumes, such as coming back from another screen, skip it.
     */
    private var mFirstRun = true
    /**
     * Set while the fingerprint box is checked from code, so no toggle event is tracked for it.
     */
    private var mSettingToggleFromCode = false
    /**
     * Rebuilt in onViewCreated because each binding holds views of the current layout, which are
     * replaced whenever the view is recreated.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Reset in onCreateView so a new view gets its listeners in onStart, while later starts on the
     * same view don't stack duplicate listeners.
     */
    private var listenersAdded = false

    // region Overrides
    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback manager must exist before the Facebook callback is registered, and
        // onActivityResult feeds it the login result.
        mCallbackManager = CallbackManager.Factory.create()
        mFacebookLoginManager = LoginManager.getInstance()
        FacebookLoginHelper.registerCallback(
            this,
            mCallbackManager,
            mFacebookLoginManager,
            mViewModel,
            ::showErrorMessage
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listenersAdded = false
        // Inflate the layout for this fragment
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after inflation and before addObservers, which subscribes these exact bindings
        // to validation errors.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(binding.fragSignInEmailLayout, mViewModel.emailValidator),
            FormFieldLayoutValidationBinding(binding.fragSignInPasswordLayout, mViewModel.passwordValidator))
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // Shows the footer image just before the next frame is drawn; the listener removes itself
        // first, so it fires once per resume.
        binding.fragSignInFooterImg.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragSignInFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragSignInFooterImg.show()
                return true
            }
        })

        // Supported only rules out missing hardware; active also needs the stored preference and
        // biometrics that can authenticate now. For example, hardware with nothing enrolled leaves
        // the checkbox visible but the password field in normal mode.
        if (isFingerprintAuthSupported) {
            if (isFingerprintAuthActive) {
                // Set initial UI
                toggleUseFingerprintAuth(true)
                // onStart has already attached the checkbox listener, so this flag stops it from
                // tracking a change the user did not make; the listener still updates the password
                // field.
                mSettingToggleFromCode = true
                binding.fragSignInEnableTouchChk.isChecked = true
                mSettingToggleFromCode = false

                // The prompt opens only when fingerprint sign-in is active; on success the view
                // model signs in from stored data, and cancelling leaves the form as it is.
                if (mFirstRun) {
                    mFirstRun = false
                    fingerprintAuthenticate {
                        Log.d("fingerprintAuthenticate", "Line 144")
                        mViewModel.autoSignIn()
                    }
                }

            } else {
                // Set initial UI
                toggleUseFingerprintAuth(false)
            }
        } else {
            binding.fragSignInEnableTouchChk.visibility = View.GONE

            // Set initial UI
            toggleUseFingerprintAuth(false)
        }

        delegate.updateTitle(R.string.sign_in, true)

        // Text sizes are set in sp. A font scale of 2.0 gives the checkbox and forgot-password
        // text 8 and the buttons 10; a scale of 1.5 gives 10 and 12; a scale of 1.3 or less keeps
        // the layout sizes.
        val fontScale = resources.configuration.fontScale
        if (fontScale > 1.8F) {
            binding.fragSignInEnableTouchChk.textSize = FONT_SCALE_MIN_THRESHOLD_VALUE
            binding.fragSignInForgotPasswordBtn.textSize = FONT_SCALE_MIN_THRESHOLD_VALUE
            binding.fragSignInSignInBtn.textSize = FONT_SCALE_MID_THRESHOLD_VALUE
            binding.fragSignInFacebookBtn.textSize = FONT_SCALE_MID_THRESHOLD_VALUE
        } else if (fontScale > 1.3F) {
            binding.fragSignInEnableTouchChk.textSize = FONT_SCALE_MID_THRESHOLD_VALUE
            binding.fragSignInForgotPasswordBtn.textSize = FONT_SCALE_MID_THRESHOLD_VALUE
            binding.fragSignInSignInBtn.textSize = FONT_SCALE_MAX_THRESHOLD_VALUE
            binding.fragSignInFacebookBtn.textSize = FONT_SCALE_MAX_THRESHOLD_VALUE
        }
    }

    override fun onStart() {
        super.onStart()
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
            addAccessibilityDelegates()
        }
    }

    /**
     * Forwarding to the callback manager is what lets the callback registered in onCreate receive
     * the Facebook login result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The callback runs only after the footer hide finishes, so navigation waits for it; a
        // null callback just hides the image.
        binding.fragSignInFooterImg.hide {
            callback?.invoke()
        }
    }

    private fun addAccessibilityDelegates() {
        binding.fragSignInEmailTxt.addAccessibilityDelegate(
            "Email Address",
            "Required, Must be a valid email address")
        binding.fragSignInPasswordTxt.addAccessibilityDelegate(
            "Enter Password",
            "Required, Must be at least 7 characters with at least 1 number")
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)

        // Each edit is copied into the view model at once, so validate() and signIn() always see
        // the current field text.
        binding.fragSignInEmailTxt.addTextChangedListener(SimpleTextWatcher { editable ->
            mViewModel.email = editable?.toString()
        })
        binding.fragSignInPasswordTxt.addTextChangedListener(SimpleTextWatcher { editable ->
            mViewModel.password = editable?.toString()
        })
        binding.fragSignInTouchButton.setOnClickListener { view -> onTouchButtonClick(view) }
        binding.fragSignInSignInBtn.setOnClickListener {
            hideSoftKeyboard(requireActivity(), requireView())
            // Invalid input does nothing here; the subscribed bindings show the errors. With the
            // box unchecked the sign-in is plain. With it checked and biometrics available,
            // signIn(true) runs only after a successful prompt. With it checked but biometrics
            // unavailable, it falls back to signIn(false).
            if (mViewModel.validate()) {
                if (!binding.fragSignInEnableTouchChk.isChecked) {
                    mViewModel.signIn(false)
                } else if (BiometricManager.from(requireActivity()).canAuthenticate(255) == 0) {
                    fingerprintAuthenticate {
                        Log.d("fingerprintAuthenticate", "Line 218")
                        mViewModel.signIn(true)
                    }
                } else {
                    mViewModel.signIn(false)
                }
            }
        }
        binding.fragSignInForgotPasswordBtn.setOnClickListener {
            hideSoftKeyboard(requireActivity(), requireView())
            delegate.onForgotPassword()
        }
        binding.fragSignInFacebookBtn.setOnClickListener {
            // Ends any existing Facebook session so that a new login is requested with these
            // permissions.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            mFacebookLoginManager.logInWithReadPermissions(this, arrayListOf("public_profile", "email", "user_birthday"))
        }
        // Only changes made by the user are tracked, and the fingerprint look is applied only when
        // the box is checked and fingerprint sign-in is active.
        binding.fragSignInEnableTouchChk.setOnCheckedChangeListener { _, isChecked ->
            if (!mSettingToggleFromCode) {
                tracker.track(ToggleFingerprintAuthenticationEvent(ToggleStatus.fromBoolean(isChecked)))
            }
            toggleUseFingerprintAuth(isChecked && isFingerprintAuthActive)
        }
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        // Both results first pass through the session's account-confirmation check, and the
        // delegate is told only inside its callback.
        mViewModel.onSignedIn.observe(viewLifecycleOwner) { result ->
            when (result) {
                SignInViewModel.SignInResult.Success -> {
                    session.checkIfRequireConfirmAccount {
                        delegate.onSignedIn()
                    }
                }
                SignInViewModel.SignInResult.MissingData -> {
                    session.checkIfRequireConfirmAccount {
                        delegate.onIncompleteProfile()
                    }
                }
            }
        }
        ConflictErrorObserverHelper.observeConflictErrors(mViewModel, viewLifecycleOwner, this)
    }

    // endregion

    // region Class Methods

    private fun fingerprintAuthenticate(onAuthenticated: () -> Unit) {
        Log.d("fingerprintAuthenticate","Function definition start")
        // The prompt is tied to this fragment's lifecycle, and the callback calls onAuthenticated
        // only on success.
        val biometricPrompt = BiometricPrompt(this@SignInFragment, getAuthenticationCallback(onAuthenticated))
        val promptInfo =
            BiometricPrompt.PromptInfo.Builder().setTitle("Verify your identity")
                .setSubtitle("Use your fingerprint to verify your identity")
                .setNegativeButtonText("Cancel").build()
        biometricPrompt.authenticate(promptInfo)
        Log.d("fingerprintAuthenticate","Function definition end")
    }

    // This method creates a new authentication callback object and returns it
    // It takes a lambda function onAuth as a parameter, which will be called upon authentication success

    private fun getAuthenticationCallback(onAuth: () -> Unit): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {

            // Called if there is an error during authentication
            // The error code and error message are passed as parameters

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // This also receives the user pressing Cancel; only a log is written, so the
                // sign-in action never runs.
                Log.e("TAG", "Error code: $errorCode error String: $errString")
                super.onAuthenticationError(errorCode, errString)
            }

            // This method is called if the fingerprint is valid but not recognized.
            // In this case we simply call the superclass method.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            // Called when the authentication succeeds

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Log.i("TAG", "onAuthenticationSucceeded")
                super.onAuthenticationSucceeded(result)

                // Call the onAuth lambda function passed as a parameter
                onAuth()
            }
        }
    }

    private fun toggleUseFingerprintAuth(useFingerprintAuth: Boolean) {
        // In fingerprint mode the show-password toggle is turned off and the layout's end cap is
        // shown; otherwise the reverse.
        binding.fragSignInPasswordLayout.setPasswordToggleEnabled(!useFingerprintAuth)
        binding.fragSignInPasswordLayout.endcapVisible = useFingerprintAuth
    }

    private fun onTouchButtonClick(view: View) {
        // Unlike the sign-in button, this ignores the checkbox and the typed credentials and asks
        // the view model to sign in automatically once the fingerprint passes.
        fingerprintAuthenticate {
            Log.d("fingerprintAuthenticate", "Line 313")
            mViewModel.autoSignIn()
        }
    }
    private val delegate: SignInDelegate
        get() {
            if (activity is SignInDelegate) {
                return activity as SignInDelegate
            }
            throw IllegalStateException("host activity must implement SignInDelegate")
        }

    // 255 requests weak biometrics; 0 means authentication is available
    private val isFingerprintAuthActive: Boolean get() = preferences.canFingerprintAuthenticate && BiometricManager.from(requireActivity()).canAuthenticate(255) == 0

    // 12 means the device has no biometric hardware
    private val isFingerprintAuthSupported: Boolean get() = BiometricManager.from(requireContext()).canAuthenticate(255) != 12

    // endregion

    // region Inner Classes/Interfaces

    interface SignInDelegate : PageTitleHolder {
        fun onSignedIn()
        fun onForgotPassword()
        fun onIncompleteProfile()
    }

    companion object {
        /**
         * Sizes in sp: the smallest value is used for the largest font scale, so the text stays
         * inside its controls.
         */
        const val FONT_SCALE_MIN_THRESHOLD_VALUE = 8f
        const val FONT_SCALE_MID_THRESHOLD_VALUE = 10f
        const val FONT_SCALE_MAX_THRESHOLD_VALUE = 12f
    }

    // endregion
}

/**
 * Replaces the field's spoken description with "name. content. Hint: hint.". For a blank email
 * field whose hint is "Email" this gives "Email Address. Email. Hint: Required, Must be a valid
 * email address.".
 */
fun TextInputEditText.addAccessibilityDelegate(fieldName: String, hintText: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            var text: CharSequence? = this@addAccessibilityDelegate.text
            // The password field's own hint is not read out
            val tfHintText = if (hint.toString() == "Password") {
                ""
            } else {
                hint.toString()
            }
            // Blank fields and every password input type read the field hint instead of the text,
            // so typed passwords are never spoken; a hint of "Password" becomes empty, leaving an
            // empty content part.
            if (text != null && (text.isBlank() || isPasswordInputType(this@addAccessibilityDelegate.inputType))) {
                text = tfHintText
            }
            val description = String.format("%s. %s. Hint: %s.", fieldName, text, hintText)
            info.contentDescription = description
        }
    })
}

private fun isPasswordInputType(inputType: Int): Boolean {
    // Only the class and variation bits are kept, so flags such as no-suggestions don't stop a
    // match; for example, text, password and no-suggestions together still count as a password.
    val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
    return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
        variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
        variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
        variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
}
