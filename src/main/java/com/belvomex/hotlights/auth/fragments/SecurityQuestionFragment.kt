/*
 * Shows the security question step of password reset and checks the user's answer through the
 * activity-scoped ForgotPasswordViewModel shared with the other reset screens. On every start the
 * question text is filled in from the view model, and the answer reaches the view model only when
 * its field loses focus. The confirm button clears focus first so that copy happens, then
 * validates. On success it notifies the host activity through SecurityQuestionDelegate; nothing is
 * submitted from this step.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel
import com.belvomex.hotlights.databinding.FragmentSecurityQuestionBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class SecurityQuestionFragment : BaseFragment(), BackPressedListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Keyed to requireActivity(), so this is the same instance the new-password step reads; first
     * access needs the fragment attached.
     */
    private val mViewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }

    private lateinit var binding: FragmentSecurityQuestionBinding

    /**
     * Lets onClick clear focus and so force the answer into the view model.
     */
    private var mLastFocusedView: View? = null
    /**
     * Assigned in onViewCreated before onStart reads it through addEventListeners.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    interface SecurityQuestionDelegate {
        fun onSecurityQuestionAnswered()
    }

    companion object { const val EXCEPTION_ALERT = "host activity must implement SecurityQuestionDelegate"}

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityQuestionBinding
            .inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(binding.fragSecurityQuestionAnswerLayout, mViewModel.securityQuestionAnswerValidator))

        addObservers()
    }

    override fun onStart() {
        super.onStart()

        // Re-read on every start, so the text follows whatever question the view model holds at
        // that time.
        binding.fragSecurityQuestionText.setText(mViewModel.securityQuestion)

        addEventListeners()

        // Self-removing on its first call, so the footer is shown once per start, right before the
        // next frame is drawn.
        binding.fragSecurityQuestionFooterImg.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragSecurityQuestionFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragSecurityQuestionFooterImg.show()
                return true
            }
        })
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The back action passed in runs from hide's callback; null is skipped.
        binding.fragSecurityQuestionFooterImg.hide {
            callback?.invoke()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.fragSecurityQuestionConfirmButton -> {
                // Triggers onFocusChange with hasFocus false, which stores the typed answer before
                // validateSecurityQuestionAnswer reads it.
                mLastFocusedView?.clearFocus()
                hideSoftKeyboard(requireActivity(), requireView())

                if (mViewModel.validateSecurityQuestionAnswer())
                    getDelegate().onSecurityQuestionAnswered()
            }
        }
    }

    /**
     * Focus gain only records the view; focus loss on the answer field copies its text to the view
     * model.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mLastFocusedView = view
            return
        }

        when(view) {
            binding.fragSecurityQuestionAnswerText -> {
                mViewModel.securityQuestionAnswer = binding.fragSecurityQuestionAnswerText.text.toString()
            }
        }
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        binding.fragSecurityQuestionAnswerText.onFocusChangeListener = this
        binding.fragSecurityQuestionConfirmButton.setOnClickListener(this)
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)
    }

    /**
     * Throws IllegalStateException if the host lacks the interface or the fragment has no
     * activity.
     */
    private fun getDelegate(): SecurityQuestionDelegate {
        if (activity is SecurityQuestionDelegate)
            return activity as SecurityQuestionDelegate

        throw IllegalStateException(EXCEPTION_ALERT)
    }
}
