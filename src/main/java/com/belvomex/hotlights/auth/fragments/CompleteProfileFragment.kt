/*
 * Runs a form that collects the profile fields a signed-in user is still missing and submits them.
 * When the sign-in view model publishes an auth response, fields that already have a value are
 * hidden and every value is copied into the profile view model. Text watchers then send each edit
 * to that view model, and the button validates the form before starting completion. The order of
 * calls matters: onCreateView inflates the binding, onViewCreated builds the validator list and
 * registers observers, and onStart attaches listeners that read that list.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.events.FacebookSignUpEvent
import com.belvomex.hotlights.auth.viewmodels.CompleteProfileViewModel
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel
import com.belvomex.hotlights.databinding.FragmentCompleteProfileBinding
import com.belvomex.hotlights.text.BirthdayFormatterTextWatcher
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CompleteProfileFragment : BaseFragment() {

  companion object {
    /**
     * First birthday pattern tried on the response, e.g. "1990-04-17T00:00:00" parses and is shown
     * as "04/17".
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_TIME_MONTH_DAY = "MM/dd"
    const val DATE_TIME_MONTH_DAY_YEAR = "MM/dd/yyyy"
  }

  private lateinit var binding: FragmentCompleteProfileBinding

  /**
   * Called each time the view model reports completion, after the sign-up event is tracked.
   */
  var onProfileCompleteListener: (() -> Unit)? = null

  private val mSignInViewModel: SignInViewModel by lazy {
    getActivityScopedViewModel(SignInViewModel::class.java)
  }

  private val mCompleteProfileViewModel: CompleteProfileViewModel by lazy {
    getActivityScopedViewModel(CompleteProfileViewModel::class.java)
  }

  /**
   * Assigned in onViewCreated, which runs before onStart, so it is ready when addEventListeners
   * reads it.
   */
  private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
  /**
   * Attaches listeners only once per inflated view. Without it, every onStart would stack
   * duplicate watchers on the same fields.
   */
  private var listenersAdded = false

  private fun addEventListeners() {
    attachFieldTouchedListeners(mValidatorBindings)
    // The email layout's editText is nullable, so no watcher is added if it is absent. Email also
    // has no entry in mValidatorBindings.
    binding.fragCompleteProfileEmailLayout.editText?.addTextChangedListener(
        SimpleTextWatcher { mCompleteProfileViewModel.setEmail(it?.toString()) }
    )
    binding.fragCompleteProfileFirstNameText.addTextChangedListener(
        SimpleTextWatcher { mCompleteProfileViewModel.setFirstName(it?.toString()) }
    )
    binding.fragCompleteProfileLastNameText.addTextChangedListener(
        SimpleTextWatcher { mCompleteProfileViewModel.setLastName(it?.toString()) }
    )
    // Sends the formatted birthday text to the view model, not the raw keystrokes.
    binding.fragCompleteProfileBirthdayText.addTextChangedListener(object: BirthdayFormatterTextWatcher() {
      override fun afterFormat(formattedValue: String) {
        mCompleteProfileViewModel.setBirthday(formattedValue)
      }
    })
    binding.fragCompleteProfileZipCodeText.addTextChangedListener(
        SimpleTextWatcher { mCompleteProfileViewModel.setZipCode(it?.toString()) }
    )
    // The formatter rewrites the phone field itself, then passes on the resulting text.
    binding.fragCompleteProfilePhoneNumberText.addTextChangedListener(
        NumberFormatterTextWatcher(binding.fragCompleteProfilePhoneNumberText, PhoneNumberFormatter()) { s ->
          mCompleteProfileViewModel.setPhoneNumber(s?.toString())
        }
    )

    binding.fragCompleteProfileCompleteButton.setOnClickListener {
      // The keyboard is hidden even when validation fails and the click stops early.
      hideSoftKeyboard(requireActivity(), requireView())

      if (!mCompleteProfileViewModel.validate()) {
        return@setOnClickListener
      }

      activity?.currentFocus?.clearFocus()

      mCompleteProfileViewModel.completeProfile()
    }
  }

  private fun addObservers() {
    subscribeToValidationErrors(mValidatorBindings, viewLifecycleOwner)

    mSignInViewModel.authResponse.observe(viewLifecycleOwner) { response ->
      response ?: return@observe

      // Stays null if both patterns fail. The birthday field then stays visible and the view model
      // receives null.
      var birthday: String? = null
      try {
        // The year is dropped: only month and day are kept.
        val date = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(response.birthday)
        birthday = SimpleDateFormat(DATE_TIME_MONTH_DAY, Locale.US).format(date)
      }
      catch (e: ParseException) {
        TrackNonFatal.trackException(e)
        // Fallback pattern, e.g. "04/17/1990" becomes "04/17". The first failure is still reported
        // as non-fatal even when this one succeeds.
        try {
          val date = SimpleDateFormat(DATE_TIME_MONTH_DAY_YEAR, Locale.US).parse(response.birthday)
          birthday = SimpleDateFormat(DATE_TIME_MONTH_DAY, Locale.US).format(date)
        }
        catch (e: ParseException) {
          TrackNonFatal.trackException(e)
        }
      }

      arrayListOf(
          Pair(binding.fragCompleteProfileEmailLayout, response.email),
          Pair(binding.fragCompleteProfileFirstNameLayout, response.firstName),
          Pair(binding.fragCompleteProfileLastNameLayout, response.lastName),
          Pair(binding.fragCompleteProfileBirthdayLayout, birthday),
          Pair(binding.fragCompleteProfileZipCodeLayout, response.loyaltyZipCode),
          Pair(binding.fragCompleteProfilePhoneNumberLayout, response.voicePhone)
      ).forEach { pair ->
        toggleVisibility(pair.first, pair.second)
      }

      // Values are set directly because hidden fields never receive edits that would trigger their
      // watchers.
      mCompleteProfileViewModel.setFirstName(response.firstName)
      mCompleteProfileViewModel.setLastName(response.lastName)
      mCompleteProfileViewModel.setEmail(response.email)
      mCompleteProfileViewModel.setBirthday(birthday)
      mCompleteProfileViewModel.setZipCode(response.loyaltyZipCode)
      mCompleteProfileViewModel.setPhoneNumber(response.voicePhone)
    }

    // The emitted value is ignored, so every emission counts as completion.
    mCompleteProfileViewModel.isComplete().observe(viewLifecycleOwner) {
      tracker.track(FacebookSignUpEvent(true))
      onProfileCompleteListener?.invoke()
    }

    mCompleteProfileViewModel.onErrorMessage.observe(viewLifecycleOwner, errorMessageObserver)
  }

  // Only fields that are still missing a value stay visible.
  private fun toggleVisibility(view: View, value: String?) {
    // Blank counts as missing, e.g. " " keeps the field visible.
    view.visibility = if (value.isNullOrBlank()) View.VISIBLE else View.GONE
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A new binding has fresh views with no listeners, so the guard is reset here to let onStart
    // attach them again.
    listenersAdded = false
    binding = FragmentCompleteProfileBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    if (!listenersAdded) {
      listenersAdded = true
      addEventListeners()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Five fields are validated. Email is not one of them.
    mValidatorBindings = arrayListOf(
        FormFieldLayoutValidationBinding(binding.fragCompleteProfileFirstNameLayout, mCompleteProfileViewModel.getFirstNameValidator()),
        FormFieldLayoutValidationBinding(binding.fragCompleteProfileLastNameLayout, mCompleteProfileViewModel.getLastNameValidator()),
        FormFieldLayoutValidationBinding(binding.fragCompleteProfileBirthdayLayout, mCompleteProfileViewModel.getBirthdayValidator()),
        FormFieldLayoutValidationBinding(binding.fragCompleteProfileZipCodeLayout, mCompleteProfileViewModel.getZipCodeValidator()),
        FormFieldLayoutValidationBinding(binding.fragCompleteProfilePhoneNumberLayout, mCompleteProfileViewModel.getPhoneNumberValidator())
    )

    // Observers are tied to viewLifecycleOwner, so each new view registers its own set.
    addObservers()
  }
}
