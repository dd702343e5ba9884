/*
 * Shows a manual delivery address form whose five fields are tied to validators held in the shared
 * StartOrderViewModel. Each keystroke copies the field's text into the view model, and onStart
 * writes the view model's values back into the fields, so the input survives leaving and returning
 * to the screen. The bindings must be built in onActivityCreated before onStart attaches listeners
 * that use them. Submitting hides the keyboard and validates the form. An invalid form scrolls to
 * the first error, and a valid one hands the address to the view model. A guest footer with
 * sign-in and sign-up buttons is shown only while the session is unauthenticated.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.scrollToFirstValidationError
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout

class DeliveryManualAddressFragment : BaseFragment() {

    private val mViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    /**
     * Lateinit list of the five field and validator pairs, filled in onActivityCreated. It is
     * shared by the touched listeners, the error subscription and the scroll to the first error.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Guards against adding a second set of listeners to the same view, because onStart runs each
     * time the fragment starts again.
     */
    private var listenersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cleared for each new view, so the fresh widgets get their listeners in the next onStart.
        listenersAdded = false
        return inflater.inflate(R.layout.fragment_delivery_manual_address, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mValidatorBindings =
            arrayListOf(
                FormFieldLayoutValidationBinding(
                    requireView().findViewById(R.id.fragDeliveryManualAddressFieldLayout),
                    mViewModel.streetAddressValidator
                ),
                FormFieldLayoutValidationBinding(
                    requireView().findViewById(R.id.fragDeliveryManualAddressCityFieldLayout),
                    mViewModel.cityValidator
                ),
                FormFieldLayoutValidationBinding(
                    requireView().findViewById(R.id.fragDeliveryManualAddressStateFieldLayout),
                    mViewModel.stateValidator
                ),
                FormFieldLayoutValidationBinding(
                    requireView().findViewById(R.id.fragDeliveryManualAddressZipFieldLayout),
                    mViewModel.zipValidator
                ),
                FormFieldLayoutValidationBinding(
                    requireView().findViewById(R.id.fragDeliveryManualAddressSuiteFieldLayout),
                    mViewModel.suiteValidator
                )
            )

        addObservers()
    }

    override fun onStart() {
        super.onStart()

        // Listeners go on before the fields are restored below, so each setText also fires its
        // watcher and writes the value back into the view model. A null value there becomes empty
        // text, and the watcher then stores an empty string instead of null.
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
        }

        // restore the fields from the view model
        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressFieldLayout).editText!!.setText(
            mViewModel.streetAddress
        )
        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressSuiteFieldLayout).editText!!.setText(
            mViewModel.suite
        )
        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressCityFieldLayout).editText!!.setText(
            mViewModel.city
        )
        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressStateFieldLayout).editText!!.setText(
            mViewModel.state
        )
        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressZipFieldLayout).editText!!.setText(
            mViewModel.zip
        )
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)

        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressFieldLayout).editText!!.addTextChangedListener(
            SimpleTextWatcher {
                // The watcher passes through null, so the view model field can hold null as well
                // as text.
                mViewModel.streetAddress = it?.toString()
            }
        )

        val suiteFormFieldLayout =
            requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressSuiteFieldLayout)
        suiteFormFieldLayout.editText!!.addTextChangedListener(SimpleTextWatcher {
            mViewModel.suite = it?.toString()
        })
        // scrollIfNeeded is called only when the suite field gains focus, not when it loses it.
        suiteFormFieldLayout.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                suiteFormFieldLayout.scrollIfNeeded()
            }
        }

        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressCityFieldLayout).editText!!.addTextChangedListener(
            SimpleTextWatcher {
                mViewModel.city = it?.toString()
            }
        )

        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressStateFieldLayout).editText!!.addTextChangedListener(
            SimpleTextWatcher {
                mViewModel.state = it?.toString()
            }
        )

        requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryManualAddressZipFieldLayout).editText!!.addTextChangedListener(
            SimpleTextWatcher {
                mViewModel.zip = it?.toString()
            }
        )

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            // The keyboard is hidden before validation, so the scroll to an error below happens
            // with the keyboard closed.
            hideSoftKeyboard(activity, view)
            val isFormValid = mViewModel.validateManualAddressForm()
            if (!isFormValid) {
                // Scrolls to the first binding in list order that shows an error, which is street,
                // city, state, zip, then suite, not the order the fields are restored in onStart.
                scrollToFirstValidationError(mValidatorBindings)
                return@setOnClickListener
            }

            // Called only when validateManualAddressForm returns true. Its outcome comes back
            // through view model events such as the unserviceable address or basket created
            // events.
            mViewModel.handleSubmitManualAddress()
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignInButton)
            .setOnClickListener {
                startActivity(Intent(context, SignInActivity::class.java))
            }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignUpButton)
            .setOnClickListener {
                startActivity(Intent(context, SignInOptionsActivity::class.java))
            }

    }

    private fun addObservers() {
        // Subscribed with the view lifecycle, so errors stop being delivered when the view is
        // destroyed and are subscribed again for the next view.
        subscribeToValidationErrors(
            mValidatorBindings,
            viewLifecycleOwner
        )

        // The footer is visible only while the user is not authenticated, and it updates whenever
        // the session's authentication state changes.
        session.isAuthenticatedObs.observe(viewLifecycleOwner) { isAuthenticated ->
            requireView().findViewById<View>(R.id.widgetGuestFooter)
                .toggleVisibility(!isAuthenticated)
        }
    }

    companion object {
        private const val LOG_TAG = "DeliveryManualAddressFragment"
    }
}
