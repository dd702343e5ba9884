/*
 * Runs the screen where the user enters a verification code, on top of a ForgotPasswordViewModel
 * that is scoped to the host activity. The binding is inflated first, then onViewCreated builds
 * the validator binding and the observers, and onStart attaches the focus and click listeners.
 * When the code field loses focus, its text is copied into the view model. The verify click
 * validates that text and submits it. The submission result, the resend and back clicks, and the
 * title update are all passed to the host activity through VerifyCodeDelegate.
 */
package com.belvomex.hotlights.auth.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.RxView
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.PageTitleHolder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel
import com.belvomex.hotlights.databinding.FragmentVerifyCodeBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import java.util.ArrayList

class VerifyCodeFragment: BaseFragment(), BackPressedListener,
        View.OnFocusChangeListener, View.OnClickListener {

    companion object {
        /**
         * Message of the IllegalStateException that getDelegate throws when the host activity does
         * not implement VerifyCodeDelegate.
         */
        const val EXCEPTION_ALERT = "host activity must implement VerifyCodeDelegate"
    }

    /**
     * The host activity must implement this; updateTitle, called in onResume, comes from
     * PageTitleHolder.
     */
    interface VerifyCodeDelegate: PageTitleHolder {

        fun onVerificationCodeAccepted()
        fun onHasSecurityQuestion()
        fun onResendCode()
        fun onGoBackToSignIn()
    }

    /**
     *
     *  Public Methods
     *
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later method reads this lateinit binding, so none of them may run before
        // onCreateView.
        binding = FragmentVerifyCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // rx subscriptions
        RxView.clicks(binding.fragVerifyCodeResendCodeBtn).subscribe { getDelegate().onResendCode() }
        RxView.clicks(binding.fragVerifyCodeCreateAccountBtn).subscribe { getDelegate().onGoBackToSignIn() }

        // Validators
        mValidatorBindings = arrayListOf(
                FormFieldLayoutValidationBinding(
                        binding.fragVerifyCodeCodeLayout,
                        mViewModel.codeValidator
                )
        )

        // This runs after mValidatorBindings is assigned, because subscribeToValidationErrors
        // reads that lateinit list.
        addObservers()
    }

    override fun onStart() {
        super.onStart()
        // onStart comes after onViewCreated, so mValidatorBindings is already set when
        // attachFieldTouchedListeners reads it.
        addEventListeners()
    }

    override fun onResume() {
        super.onResume()
        binding.fragVerifyCodeFooterImg.viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // The listener removes itself on the first pre-draw, so show runs once per
                // onResume; returning true lets that frame draw.
                override fun onPreDraw(): Boolean {
                    if (binding.fragVerifyCodeFooterImg != null) {
                        binding.fragVerifyCodeFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                        binding.fragVerifyCodeFooterImg.show()
                    }
                    return true
                }
            })

        getDelegate().updateTitle(R.string.send_verification_code_title, false)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mLastFocusedView = view
        } else {
            // The view model receives the code only here, when the field loses focus, not on each
            // keystroke.
            if (view === binding.fragVerifyCodeCodeTxt) {
                mViewModel.code = binding.fragVerifyCodeCodeTxt.text.toString()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view === binding.fragVerifyCodeVerifyBtn) {
            // Clearing focus calls onFocusChange with hasFocus false, which copies the field text
            // into mViewModel.code before validation reads it.
            mLastFocusedView?.clearFocus()
            hideSoftKeyboard(requireActivity(), requireView())
            if (mViewModel.validateVerificationCode()) mViewModel.submitVerificationCode()
        }
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The callback is handed to hide's lambda, so when it runs depends on hide.
        binding.fragVerifyCodeFooterImg.hide { callback?.invoke() }
    }

    /**
     *
     *  Dependency Injection
     *
     */

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    /**
     *
     *  Private Methods
     *
     */

    /**
     * Add Observers
     */
    private fun addObservers() {
        // Observe any validation errors to update the corresponding TextFields
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)

        // Observe the error message
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        // Observe the result from submitting the user code.
        //    Notify the delegate whether or not they should advance to the next page
        mViewModel.onVerificationCodeSubmitted.observe(viewLifecycleOwner, Observer {
            // Any result other than SecurityQuestion is treated as an accepted code.
            if (it == ForgotPasswordViewModel.SubmitVerificationCodeResult.SecurityQuestion)
                getDelegate().onHasSecurityQuestion() else getDelegate().onVerificationCodeAccepted()
        })
    }

    /**
     * Add Event Listeners
     */
    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        binding.fragVerifyCodeCodeTxt.onFocusChangeListener = this
        binding.fragVerifyCodeVerifyBtn.setOnClickListener(this)
    }

    /**
     * Returns the host activity as the delegate, or throws if it does not implement it
     */
    private fun getDelegate() = if (activity is VerifyCodeDelegate)
        activity as VerifyCodeDelegate else throw IllegalStateException(EXCEPTION_ALERT)

    /**
     *
     *  Instance Variables
     *
     */

    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    private var mLastFocusedView: View? = null
    private lateinit var binding: FragmentVerifyCodeBinding
    /**
     * Because it is built from requireActivity(), other fragments of the same activity get this
     * same instance. It is created lazily on first use, which must come after viewModelFactory is
     * set.
     */
    private val mViewModel: ForgotPasswordViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }
}
