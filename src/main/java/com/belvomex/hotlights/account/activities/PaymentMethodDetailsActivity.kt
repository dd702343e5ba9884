/*
 * Shows a form for adding a new payment card or editing a stored one, switching to edit mode
 * whenever the intent carries a PAYMENT_METHOD extra. Text watchers and the checkbox listener copy
 * field values into the view model, and two validation bindings tie the number and expiry layouts
 * to the view model's validators. Save and delete run in the view model; their results and errors
 * come back through observed live data, which choose where to navigate. A card.io scan returns
 * through onActivityResult and fills the edit texts, so the same watchers carry the scanned values
 * onward.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.fragments.DeletePaymentMethodConfirmationDialogFragment
import com.belvomex.hotlights.account.viewmodels.PaymentMethodDetailsViewModel
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityPaymentMethodDetailsBinding
import com.belvomex.hotlights.layout.LayoutBottomMenu
import com.belvomex.hotlights.models.PaymentMethod
import com.belvomex.hotlights.scanrewards.activities.AddFundsActivity
import com.belvomex.hotlights.text.CreditCardExpirationDateTextWatcher
import com.belvomex.hotlights.text.CreditCardNumberFormtterTextWatcher
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.setHintFriendlyContentDescription
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.CustomCheckBox
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

class PaymentMethodDetailsActivity : BaseMainActivity<ActivityPaymentMethodDetailsBinding>() {

    /**
     * Intent extra keys read by this screen; callers set them when starting it.
     */
    companion object {
        const val EXTRA_LAUNCH_PAYMENT_SCREEN = "LAUNCH_PAYMENT_SCREEN"
        const val EXTRA_FORCE_PRIMARY = "DEFAULT_PRIMARY"
        const val ADD_FUNDS_TRANSACTION = "ADD_FUNDS_TRANSACTION"
        const val PAYMENT_METHOD = "PAYMENT_METHOD"
    }

    /**
     * Created on first access, which happens in onCreate when the validation bindings read the
     * view model's validators.
     */
    private val mViewModel: PaymentMethodDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentMethodDetailsViewModel::class.java)
    }

    /**
     * Matched in onActivityResult to pick out the scanner's reply.
     */
    private val SCAN_REQUEST_CODE = 1

    /**
     * Filled in onCreate before addEventHandlers and addObservers, which both read it; any earlier
     * read throws.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    override val layoutId = R.layout.activity_payment_method_details

    private fun addEventHandlers(){
        attachFieldTouchedListeners(mValidatorBindings)

        findViewById<TextHeader>(R.id.actPaymentMethodDetailsTextHeader).setOnBackListener {
            onBackPressed()
        }

        findViewById<ImageButton>(R.id.actPaymentMethodDetailsScanButton).setOnClickListener {
            onScanClick()
        }
        findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).setOnClickListener {
             onAddSaveClick()
        }
        findViewById<Button>(R.id.actPaymentMethodDetailsRemoveCardButton).setOnClickListener {
            onRemoveCardClick()
        }
        // In edit mode these watchers are added in onCreate instead, after the prefilled text is
        // set, so that text does not pass through them.
        if(isEditing().not()) {
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNumberEditText).addTextChangedListener(object : CreditCardNumberFormtterTextWatcher() {
                override fun afterFormat(formattedValue: String?) {
                    mViewModel.cardNumber = formattedValue
                }
            })
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsExpDateText).addTextChangedListener(object : CreditCardExpirationDateTextWatcher(){
                override fun afterFormat(formattedValue: String?) {
                    mViewModel.expirationDate = formattedValue
                }
            })
        }

        // The non-null assertion requires the layout to hold an edit text. This watcher is active
        // in both modes, so in edit mode the stored name set in onCreate also reaches cardName.
        findViewById<FormFieldLayout>(R.id.actPaymentMethodDetailsCardNameLayout).editText!!.apply {
            addTextChangedListener(SimpleTextWatcher { t -> mViewModel.cardName = t?.toString() })
            // Gaining focus asks the name layout to scroll itself if needed.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@PaymentMethodDetailsActivity.findViewById<FormFieldLayout>(R.id.actPaymentMethodDetailsCardNameLayout).scrollIfNeeded()
                }
            }
        }
        findViewById<CustomCheckBox>(R.id.actPaymentMethodDetailsPrimaryCheckBox).setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isPrimary = isChecked
        }
    }

    private fun addObservers(){
        subscribeToValidationErrors(mValidatorBindings, this)

        // An error whose message contains the upgrade phrase goes to the version-update path. Any
        // other error shows a dialog whose callback re-enables the buttons that save or delete
        // turned off.
        mViewModel.onErrorMessage.observe(this) {
            when {
                it.message.contains("upgrade to the latest version") -> {
                    requireVersionUpdate(it.message)
                }
                else -> {
                    showErrorMessage(it.message, it.title) {
                        toggleButtons(true)
                    }
                }
            }
        }

        // Chooses where to go after a save. With ADD_FUNDS_TRANSACTION true, it opens
        // AddFundsActivity and finishes. Otherwise, with EXTRA_LAUNCH_PAYMENT_SCREEN true, it
        // opens the payment methods list and finishes. In every other case it goes back.
        mViewModel.onPaymentMethodSaved.observe(this){
            if(isAddFundsTransaction().not()){
                if(intent.getBooleanExtra(EXTRA_LAUNCH_PAYMENT_SCREEN, false)){
                    startActivity(Intent(this, PaymentMethodsActivity::class.java))
                    finish()
                    // Returning here keeps onBackPressed from running on an activity that is
                    // already finishing.
                    return@observe
                }
                onBackPressed()
            }
            else{
                val intent = Intent(this, AddFundsActivity::class.java)
                // Activities above an existing AddFundsActivity in the task are removed instead of
                // another copy being stacked on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }

        mViewModel.onPaymentMethodDeleted.observe(this){
            onBackPressed()
        }

        // A null value counts as not loading.
        mViewModel.isLoading().observe(this){
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
    }

    private fun isAddFundsTransaction(): Boolean {
        return intent.getBooleanExtra(ADD_FUNDS_TRANSACTION, false)
    }

    /**
     * Edit mode depends only on whether the extra is present, not on its value.
     */
    private fun isEditing(): Boolean {
        return intent.hasExtra(PAYMENT_METHOD)
    }

    /**
     * Nothing is sent unless validate passes. After that the buttons stay disabled until an error
     * callback turns them back on or a navigation leaves the screen.
     */
    private fun onAddSaveClick() {
        hideSoftKeyboard(this, currentFocus)

        if (mViewModel.validate()) {
            toggleButtons(false)
            currentFocus?.clearFocus()
            mViewModel.save()
        }
    }

    /**
     * The dialog shows the masked number. Delete disables the buttons and asks the view model to
     * remove the card, and the result arrives through onPaymentMethodDeleted.
     */
    private fun onRemoveCardClick() {
        val dialog = DeletePaymentMethodConfirmationDialogFragment.newInstance(mViewModel.maskedCardNumber)
        dialog.listener = object: DeletePaymentMethodConfirmationDialogFragment.DialogListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onDelete() {
                toggleButtons(false)
                mViewModel.delete()
                dialog.dismiss()
            }
        }

        // With the transaction on the back stack, a back press pops the dialog before it leaves
        // the screen.
        val ft = supportFragmentManager.beginTransaction()
        ft.addToBackStack("deletePaymentMethodConfirmationDialog")
        dialog.show(ft, "deletePaymentMethodConfirmationDialog")
    }

    /**
     * Asks card.io to require an expiry date, skip manual entry and the confirmation screen, hide
     * its logo, keep the app theme and use the scan_card overlay.
     */
    private fun onScanClick(){
        val scanIntent = Intent(this, CardIOActivity::class.java)

        scanIntent.putExtra("io.card.payment.hideLogo", true)
        scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
        scanIntent.putExtra("io.card.payment.scanOverlayLayoutId", R.layout.scan_card)
        scanIntent.putExtra("io.card.payment.requireExpiry", true)
        scanIntent.putExtra("io.card.payment.suppressManual", true)
        scanIntent.putExtra("io.card.payment.suppressConfirmation", true)

        startActivityForResult(scanIntent, SCAN_REQUEST_CODE)
    }

    /**
     * Save and remove are switched together, which blocks a second request while one is running.
     */
    internal fun toggleButtons(enable: Boolean){
        findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).isEnabled = enable
        findViewById<Button>(R.id.actPaymentMethodDetailsRemoveCardButton).isEnabled = enable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            SCAN_REQUEST_CODE -> {
                when {
                    // The result code is ignored. Any reply without a scan result extra, including
                    // a failed scan, shows "Cancelled".
                    data?.hasExtra("io.card.payment.scanResult") == true -> {
                        val scanResult: CreditCard? = data.getParcelableExtra("io.card.payment.scanResult")

                        scanResult?.let {
                            // The scan button is disabled in edit mode, so this runs only when
                            // adding a card, where the watchers pass the text on to the view
                            // model.
                            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNumberEditText).setText(it.formattedCardNumber)

                            if (it.isExpiryValid) {
                                // Builds MM/YY. For example, month 7 and year 2030 give "07/30".
                                findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsExpDateText).setText("${it.expiryMonth.toString().padStart(2, '0')}/${it.expiryYear.toString().takeLast(2)}")
                            }
                        }
                    }
                    else -> {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the number and expiry fields get validation bindings; the name field has none here.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(findViewById(R.id.actPaymentMethodDetailsCardNumberLayout), mViewModel.cardNumberValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actPaymentMethodDetailsExpDateLayout), mViewModel.expirationDateValidator)
        )

        addEventHandlers()
        addObservers()

        // Each required-field text goes both to the layout's accessibilityText and to the edit
        // text's content description.
        val cardNumberOnboardingText = getText(R.string.payment_method_details_required_card_number)
        findViewById<FormFieldLayout>(R.id.actPaymentMethodDetailsCardNumberLayout).accessibilityText = cardNumberOnboardingText
        setHintFriendlyContentDescription(findViewById(R.id.actPaymentMethodDetailsCardNumberEditText), cardNumberOnboardingText)

        val expDateOnboardingText = getText(R.string.payment_method_details_required_expiration_date)
        findViewById<FormFieldLayout>(R.id.actPaymentMethodDetailsExpDateLayout).accessibilityText = expDateOnboardingText
        setHintFriendlyContentDescription(findViewById(R.id.actPaymentMethodDetailsExpDateText), expDateOnboardingText)

        val cardNameOnboardingText = getString(R.string.payment_method_details_required_card_name)
        findViewById<FormFieldLayout>(R.id.actPaymentMethodDetailsCardNameLayout).accessibilityText = cardNameOnboardingText
        setHintFriendlyContentDescription(findViewById(R.id.actPaymentMethodDetailsCardNameText), cardNameOnboardingText)

        if(isEditing()){
            findViewById<TextHeader>(R.id.actPaymentMethodDetailsTextHeader).text = "Edit Payment Method"
            findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).text = "Update Card"
            // The cast throws if the extra is null or is not a PaymentMethod.
            val paymentMethod = intent.getSerializableExtra(PAYMENT_METHOD) as PaymentMethod
            mViewModel.load(paymentMethod)
            // Only the last four digits are known, so a masked number is shown. Because the
            // edit-mode watcher is added afterwards, this text never reaches the view model.
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNumberEditText).setText("**** **** **** ${paymentMethod.lastFourNumbers}")
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsExpDateText).setText(paymentMethod.expiration)
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNameText).setText(paymentMethod.name)
            findViewById<CustomCheckBox>(R.id.actPaymentMethodDetailsPrimaryCheckBox).isChecked = paymentMethod.isDefault
            findViewById<Button>(R.id.actPaymentMethodDetailsRemoveCardButton).visibility = View.VISIBLE
            // The number, expiry and scan controls are locked, so only the name and primary flag
            // can change while editing.
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNumberEditText).isEnabled = false
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsExpDateText).isEnabled = false
            findViewById<ImageButton>(R.id.actPaymentMethodDetailsScanButton).isEnabled = false
            // Empty formatted results are skipped, which leaves the view model's number as it was.
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsCardNumberEditText).addTextChangedListener(object : CreditCardNumberFormtterTextWatcher() {
                override fun afterFormat(formattedValue: String?) {
                    if (formattedValue!!.isNotEmpty()) {
                        mViewModel.cardNumber = formattedValue
                    }
                }
            })
            findViewById<TextInputEditText>(R.id.actPaymentMethodDetailsExpDateText).addTextChangedListener(object : CreditCardExpirationDateTextWatcher() {
                override fun afterFormat(formattedValue: String?) {
                    mViewModel.expirationDate = formattedValue
                }
            })
        }
        else{
            findViewById<Button>(R.id.actPaymentMethodDetailsRemoveCardButton).visibility = View.GONE
        }

        // A forced primary card is checked and then disabled, so the user cannot uncheck it.
        if(intent.getBooleanExtra(EXTRA_FORCE_PRIMARY, false)){
            findViewById<CustomCheckBox>(R.id.actPaymentMethodDetailsPrimaryCheckBox).apply {
                isChecked = true
                isEnabled = false
            }
        }
    }

    /**
     * Restores the bottom menu for the screens shown after this one. A base layout without a
     * bottom menu leaves nothing to hide or restore.
     */
    override fun onPause() {
        super.onPause()
        findViewById<LayoutBottomMenu>(R.id.layout_bottom)?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The bottom menu stays hidden while this screen is in the foreground
        findViewById<LayoutBottomMenu>(R.id.layout_bottom)?.visibility = View.INVISIBLE
    }
}
