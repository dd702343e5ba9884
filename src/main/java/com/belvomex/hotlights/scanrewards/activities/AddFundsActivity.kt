/*
 * Runs the add-funds form. The user picks a whole amount in a picker dialog, chooses a saved
 * payment method in a spinner, types the CVV and submits, while AddFundsViewModel holds the
 * amount, method id and CVV. onCreate must build the CVV validation binding first, because
 * addEventListeners and addObservers both read it. onStart and onNewIntent call load. LiveData
 * observers then update the loader, the max-amount note, the spinner and its payment-method
 * button, and open the success or failure screen for each result or error. The bottom menu stays
 * invisible while this screen is resumed.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.PaymentMethodDetailsActivity
import com.belvomex.hotlights.account.activities.PaymentMethodsActivity
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityAddFundsBinding
import com.belvomex.hotlights.layout.LayoutBottomMenu
import com.belvomex.hotlights.models.PaymentMethod
import com.belvomex.hotlights.scanrewards.fragments.CvvTooltipFragment
import com.belvomex.hotlights.scanrewards.fragments.FundsPickerDialogFragment
import com.belvomex.hotlights.scanrewards.viewmodels.AddFundsViewModel
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader
import java.math.BigDecimal

class AddFundsActivity: BaseMainActivity<ActivityAddFundsBinding>(), FundsPickerDialogFragment.OnFragmentInteractionListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Validation bindings for the form, currently only the CVV field. The list is assigned in
     * onCreate, and because it is lateinit any read before that throws.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    /**
     * Created on first access with viewModelFactory. The first access is in onCreate, after
     * super.onCreate, when the CVV binding reads cvvValidator.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[AddFundsViewModel::class.java]
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)

        findViewById<TextHeader>(R.id.actAddFundsHeader).setOnBackListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.actAddFundsAddButton).setOnClickListener {
            onAddFundsClick(it)
        }

        findViewById<ImageButton>(R.id.actAddFundsSelectAmountButton).setOnClickListener {
            onSelectAmountButtonClick(it)
        }

        // The amount text and the image button open the same picker, so tapping the shown amount
        // also changes it.
        findViewById<TextView>(R.id.actAddFundsAmountText).setOnClickListener {
            onSelectAmountButtonClick(it)
        }

        findViewById<Spinner>(R.id.actAddFundsPaymentMethodSpinner).onItemSelectedListener = this

        findViewById<ImageButton>(R.id.actAddFundsCvvTooltipButton).setOnClickListener {
            onCvvTooltipButtonClick(it)
        }

        // Copies the CVV into the view model on every edit, as null when the editable is null.
        findViewById<TextInputEditText>(R.id.actAddFundsCvvEditText).addTextChangedListener(
            SimpleTextWatcher {
                mViewModel.cvv = it?.toString()
            }
        )
    }

    private fun addObservers() {
        subscribeToValidationErrors(mValidatorBindings, this)
        mViewModel.isLoading().observe(this) {
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
        mViewModel.onErrorMessage.observe(this) {
            // Messages containing the upgrade phrase go to the version-update prompt. Any other
            // error opens the failure screen without an error extra, so that screen hides its
            // subtext.
            if (it.message.contains("upgrade to the latest version")) {
                requireVersionUpdate(it.message)
            } else {
                startActivity(Intent(this, AddFundsFailureActivity::class.java))
            }
        }

        mViewModel.maxAmount.observe(this) {
            val text = findViewById<TextView>(R.id.actAddFundsNote)
            text.text = getString(R.string.add_funds_note, getString(R.string.fmt_money_int, it ?: 0))
        }

        mViewModel.paymentMethods.observe(this) {
            // Fewer than two methods offers adding one, and two or more offers editing instead. A
            // null list hides the button but leaves any earlier spinner adapter in place.
            if (it != null) {
                val adapter = PaymentMethodsSpinnerAdapter(this, it)
                findViewById<Spinner>(R.id.actAddFundsPaymentMethodSpinner).adapter = adapter

                findViewById<Button>(R.id.actAddFundsPaymentMethodsButton).apply {
                    visibility = View.VISIBLE
                    if (it.size < 2) {
                        text = resources.getString(R.string.add_payment_method)
                        setOnClickListener {
                            addPaymentMethod()
                        }
                    } else {
                        text = resources.getString(R.string.edit_payment_methods)
                        setOnClickListener {
                            editPaymentMethods()
                        }
                    }
                }

            } else {
                findViewById<Button>(R.id.actAddFundsPaymentMethodsButton).apply {
                    visibility = View.GONE
                }
            }
        }

        mViewModel.onAddFundsResult.observe(this) {
            val intent = if (it.successful) {
                Intent(this, AddFundsSuccessActivity::class.java).apply {
                    // toInt drops any fraction, so an amount of 12.75 is passed as 12.
                    putExtra("EXTRA_AMOUNT", it.amount?.toInt())
                }
            } else {
                Intent(this, AddFundsFailureActivity::class.java).apply {
                    putExtra(AddFundsFailureActivity.EXTRA_ERROR_MESSAGE, it.errorMessage)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Sets only ADD_FUNDS_TRANSACTION. editPaymentMethods also sets EDIT_METHODS_MODE, the same
     * pair AddFundsFailureActivity sends.
     */
    private fun addPaymentMethod() {
        val intent = Intent(this, PaymentMethodDetailsActivity::class.java).apply {
            putExtra("ADD_FUNDS_TRANSACTION", true)
        }
        startActivity(intent)
    }

    private fun editPaymentMethods() {
        val intent = Intent(this, PaymentMethodsActivity::class.java).apply {
            putExtra("ADD_FUNDS_TRANSACTION", true)
            putExtra("EDIT_METHODS_MODE", true)
        }
        startActivity(intent)
    }

    override val layoutId: Int get() = R.layout.activity_add_funds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before addEventListeners and addObservers, which both pass this list on.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(
                findViewById<FormFieldLayout>(R.id.actAddFundsCvvLayout),
                mViewModel.cvvValidator
            )
        )
        addEventListeners()
        addObservers()
        // Resets the amount to DEFAULT_AMOUNT on every creation, including recreation after a
        // configuration change, so a previously picked amount is replaced.
        onAmountSelected(DEFAULT_AMOUNT)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // load also runs in onStart, so a new intent and a restart each trigger a reload.
        mViewModel.load()
    }

    override fun onStart() {
        super.onStart()
        mViewModel.load()
    }

    /**
     * Called by the picker dialog and once from onCreate. The Int becomes the view model's
     * BigDecimal amount, so 25 sets 25 with scale 0.
     */
    override fun onAmountSelected(value: Int) {
        findViewById<TextView>(R.id.actAddFundsAmountText).text = getString(R.string.fmt_money_int, value)
        mViewModel.amount = BigDecimal.valueOf(value.toLong())
    }

    private fun onAddFundsClick(view: View) {
        if (mViewModel.validate()) {
            hideSoftKeyboard(this, currentFocus)
            // Briefly disable the button to avoid duplicate submissions
            view.isEnabled = false
            // Handler() binds to the calling thread's looper, here the main thread. It re-enables
            // the button after 500 ms whether or not addFunds has finished.
            val handler = Handler()
            handler.postDelayed(
                {
                    view.isEnabled = true
                },
                500
            )
            mViewModel.addFunds()
        }
    }

    private fun onSelectAmountButtonClick(view: View) {
        val maxAmount = mViewModel.maxAmount.value
        // The max amount arrives through load, so until then the picker cannot be bounded and the
        // tap only logs.
        if (maxAmount == null) {
            Log.w(LOG_TAG, "unable to show funds picker max amount is null")
        } else {
            val fragment = FundsPickerDialogFragment.newInstance(5, maxAmount, 5)
            fragment.show(supportFragmentManager.beginTransaction().addToBackStack("fundsPickerDialog"), "fundsPickerDialog")

            if (findViewById<TextInputEditText>(R.id.actAddFundsCvvEditText).hasFocus()) {
                findViewById<TextInputEditText>(R.id.actAddFundsCvvEditText).clearFocus()
            }
        }
    }

    private fun onCvvTooltipButtonClick(view: View) {
        // Using add rather than replace keeps the form under the tooltip, and the back-stack entry
        // lets Back remove it.
        supportFragmentManager.beginTransaction()
            .add(R.id.actAddFundsRoot, CvvTooltipFragment())
            .addToBackStack("cvvTooltip")
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Hidden while resumed and shown again in onPause, so screens opened from here find the
        // menu visible.
        findViewById<LayoutBottomMenu>(R.id.layout_bottom).visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        findViewById<LayoutBottomMenu>(R.id.layout_bottom).visibility = View.VISIBLE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The Spinner also reports its first selection after an adapter is set, so the first
        // method becomes paymentMethodId without a tap. position indexes the current LiveData
        // list, which is the list the adapter was built from. Each change of method clears the CVV
        // and resets its validator.
        mViewModel.paymentMethods.value?.get(position)?.let {
            mViewModel.paymentMethodId = it.id
            findViewById<TextInputEditText>(R.id.actAddFundsCvvEditText).setText("")
            mViewModel.cvvValidator.reset()
        }
    }

    /**
     * No selection leaves the previous paymentMethodId unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Closed spinner rows show the card icon and masked number, while dropdown rows use the
     * platform single-text layout with no icon.
     */
    class PaymentMethodsSpinnerAdapter(private val context: Context, private val paymentMethods: List<PaymentMethod>): BaseAdapter() {
        private val layoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int = paymentMethods.size

        override fun getItem(position: Int): Any? = paymentMethods[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = paymentMethods[position]
            // Reuses convertView when given. cardImage must exist in that layout because it is
            // read as non-null, while cardNumber is optional.
            val result = convertView?: layoutInflater.inflate(R.layout.payment_method_spinner_item, parent, false)
            val cardNumber: TextView? = result.findViewById(R.id.cardNumber)
            cardNumber?.text = item.shortMaskedCardNumber

            val cardImage: ImageView = result.findViewById(R.id.cardImage)
            // Any other card type code falls back to the generic card icon.
            when (item.creditCardType) {
                "visa" -> cardImage.setImageResource(R.drawable.ic_visa)
                "mc" -> cardImage.setImageResource(R.drawable.ic_mastercard)
                "disc" -> cardImage.setImageResource(R.drawable.ic_discover)
                "amex" -> cardImage.setImageResource(R.drawable.ic_amex)
                else -> cardImage.setImageResource(R.drawable.ic_card)
            }

            // The accessibility text names the long card type when getLongCardType returns one,
            // along with the last four digits. Otherwise it reads only the last four digits.
            PaymentMethod.getLongCardType(context, item.creditCardType)?.let { cardType ->
                cardNumber?.contentDescription = context.getString(
                    R.string.payment_method_with_provider_content_description,
                    cardType,
                    item.lastFourNumbers
                )
            } ?: run {
                cardNumber?.contentDescription = context.getString(
                    R.string.payment_method_content_description,
                    item.lastFourNumbers
                )
            }
            return result
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = paymentMethods[position]
            val result = convertView ?: layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            // The platform dropdown layout has a text view as its root, so the cast normally
            // succeeds. A convertView that is not a TextView leaves the row without text.
            val cardNumber = result as? TextView
            cardNumber?.text = item.shortMaskedCardNumber

            PaymentMethod.getLongCardType(context, item.creditCardType)?.let { cardType ->
                cardNumber?.contentDescription = context.getString(
                    R.string.payment_method_with_provider_content_description,
                    cardType,
                    item.lastFourNumbers
                )
            } ?: run {
                cardNumber?.contentDescription = context.getString(
                    R.string.payment_method_content_description,
                    item.lastFourNumbers
                )
            }

            return result
        }
    }

    companion object {
        /**
         * Amount shown and sent before the user opens the picker.
         */
        private const val DEFAULT_AMOUNT = 5
        private const val LOG_TAG = "AddFundsActivity"
    }
}
