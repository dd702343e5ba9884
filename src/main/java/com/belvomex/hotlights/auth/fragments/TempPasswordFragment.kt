/*
 * Sign-in screen that collects an email and a password, validates them, and signs in through a
 * SignInViewModel shared with the host activity. Results go back to the host through
 * TempPasswordDelegate. Setup is spread across the lifecycle in a required order. onCreate
 * registers the Facebook login callback. onCreateView inflates the binding and clears the listener
 * flag. onViewCreated builds the validator bindings and observers. onStart attaches the input
 * listeners, once per inflated view. onResume reveals the footer image and adjusts the button text
 * size for large font scales.
 */
package com.belvomex.hotlights.auth.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.PageTitleHolder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel
import com.belvomex.hotlights.databinding.FragmentTempPasswordBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class TempPasswordFragment : BaseFragment(), BackPressedListener {
    /**
     * The host activity must implement this. getTempPasswordDelegate casts the activity to it, and
     * this fragment calls only updateTitle and onSignedIn.
     */
    interface TempPasswordDelegate : PageTitleHolder {
        fun onSignedIn()
        fun onTempPasswordAccepted()
        fun onResendCode()
        fun onGoBackToSignIn()
        fun onHasSecurityQuestion()
    }

    companion object {
        /**
         * Applied in onResume to the sign-in button: 10f when fontScale is above 1.8, and 12f
         * (below) when it is above 1.3.
         */
        const val FONT_SCALE_MID_THRESHOLD_VALUE = 10f
        const val FONT_SCALE_MAX_THRESHOLD_VALUE = 12f
    }

    private lateinit var binding: FragmentTempPasswordBinding
    /**
     * Scoped to the activity, so fragments of the same activity share one instance. It is created
     * lazily on first access, which happens in onCreate.
     */
    private val mViewModel: SignInViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(SignInViewModel::class.java)
    }

    /**
     * Filled in onViewCreated. addEventListeners reads it in onStart, which runs after
     * onViewCreated.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Keeps repeated onStart calls from attaching duplicate listeners. onCreateView resets it so a
     * newly inflated view gets its own listeners.
     */
    private var listenersAdded = false

    private lateinit var mCallbackManager: CallbackManager
    private lateinit var mFacebookLoginManager: LoginManager

    override fun inject(component: AppComponent?) {
        component?.inject(this@TempPasswordFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before onActivityResult forwards results to it. Facebook login errors are
        // shown through showErrorMessage.
        mCallbackManager = CallbackManager.Factory.create()
        mFacebookLoginManager = LoginManager.getInstance()
        FacebookLoginHelper.registerCallback(
            this,
            mCallbackManager,
            mFacebookLoginManager,
            mViewModel
        ) {
            showErrorMessage(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listenersAdded = false
        binding = FragmentTempPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // One-shot pre-draw listener. It removes itself on the first draw pass after resume and
        // then shows the footer image, so this runs once per resume.
        binding.fragSignInFooterImg.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragSignInFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragSignInFooterImg.show()
                return true
            }
        })
        getTempPasswordDelegate().updateTitle(R.string.sign_in, true)

        // Example: fontScale 2.0 sets 10f, 1.5 sets 12f, and 1.0 leaves the size as set in the
        // layout.
        val fontScale = resources.configuration.fontScale
        if (fontScale  > 1.8f) {
            binding.fragSignInSignInBtn.setTextSize(FONT_SCALE_MID_THRESHOLD_VALUE)
        } else if (fontScale > 1.3f) {
            binding.fragSignInSignInBtn.setTextSize(FONT_SCALE_MAX_THRESHOLD_VALUE)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs each form layout with its view-model validator, email first and then password.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(
                binding.fragSignInEmailLayout,
                mViewModel.emailValidator
            ),
            FormFieldLayoutValidationBinding(
                binding.fragSignInPasswordLayout,
                mViewModel.passwordValidator
            )
        )
        addObservers()
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The callback, if any, runs only after the footer image has been hidden.
        binding.fragSignInFooterImg.hide { callback?.invoke() }
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)

        // Every edit copies the current text into the view model. A null Editable stores null.
        binding.fragSignInEmailTxt.addTextChangedListener(SimpleTextWatcher {
            mViewModel.email = it?.toString()
        })

        binding.fragSignInPasswordTxt.addTextChangedListener(SimpleTextWatcher {
            mViewModel.password = it?.toString()
        })

        // Logs an analytics event and hides the keyboard. It signs in only when validate() returns
        // true, and otherwise the validators surface the errors.
        binding.fragSignInSignInBtn.setOnClickListener {
            val bundle = Bundle()
            val analytics = firebaseAnalytics
            bundle.putString("test_email", "tester@mail.example")
            analytics.logEvent("gtm_test_event", bundle)
            hideSoftKeyboard(requireActivity(), requireView())
            if (mViewModel.validate()) {
                mViewModel.signIn(false)
            }

        }
  }

    private fun addObservers() {
        // Every observer here is bound to viewLifecycleOwner, so all of them stop when the view is
        // destroyed.
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        mViewModel.onSignedIn.observe(viewLifecycleOwner, Observer {
            // Success and MissingData both pass through checkIfRequireConfirmAccount before
            // onSignedIn. Any other result is ignored.
            when (it) {
                SignInViewModel.SignInResult.Success -> session.checkIfRequireConfirmAccount{
                    getTempPasswordDelegate().onSignedIn()
                }

                SignInViewModel.SignInResult.MissingData ->
                    session.checkIfRequireConfirmAccount {
                        getTempPasswordDelegate().onSignedIn()
                    }

            }
        })

        ConflictErrorObserverHelper.observeConflictErrors(mViewModel, viewLifecycleOwner, this)
    }


    /**
     * Called from onStart together with addEventListeners, so each field gets its description once
     * per view.
     */
    private fun addAccessibilityDelegates() {
        with(binding.fragSignInEmailTxt){
            addAccessibilityDelegate("Email Address","Required, Must be a valid email address")
        }
        with(binding.fragSignInPasswordTxt){
            addAccessibilityDelegate("Enter Password", "Required, Must be at least 7 characters with at least 1 number")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards to the Facebook callback manager so login results reach the callback registered
        // in onCreate.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getTempPasswordDelegate(): TempPasswordDelegate {
        // Throws IllegalStateException when the host does not implement the delegate, both in
        // onResume and when sign-in results arrive.
        return if (activity is TempPasswordDelegate) {
            activity as TempPasswordDelegate
        } else throw IllegalStateException("host activity must implement VerifyCodeDelegate")
    }

    }
