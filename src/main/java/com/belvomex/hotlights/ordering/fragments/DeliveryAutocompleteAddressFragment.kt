/*
 * Shows a delivery address form that turns typed text into Places autocomplete predictions,
 * requires a chosen place, and submits it with the suite value to the activity-scoped
 * StartOrderViewModel. onActivityCreated first builds the suite validation binding, then wires
 * observers and listeners, so the bindings exist before anything reads them. Typing with focus
 * clears the chosen place and queries the adapter. A DataSetObserver rebuilds the prediction rows
 * whenever results change. Picking a prediction fills the field and stores the Place. Pressing
 * Done or submit with nothing chosen picks the first prediction, and submit then resumes once that
 * pick arrives.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.ordering.views.GiftOrderToggle
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.scrollToFirstValidationError
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.belvomex.hotlights.widgets.PlacesAutocompleteAdapter

class DeliveryAutocompleteAddressFragment : BaseFragment() {
    companion object {
        private const val LOG_TAG = "DeliveryAutoAddressFrag"
    }

    /**
     * Holds only the suite field binding; addObservers and the submit handler read it, so it must
     * be assigned before either runs.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Null until a prediction is picked; focused typing and onResume reset it, so a stale place is
     * not submitted after the text changes.
     */
    private var selectedPlace: Place? = null
    /**
     * Set when submit picked the first prediction for the user; the item click listener clears it
     * and clicks submit again once the place arrives.
     */
    private var submitButtonClick: Boolean = false

    /**
     * Created on first access, which needs the fragment attached because requireContext and
     * requireActivity throw otherwise.
     */
    private val placesAutocompleteAdapter: PlacesAutocompleteAdapter by lazy {
        PlacesAutocompleteAdapter(requireContext(), Places.createClient(requireActivity()), "us")
    }

    /**
     * Scoped to the activity, so the same instance is shared with any fragment of that activity
     * that uses this factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    private fun addEventListeners() {
        requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
            .addTextChangedListener(SimpleTextWatcher { s ->
                if (activity?.currentFocus == requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)) {
                    selectedPlace = null
                    placesAutocompleteAdapter.query = s?.toString()
                }
                // Runs for every change, focused or not, so the view model always mirrors the
                // field text, including the empty text set in onResume.
                viewModel.autocompleteQuery = s?.toString()
            })

        requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)?.clearFocus()
                    hideSoftKeyboard(this.activity, this.view)
                    // Done with no place chosen picks the first prediction; with zero predictions
                    // nothing is picked.
                    if (selectedPlace == null && placesAutocompleteAdapter.count > 0) {
                        placesAutocompleteAdapter.getItem(0)?.let {
                            placesAutocompleteAdapter.handlePredictionClick(
                                it.placeId
                            )
                        }
                    }
                    // Clearing the query here empties the prediction list shown under the field.
                    placesAutocompleteAdapter.query = null
                }
                // Returning false lets the default Done handling still run after this listener.
                false
            }

        requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onAutocompleteActiveChanged.fire(true)
                } else {
                    viewModel.onAutocompleteActiveChanged.fire(false)
                    // Losing focus marks the field touched, so its validation error can show
                    // before any submit.
                    viewModel.autocompleteQueryValidator.fieldTouched()
                }
            }

        placesAutocompleteAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                // Returns early when the fragment view is gone, because results can arrive after
                // the view is destroyed.
                val predictions =
                    view?.findViewById<LinearLayout>(R.id.fragDeliveryAutocompletePredictions)
                        ?: return

                // Rows are rebuilt from scratch on each change; for example 3 predictions give 3
                // rows plus the attribution image, 4 children in all.
                predictions.removeAllViews()
                for (i in 0 until placesAutocompleteAdapter.count) {
                    predictions.addView(
                        placesAutocompleteAdapter.getView(
                            i,
                            null,
                            requireView().findViewById(R.id.fragDeliveryAutocompletePredictions)
                        )
                    )
                }

                // The attribution image is added only when at least one prediction is shown, so an
                // empty list leaves the container empty.
                if (placesAutocompleteAdapter.count > 0) {
                    val poweredByGooglePill = ImageView(context)
                    poweredByGooglePill.layoutParams = (LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        poweredByGooglePill.resources.getDimensionPixelSize(
                            R.dimen.places_autocomplete_powered_by_google_height
                        )
                    ))
                    poweredByGooglePill.scaleType = ImageView.ScaleType.CENTER
                    poweredByGooglePill.setImageResource(R.drawable.places_powered_by_google_light)

                    requireView().findViewById<LinearLayout>(R.id.fragDeliveryAutocompletePredictions)
                        .addView(poweredByGooglePill)
                }
            }
        })

        placesAutocompleteAdapter.setOnItemClickListener { place: Place ->
            hideSoftKeyboard(this.activity, this.view)
            requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
                .clearFocus()
            requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
                .setText(place.address)
            selectedPlace = place
            placesAutocompleteAdapter.query = null
            // A pending submit from the submit handler is finished here; the flag is cleared first
            // so the repeated click takes the normal validation path.
            if (submitButtonClick) {
                submitButtonClick = false
                requireView().findViewById<Button>(R.id.submitButton).performClick()
            }
        }

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            hideSoftKeyboard(this.activity, this.view)
            // With no chosen place but predictions present, the first prediction is picked and
            // validation waits; the flag makes the block below skip this click.
            if (selectedPlace == null && placesAutocompleteAdapter.count > 0) {
                placesAutocompleteAdapter.getItem(0)?.let {
                    submitButtonClick = true
                    placesAutocompleteAdapter.handlePredictionClick(
                        it.placeId
                    )
                }
            }

            if (!submitButtonClick) {
                // Touching the field first makes the error visible even if the user never focused
                // it.
                viewModel.autocompleteQueryValidator.fieldTouched()
                val isValid = viewModel.autocompleteQueryValidator.isValid()
                if (isValid) {
                    val aptSuiteInputIsValid = viewModel.validateAptSuiteInput()

                    if (!aptSuiteInputIsValid) {
                        // Only the suite binding is in mValidatorBindings, so this scrolls to the
                        // suite field.
                        scrollToFirstValidationError(mValidatorBindings)
                        return@setOnClickListener
                    }
                    Log.d(LOG_TAG, "submitting autocomplete address")
                    viewModel.handleSubmitAutocompleteAddress(selectedPlace)
                }
            }
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignInButton).setOnClickListener {
            startActivity(Intent(context, SignInActivity::class.java))
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignUpButton).setOnClickListener {
            startActivity(Intent(context, SignInOptionsActivity::class.java))
        }

        requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteSuite)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is stored as null, so the view model never holds an empty suite
                    // string.
                    val suite: String? = if (s.toString().isEmpty()) {
                        null
                    } else {
                        s.toString()
                    }
                    viewModel.suite = suite
                }
            })
    }

    private fun addObservers() {
        // A null or empty message is handed to showErrorIfSet, which decides whether anything
        // shows.
        viewModel.autocompleteQueryValidator.errorMessage.observe(viewLifecycleOwner) { value: String? ->
            requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryAutocompleteAddressLayout)
                .showErrorIfSet(value)
        }

        // The guest sign-in and sign-up footer is shown only while the session is not
        // authenticated.
        session.isAuthenticatedObs.observe(viewLifecycleOwner) { isAuthenticated: Boolean ->
            requireView().findViewById<View>(R.id.widgetGuestFooter)
                .toggleVisibility(!isAuthenticated)
        }

        // Needs mValidatorBindings assigned, which onActivityCreated does just before calling
        // this.
        subscribeToValidationErrors(
            mValidatorBindings,
            viewLifecycleOwner
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than in onCreateView because requireView is only valid once the view
        // exists.
        val validatorList = listOf(
            FormFieldLayoutValidationBinding(
                requireView().findViewById<FormFieldLayout>(R.id.fragDeliveryAutocompleteSuiteLayout),
                viewModel.suiteValidator
            ),
        )
        mValidatorBindings = ArrayList(validatorList)
        addObservers()
        addEventListeners()

        // The toggle reads isGiftOrder and writes changes back through setIsGiftOrder, bound to
        // the view lifecycle.
        requireView().findViewById<GiftOrderToggle>(R.id.giftToggle)
            .bind(
                viewModel.isGiftOrder,
                viewModel::setIsGiftOrder,
                viewLifecycleOwner
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_delivery_autocomplete_address, container, false)


    override fun onResume() {
        super.onResume()
        // Each resume starts with an empty query; this also clears viewModel.autocompleteQuery
        // through the text watcher.
        requireView().findViewById<TextInputEditText>(R.id.fragDeliveryAutocompleteAddressQuery)
            .setText("")
        selectedPlace = null
        // Clearing the query also clears any predictions left from before the pause.
        placesAutocompleteAdapter.query = null
    }

    override fun onStart() {
        super.onStart()
    }
}
