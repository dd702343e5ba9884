/*
 * Shows the step of the password reset flow where the user enters a new password. It shares a
 * ForgotPasswordViewModel, scoped to the host activity, with the other reset screens. Text reaches
 * the view model only when the password field loses focus, so the set-password button clears focus
 * first and submits only if validation passes. Success comes back through onNewPasswordSubmitted,
 * which is forwarded to the host as NewPasswordDelegate.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.PageTitleHolder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel
import com.belvomex.hotlights.databinding.FragmentNewPasswordBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.utils.BackPressedListener
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors

class NewPasswordFragment : BaseFragment(), BackPressedListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Keyed to requireActivity(), so first access must happen while attached, and every fragment
     * of this activity asking for this class gets the same instance.
     */
    private val mViewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }

    private lateinit var binding: FragmentNewPasswordBinding

    /**
     * Kept so onClick can clear focus from it, which triggers the focus-loss copy into the view
     * model.
     */
    private var mLastFocusedView: View? = null
    /**
     * Built in onViewCreated and read by addEventListeners in onStart, which always runs later.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    /**
     * Contract the host activity must implement; updateTitle, called in onResume, comes from
     * PageTitleHolder.
     */
    interface NewPasswordDelegate : PageTitleHolder {
        fun onNewPasswordAccepted()
    }

    companion object { const val EXCEPTION_ALERT = "host activity must implement NewPasswordDelegate"}

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewPasswordBinding
            .inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(binding.fragNewPasswordPasswordLayout, mViewModel.newPasswordValidator))

        addObservers()
    }

    override fun onResume() {
        super.onResume()

        // The listener removes itself on its first call, so the footer is shown once per resume,
        // just before the next frame; returning true lets that frame draw.
        binding.fragNewPasswordFooterImg.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.fragNewPasswordFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.fragNewPasswordFooterImg.show()
                return true
            }
        })

        getDelegate().updateTitle(R.string.new_password_title, false)
    }

    override fun onStart() {
        super.onStart()

        addEventListeners()
    }

    override fun onBackButtonPressed(callback: (() -> Unit)?) {
        // The caller's back action is handed to hide, so it runs from there; a null callback does
        // nothing.
        binding.fragNewPasswordFooterImg.hide {
            callback?.invoke()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.fragNewPasswordSetPasswordBtn -> {
                // Losing focus makes onFocusChange write the field text into the view model before
                // validation reads it; otherwise text typed but not yet blurred would be missed.
                mLastFocusedView?.clearFocus()
                hideSoftKeyboard(requireActivity(), requireView())

                if (mViewModel.validateNewPassword()) {
                    mViewModel.submitNewPassword()
                }
            }
        }
    }

    /**
     * Gaining focus only records the view; losing it copies the password text into the view model.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mLastFocusedView = view
            return
        }

        when(view) {
            binding.fragNewPasswordPasswordTxt -> {
                mViewModel.newPassword = binding.fragNewPasswordPasswordTxt.text.toString()
            }
        }
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        binding.fragNewPasswordPasswordTxt.onFocusChangeListener = this
        binding.fragNewPasswordSetPasswordBtn.setOnClickListener(this)
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)
        mViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        // A plain callback on the shared view model, replaced each time the view is created.
        mViewModel.onNewPasswordSubmitted = {
            getDelegate().onNewPasswordAccepted()
        }
    }

    /**
     * Throws IllegalStateException when the host does not implement the interface, including when
     * activity is null because the fragment is detached.
     */
    private fun getDelegate(): NewPasswordDelegate {
        if (activity is NewPasswordDelegate)
            return activity as NewPasswordDelegate

        throw IllegalStateException(EXCEPTION_ALERT)
    }
}
