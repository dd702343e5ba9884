/*
 * Collects a pickup location from the user and hands it to the activity-scoped
 * StartOrderViewModel, which also validates the entry and handles submission. The view model comes
 * from the activity, so other screens of the same activity see the same search text. onCreateView
 * clears a flag, onActivityCreated builds the validation bindings and starts observing, and
 * onStart attaches the click and text listeners once for each new view. That order matters,
 * because the listener setup reads the bindings created in onActivityCreated. A guest footer with
 * sign-in and sign-up buttons is shown or hidden according to the session's authentication state.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProviders

import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout

/**
 * Lets the user enter a pickup location to search for.
 */
class PickupSearchLocationFragment : BaseFragment() {

    companion object {
        private const val LOG_TAG = "PickupSearchLocFrag"
    }

    /**
     * Created on first use through requireActivity(), so it must not be read before the fragment
     * is attached.
     */
    private val viewModel: StartOrderViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    /**
     * Assigned in onActivityCreated, which runs before onStart, so addEventListeners and
     * addObservers always find it set.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Tracks whether the current view already has its listeners, because onStart runs again every
     * time the fragment returns to the foreground.
     */
    private var listenersAdded = false

    private fun addEventListeners() {

        attachFieldTouchedListeners(mValidatorBindings)

        // The !! throws if the field layout holds no EditText.
        val locationField =
            requireView().findViewById<FormFieldLayout>(R.id.fragPickupSearchLocationFieldLayout).editText!!
        // Each edit is copied straight into the view model, so submit reads the latest text
        // without querying the view; a null Editable stores null.
        locationField.addTextChangedListener(SimpleTextWatcher(afterTextChangedCallback = {
            viewModel.pickupSearchLocation = it?.toString()
        }))

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            // The keyboard is hidden before submitting, so any result the view model shows next is
            // not covered by it.
            hideSoftKeyboard(activity, view)
            viewModel.handleSubmitPickupSearchLocation()
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignInButton).setOnClickListener {
            startActivity(Intent(context, SignInActivity::class.java))
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignUpButton).setOnClickListener {
            startActivity(Intent(context, SignInOptionsActivity::class.java))
        }
    }

    private fun addObservers() {

        // The subscription is tied to viewLifecycleOwner, so it ends when this view is destroyed.
        subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)

        session.isAuthenticatedObs.observe(viewLifecycleOwner) {
            // The flag is inverted, so the footer visibility follows the user not being
            // authenticated.
            requireView().findViewById<View>(R.id.widgetGuestFooter).toggleVisibility(!it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bind validators to form views
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(
                fieldLayout = requireView().findViewById(R.id.fragPickupSearchLocationFieldLayout),
                validator = viewModel.pickupSearchLocationValidator
            )
        )

        addObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view has no listeners yet, so the flag is reset here; otherwise a view recreated
        // from the back stack would get none.
        listenersAdded = false
        return inflater.inflate(
            R.layout.fragment_pickup_search_location, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on the first start of each view, after onActivityCreated.
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
        }
    }

}
