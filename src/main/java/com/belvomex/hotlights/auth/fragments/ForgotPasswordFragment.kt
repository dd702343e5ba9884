/*
 * Shows a password-reset screen that takes an email address and asks the activity-scoped
 * ForgotPasswordViewModel to send a verification code. onCreateView inflates the binding,
 * onViewCreated builds the validator list and subscribes observers, and onStart attaches
 * listeners; that list is lateinit, so it must be set before onStart uses it. The email text
 * reaches the view model only when the field loses focus, and a click validates it before
 * requesting a code. View-model results are passed on to the host activity through
 * ForgotPasswordDelegate, or shown as a conflict dialog or an error message.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.PageTitleHolder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel
import com.belvomex.hotlights.databinding.FragmentForgotPasswordBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class ForgotPasswordFragment : BaseFragment(),
        BackPressedListener,
        View.OnFocusChangeListener,
        View.OnClickListener {

    companion object {
        const val EXCEPTION_ALERT = "host activity must implement ForgotPasswordDelegate"
        /**
         * Fragment-manager tag for the conflict dialog, given to show() in the conflict-response
         * observer.
         */
        const val CONFLICT_ACCOUNT_DIALOG_FRAGMENT = "conflictAccountDialogFragment"
    }

    interface ForgotPasswordDelegate: PageTitleHolder {

        fun onVerificationCodeRequested()

        fun onTempPasswordRequested()
    }

    private lateinit var binding : FragmentForgotPasswordBinding
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    private var mLastFocusedView: View? = null

    /**
     * The activity is the owner, so this view model is shared with the activity and outlives this
     * fragment; lazy creation means it must first be read after the fragment is attached.
     */
    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }
    /**
     * Checked on every read: a host that is missing, or that does not implement the interface,
     * throws IllegalStateException.
     */
    private val delegate: ForgotPasswordDelegate
        get() {
            if (activity !is ForgotPasswordDelegate) {
                throw IllegalStateException(EXCEPTION_ALERT)
            }
            return activity as ForgotPasswordDelegate
        }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        binding.fragForgotPasswordEmailTxt.onFocusChangeListener = this
        binding.fragForgotPasswordSendCodeBtn.setOnClickListener(this)
    }

    private fun addObservers() {
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
        viewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        // These lambdas read delegate only when invoked, so the host check happens then.
        viewModel.onVerificationCodeRequested = { delegate.onVerificationCodeRequested() }
        viewModel.onTempPasswordRequested = { delegate.onTempPasswordRequested() }
        viewModel.showConflictErrorMsgLiveData.observe(viewLifecycleOwner,
            Observer<KKCustomerUpdateResponseModel?> { error: KKCustomerUpdateResponseModel? ->
                viewModel.setIsLoading(false)

                val errorNum = error?.errorNumber
                // A null response gives an empty heading and message2, and null errorNum and code.
                val heading = error?.message ?: ""
                val message2 = error?.message2 ?: ""
                val code = error?.code
                val iCode = code?.toInt()

                // 401 and 409 both mean the account conflicts with an existing one
                when (iCode) {
                    401, 409 ->
                        ConflictAccountDialogFragment.newInstance(
                                null, errorNum, heading, message2, code
                        ).show(requireActivity().supportFragmentManager, CONFLICT_ACCOUNT_DIALOG_FRAGMENT)
                    else -> viewModel.showErrorMessage(heading)
                }
            }
        )
    }

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The callback is handed to hide() rather than called here, so it runs from hide.
        binding.fragForgotPasswordFooterImg.hide { callback?.invoke() }
    }

    override fun onClick(view: View?) {
        if (view == binding.fragForgotPasswordSendCodeBtn) {
            // clearFocus fires onFocusChange with hasFocus false, which copies the email text into
            // viewModel.email before validateEmail reads it.
            mLastFocusedView?.clearFocus()
            hideSoftKeyboard(requireActivity(), requireView())
            if (viewModel.validateEmail()) {
                viewModel.requestVerificationCode()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Records the view so the send button can clear its focus later.
            mLastFocusedView = view
        } else {
            when (view) {
                binding.fragForgotPasswordEmailTxt -> viewModel.email =
                        binding.fragForgotPasswordEmailTxt.text.toString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Waits until the footer image is about to draw, then removes itself so show() runs once
        // for this listener; returning true lets the frame draw. A new listener is added on every
        // resume.
        binding.fragForgotPasswordFooterImg.viewTreeObserver.addOnPreDrawListener(
                object: ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (binding.fragForgotPasswordFooterImg != null) {
                            binding.fragForgotPasswordFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                            binding.fragForgotPasswordFooterImg.show()
                        }
                        return true
                    }
                }
        )
        delegate.updateTitle(R.string.forgot_password, false)
    }

    override fun onStart() {
        super.onStart()
        addEventListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be built before onStart, since addEventListeners passes this list to
        // attachFieldTouchedListeners.
        mValidatorBindings = arrayListOf(
                FormFieldLayoutValidationBinding(
                        binding.fragForgotPasswordEmailLayout, viewModel.emailValidator
                )
        )
        addObservers()
    }
}
