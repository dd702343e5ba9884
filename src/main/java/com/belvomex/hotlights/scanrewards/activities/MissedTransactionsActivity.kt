/*
 * Collects a missed-transaction report: the user picks a shop and enters a visit date, check
 * number and amount, then submits. MissedTransactionsViewModel holds the field values, the
 * validators and the outcome events. onCreate pairs each form layout with its validator and
 * registers observers. onStart then attaches the input listeners once, and they push each edit
 * into the view model. Observers react to the view model by showing or closing the shop search,
 * toggling the loader, filling in the chosen shop, and clearing the form after a successful
 * submission.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityMissedTransactionsBinding
import com.belvomex.hotlights.scanrewards.fragments.ShopSearchFragment
import com.belvomex.hotlights.scanrewards.viewmodels.MissedTransactionsViewModel
import com.belvomex.hotlights.text.MMDDYYYYDateFormatter
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.belvomex.hotlights.widgets.LoadingView

class MissedTransactionsActivity : BaseMainActivity<ActivityMissedTransactionsBinding>() {

    companion object {
        /**
         * Used both when adding ShopSearchFragment and when looking it up again to close it.
         */
        const val SHOP_SEARCH_FRAGMENT_TAG = "shopSearch"
    }

    override val layoutId: Int get() {
        return R.layout.activity_missed_transactions
    }

    /**
     * Built in onCreate before addObservers uses it, and used again by addEventListeners in
     * onStart, which the lifecycle always runs after onCreate.
     */
    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>
    /**
     * Keeps repeated onStart calls, such as returning from ExampleCheckActivity, from stacking
     * duplicate text watchers on the same fields.
     */
    private var listenersAdded = false
    /**
     * Created on first access, which is building the validator bindings in onCreate.
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * so typed values survive rotation.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(MissedTransactionsViewModel::class.java)
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)
        // The location field opens the shop search instead of taking typed text. The keyboard is
        // hidden first so it does not stay over the sliding fragment.
        findViewById<TextInputEditText>(R.id.actMissedTransactionsLocationText)
            .setOnClickListener {
                hideSoftKeyboard(this, currentFocus)
                mViewModel.showShopSearch()
            }
        // Reformats typed digits through MMDDYYYYDateFormatter and stores the resulting text as
        // visitDate; null text is stored as null.
        findViewById<EditText>(R.id.actMissedTransactionsVisitDateText)
            .addTextChangedListener(
                NumberFormatterTextWatcher(
                    findViewById<TextInputEditText>(R.id.actMissedTransactionsVisitDateText),
                    MMDDYYYYDateFormatter()
                ) {
                    mViewModel.visitDate = it?.toString()
                }
            )
        findViewById<EditText>(R.id.actMissedTransactionsCheckNbrText)
            .addTextChangedListener(
                SimpleTextWatcher {
                    mViewModel.checkNbr = it?.toString()
                }
            )
        findViewById<EditText>(R.id.actMissedTransactionsCheckAmountText)
            .addTextChangedListener(
                SimpleTextWatcher {
                    mViewModel.checkAmount = it?.toString()
                }
            )
        findViewById<Button>(R.id.actMissedTransactionsSubmitButton)
            .setOnClickListener {
                // When validation fails nothing is submitted and the form stays as entered.
                if (!mViewModel.validateMissedTransaction()) {
                    return@setOnClickListener
                }
                // Moves focus off the input fields onto the container so no field keeps focus
                // while the keyboard is hidden.
                findViewById<LinearLayout>(R.id.actMissedTransactionsLayout)
                    .requestFocus()
                hideSoftKeyboard(this, currentFocus)
                mViewModel.submitMissedTransaction()
            }
        findViewById<ImageButton>(R.id.actMissedTransactionsCheckNbrTooltip)
            .setOnClickListener {
                startActivity(Intent(this, ExampleCheckActivity::class.java))
            }
    }

    private fun addObservers() {
        // true replaces fragmentHolder with a new ShopSearchFragment and puts it on the back
        // stack, so back pops it. The animations are slide_in_up on enter and slide_out_down on
        // pop exit, with none for the other two slots.
        mViewModel.isShopSearchVisible.observe(this) {
            if (it) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_up,
                        0,
                        0,
                        R.anim.slide_out_down
                    )
                    .replace(R.id.fragmentHolder, ShopSearchFragment(), SHOP_SEARCH_FRAGMENT_TAG)
                    .addToBackStack("shopSearchFragment")
                    .commit()
            } else {
                // Close the shop search if it is currently showing
                supportFragmentManager.findFragmentByTag(SHOP_SEARCH_FRAGMENT_TAG)
                    ?.takeIf { fragment -> fragment.isVisible }
                    ?.let { onBackPressed() }
            }
        }
        // Connects each binding in mValidatorBindings to this activity as the lifecycle owner.
        subscribeToValidationErrors(mValidatorBindings, this)
        // A null value is treated as not loading, so the loader hides.
        mViewModel.isLoading().observe(this) {
            findViewById<LoadingView>(R.id.loader)
                .toggle(it ?: false)
        }
        // Shows the chosen shop's name in the location field; a null shop clears the text.
        mViewModel.shop.observe(this) {
            findViewById<TextInputEditText>(R.id.actMissedTransactionsLocationText)
                .setText(it?.shopName)
        }
        // Clears all four fields after a successful submission. setText on the three typed fields
        // also fires the watchers attached in addEventListeners. The confirmation is then shown
        // through showErrorMessage with a success title.
        mViewModel.onMissedTransactionSubmitted.observe(this) {
            findViewById<TextInputEditText>(R.id.actMissedTransactionsLocationText)
                .setText(null)
            findViewById<TextInputEditText>(R.id.actMissedTransactionsVisitDateText)
                .setText(null)
            findViewById<TextInputEditText>(R.id.actMissedTransactionsCheckNbrText)
                .setText(null)
            findViewById<TextInputEditText>(R.id.actMissedTransactionsCheckAmountText)
                .setText(null)
            showErrorMessage(
                "Please allow 24 to 48 hours for credits to be reflected on your account.",
                "Success!"
            )
        }
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One binding per form layout, in on-screen order, pairing the layout with the matching
        // view-model validator.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(
                findViewById<FormFieldLayout>(R.id.actMissedTransactionsLocationLayout),
                mViewModel.shopValidator
            ),
            FormFieldLayoutValidationBinding(
                findViewById<FormFieldLayout>(R.id.actMissedTransactionsVisitDateLayout),
                mViewModel.visitDateValidator
            ),
            FormFieldLayoutValidationBinding(
                findViewById(R.id.actMissedTransactionsCheckNbrLayout),
                mViewModel.checkNbrValidator
            ),
            FormFieldLayoutValidationBinding(
                findViewById(R.id.actMissedTransactionsCheckAmountLayout),
                mViewModel.checkAmountValidator
            )
        )
        // Observers are registered here once per activity instance, while the input listeners wait
        // for onStart.
        addObservers()
    }

    override fun onStart() {
        super.onStart()
        // First onStart only: sets the flag and then attaches the listeners.
        if (!listenersAdded) {
            listenersAdded = true
            addEventListeners()
        }
    }
}
