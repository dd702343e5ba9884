/*
 * Runs the checkout screen. It collects guest or customer contact details and gift options, lets
 * the user split payment across stored value (ASV), a gift card and a credit card, and then asks
 * CheckoutViewModel to place the order. onCreate builds mValidatorBindings first, then bindModel
 * fills views from the basket, addObservers maps view-model LiveData onto views, addEventListeners
 * writes user input back into view-model properties, and viewModel.init() runs last. Each change
 * to the ASV, gift card or credit card amount re-runs showOrderAmounts, so the totals view follows
 * the split. Card scanning goes out to card.io through startActivityForResult and returns through
 * onActivityResult.
 */
package com.belvomex.hotlights.ordering.activities

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.PrivacyPolicyActivity
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.analytics.events.CheckoutAddPaymentInfoEvent
import com.belvomex.hotlights.analytics.events.LoyaltyPurchaseEvent
import com.belvomex.hotlights.analytics.events.PurchaseEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityCheckoutBinding
import com.belvomex.hotlights.extensions.homeScreenIntent
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.extensions.verticalOffsetToTopOf
import com.belvomex.hotlights.layout.LayoutBottomMenu
import com.belvomex.hotlights.ordering.models.BillingMethod
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderAmounts
import com.belvomex.hotlights.ordering.viewmodels.CheckoutViewModel
import com.belvomex.hotlights.ordering.views.CartHeader
import com.belvomex.hotlights.ordering.views.OrderAmountsView
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView
import com.belvomex.hotlights.ordering.views.PaymentMethodCcItem
import com.belvomex.hotlights.text.CreditCardNumberFormtterTextWatcher
import com.belvomex.hotlights.text.NumberFormatterTextWatcher
import com.belvomex.hotlights.text.PhoneNumberFormatter
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.scrollToFirstValidationError
import com.belvomex.hotlights.utils.EditTextValidationBinding
import com.belvomex.hotlights.utils.FormFieldLayoutValidationBinding
import com.belvomex.hotlights.utils.IValidationBinding
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType
import com.belvomex.hotlights.utils.SpinnerValidationBinding
import com.belvomex.hotlights.utils.attachFieldTouchedListeners
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.utils.subscribeToValidationErrors
import com.belvomex.hotlights.widgets.CustomCheckBox
import com.belvomex.hotlights.widgets.ExpandableViewGroup
import com.belvomex.hotlights.widgets.FormFieldLayout
import com.belvomex.hotlights.widgets.LoadingView

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

class CheckoutActivity : BaseMainActivity<ActivityCheckoutBinding>() {
    companion object {
        /**
         * Request code passed to startActivityForResult in handleScanCardClicked; onActivityResult
         * compares against it before treating the returned Intent as a card.io scan result.
         */
        const val SCAN_REQUEST_CODE = 1
    }

    override val layoutId: Int get() = R.layout.activity_checkout

    /**
     * Created on first access through ViewModelProvider with the inherited viewModelFactory and
     * scoped to this activity, so the same instance serves every observer and listener below.
     */
    internal val viewModel: CheckoutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel::class.java)
    }

    /**
     * Replaced with a new adapter each time the saved-card LiveData emits, and seeded with the
     * current ccSelected value; it stays null until the first emission.
     */
    var creditCardsAdapter: CreditCardsAdapter? = null

    // Validation

    private lateinit var mValidatorBindings: ArrayList<IValidationBinding>

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every findViewById below looks up views in this activity's layout, so the bindings are
        // built only after super.onCreate has run.
        super.onCreate(savedInstanceState)

        // Pairs each form view with its view-model validator. It is built before bindModel,
        // addObservers and addEventListeners because the last two read it and the property is
        // lateinit, so any earlier read would throw. The spinners take separate label and error
        // views, and the gift message binding also takes its container layout.
        mValidatorBindings = arrayListOf(
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGuestFirstNameLayout), viewModel.guestFirstNameValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGuestLastNameLayout), viewModel.guestLastNameValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGuestEmailLayout), viewModel.guestEmailValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGuestPhoneLayout), viewModel.guestPhoneValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutCardNbrLayout), viewModel.cardNumberValidator),
            SpinnerValidationBinding(findViewById(R.id.actCheckoutExpirationMonth), findViewById(R.id.actCheckoutExpirationMonthLabel), findViewById(R.id.actCheckoutExpirationMonthError), viewModel.expirationMonthValidator),
            SpinnerValidationBinding(findViewById(R.id.actCheckoutExpirationYear), findViewById(R.id.actCheckoutExpirationYearLabel), findViewById(R.id.actCheckoutExpirationYearError), viewModel.expirationYearValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutZipLayout), viewModel.billingZipValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutCvvLayout), viewModel.cvvValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGiftRecipientFirstNameLayout), viewModel.giftRecipientFirstNameValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGiftRecipientLastNameLayout), viewModel.giftRecipientLastNameValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGiftRecipientEmailLayout), viewModel.giftRecipientEmailValidator),
            FormFieldLayoutValidationBinding(findViewById(R.id.actCheckoutGiftRecipientPhoneLayout), viewModel.giftRecipientPhoneValidator),
            EditTextValidationBinding(findViewById(R.id.actCheckoutGiftMessage),  findViewById(R.id.actCheckoutGiftMessageError), viewModel.giftMessageValidator, findViewById(R.id.actCheckoutGiftMessageLayout))
        )

        // viewModel.init() is called only after every observer and listener below has been
        // registered.
        bindModel()
        addObservers()
        addEventListeners()

        viewModel.init()
    }

    /**
     * Fills views that no LiveData drives: location and timing plus the order totals from the
     * basket, the two expiry spinners and the consent text. With no basket, the location and
     * amounts views are left unbound.
     */
    private fun bindModel() {
        viewModel.getBasket()?.run {
            findViewById<OrderLocationAndTimingView>(R.id.actCheckoutLocationAndTiming).bindModel(this)
            showOrderAmounts()
        }

        // Month labels are padded to two characters ("1" becomes "01", "12" stays "12"), while
        // each item's id stays the plain month number so the selection listener can read the month
        // straight from the id.
        val padToWidth = 2
        val padWithChar = '0'

        val monthItems = (1..12).map {
            val monthNumber = it.toString().padStart(padToWidth, padWithChar)
            SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.toLong(), monthNumber)
        }

        findViewById<Spinner>(R.id.actCheckoutExpirationMonth).also {
            val adapter = SimpleSpinnerAdapter(this, monthItems, "MM")
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
            adapter.itemTextStyle = R.style.KkFieldText_Small
            adapter.hintTextStyle = R.style.KkFieldText_Small_Hint
            it.adapter = adapter
        }

        // With current year Y, the range Y..Y+19 gives twenty items. Each item's id is the year
        // itself, which handleScanCardResult relies on when it looks up a scanned expiry year with
        // getItemPositionById.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearItems = (currentYear..(currentYear + 19)).map {
            SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.toLong(), it.toString())
        }

        findViewById<Spinner>(R.id.actCheckoutExpirationYear).also {
            val adapter = SimpleSpinnerAdapter(this, yearItems, "YYYY")
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
            adapter.itemTextStyle = R.style.KkFieldText_Small
            adapter.hintTextStyle = R.style.KkFieldText_Small_Hint
            it.adapter = adapter
        }

        // Agree to terms

        val agreeToTermsAndOtherStuff = SpannableStringBuilder().apply {
            // The text is assembled as the consent prefix, a clickable terms link, " and ", and a
            // clickable privacy link. Delivery orders also get an SMS clause and a learn-more
            // link. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from spreading onto text appended
            // after it.
            append(resources.getString(R.string.ordering_consent_prefix))
            append(" ")

            append(resources.getString(R.string.terms_of_use), object: ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@CheckoutActivity, TermsOfUseActivity::class.java)
                    startActivity(intent)
                }

                // super.updateDrawState applies the default link styling first. The link is then
                // recoloured to brandGreen, and its underline is swapped for fake bold text.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(this@CheckoutActivity, R.color.brandGreen)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(" and ")

            append(resources.getString(R.string.privacy_policy), object: ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@CheckoutActivity, PrivacyPolicyActivity::class.java)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(this@CheckoutActivity, R.color.brandGreen)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The SMS clause and its learn-more link are added only when the basket's delivery
            // mode counts as delivery. When getBasket() returns null, null is passed to
            // isDelivery.
            if (DeliveryModes.isDelivery(viewModel.getBasket()?.deliveryMode)) {
                append(", and ")
                append(resources.getString(R.string.ordering_consent_sms))
                append(". ")

                append(resources.getString(R.string.learn_more), object : ClickableSpan() {
                    // Opens the SMS explanation dialog in place of launching another activity, as
                    // the other two links do.
                    override fun onClick(widget: View) =
                        showSmsLearnMoreDialog()

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)

                        ds.color = ContextCompat.getColor(this@CheckoutActivity, R.color.brandGreen)
                        ds.isUnderlineText = false
                        ds.isFakeBoldText = true
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        findViewById<TextView>(R.id.actCheckoutAgreeText).also {
            it.setText(agreeToTermsAndOtherStuff, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
            // handlers; without it the links would only be styled.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun addObservers() {
        // Validation
        subscribeToValidationErrors(mValidatorBindings, this)

        // Shows the gift message section only while the order is a gift order.
        viewModel.isGiftOrder.observe(this) {
            val shouldShow = it
            findViewById<LinearLayout>(R.id.actCheckoutGiftMessageLayout).toggleVisibility(shouldShow)
        }

        // The recipient name block and the recipient phone block share one flag, so they always
        // appear and disappear together.
        viewModel.isGiftDelivery.observe(this) {
            val shouldShow = it
            findViewById<LinearLayout>(R.id.actCheckoutGiftRecipient).toggleVisibility(shouldShow)
            findViewById<LinearLayout>(R.id.actCheckoutGiftPhoneNumber).toggleVisibility(shouldShow)
        }

        viewModel.getSendGiftRecipientEmail().observe(this) {
            val shouldShow = it
            val layout = findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientEmailLayout)
            layout.toggleVisibility(shouldShow)

            // Setting empty text also reaches the email text watcher from addEventListeners, so
            // the view model's recipient email follows the cleared field.
            if (!shouldShow) {
                // Clear the email when not sending to the recipient
                layout.editText?.setText("")
            }
        }

        // setText also runs the gift-message watcher, so viewModel.giftMessage and the
        // remaining-characters label are refreshed with the censored text. The scroll then brings
        // the gift message section into view.
        viewModel.censoredGiftMessage.observe(this) {
            findViewById<EditText>(R.id.actCheckoutGiftMessage).setText(it)
            findViewById<ScrollView>(R.id.actCheckoutScrollView).also { it.smoothScrollTo(0, it.verticalOffsetToTopOf(findViewById<LinearLayout>(R.id.actCheckoutGiftMessageLayout))) }
        }

        // Customers see read-only profile details and the save-card checkbox, and guests see the
        // editable guest form. The two layouts are toggled with opposite flags, so only one is
        // shown.
        viewModel.isCustomer.observe(this) { isCustomer ->
            findViewById<LinearLayout>(R.id.actCheckoutCustomerInfoLayout).toggleVisibility(isCustomer)
            findViewById<CustomCheckBox>(R.id.actCheckoutSaveCard).toggleVisibility(isCustomer)
            findViewById<LinearLayout>(R.id.actCheckoutGuestInfoForm).toggleVisibility(!isCustomer)

            if (isCustomer) {
                // A customer session is expected to carry a profile here; the !! throws if it does
                // not.
                val profile = session.getProfile()!!
                findViewById<TextView>(R.id.actCheckoutCustomerNameView).text = "${profile.firstName} ${profile.lastName}"
                findViewById<TextView>(R.id.actCheckoutCustomerEmailView).text = profile.email
                findViewById<TextView>(R.id.actCheckoutCustomerPhoneView).text = PhoneNumberFormatter().format(profile.phoneNumber)
            }
        }

        // ASV

        viewModel.asvEligible.observe(this) { eligible ->
            findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodAsv).toggleVisibility(eligible)

            // The label is rebuilt on every eligibility emission from asvEligibleAmount as read at
            // that moment. The amount is styled with the green checkbox style, and the surrounding
            // words use the plain style.
            findViewById<CheckBox>(R.id.actCheckoutPaymentMethodAsvApplied).also { checkbox ->
                checkbox.text = SpannableStringBuilder().apply {
                    append("Apply ", TextAppearanceSpan(this@CheckoutActivity, R.style.KkCheckBox), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(viewModel.asvEligibleAmount.toCurrencyStringOrZero(), TextAppearanceSpan(this@CheckoutActivity, R.style.KkCheckBox_Green), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" from my Krispy Kreme Rewards Card.", TextAppearanceSpan(this@CheckoutActivity, R.style.KkCheckBox), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // Keeps the expandable section's state in step with the view model, while the
        // onIsExpandedChanged handler in addEventListeners writes user expansions back.
        viewModel.asvExpanded.observe(this) { expanded ->
            findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodAsv).isExpanded = expanded
        }

        // When setChecked changes the state, the checkbox's change listener from addEventListeners
        // also fires and calls handleApplyPaymentMethod with the new value.
        viewModel.asvApplied.observe(this) { isApplied ->
            findViewById<CheckBox>(R.id.actCheckoutPaymentMethodAsvApplied).setChecked(isApplied)
        }

        // The remaining text is asvBalance minus the applied amount. For example, a balance of
        // 25.00 with 10.00 applied yields 15.00 formatted by toCurrencyStringOrZero, followed by "
        // Remaining".
        viewModel.asvAmount.observe(this) { amount ->
            val balance = viewModel.asvBalance
            val remaining = balance.subtract(amount)
            findViewById<TextView>(R.id.actCheckoutPaymentMethodAsvAppliedDescription).text = "${remaining.toCurrencyStringOrZero()} Remaining"
            showOrderAmounts()
        }

        // Gift card

        viewModel.gcEligible.observe(this) { eligible ->
            findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodGc).toggleVisibility(eligible)
        }

        // Mirrors asvExpanded for the gift card section; user-driven expansions flow back through
        // onIsExpandedChanged.
        viewModel.gcExpanded.observe(this) { expanded ->
            findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodGc).isExpanded = expanded
        }

        // While a gift card is applied, the button reads "remove", the number field is locked and
        // the applied description is shown. Once it is no longer applied, the number is cleared
        // and the button reads "apply".
        viewModel.gcApplied.observe(this) { gcApplied ->
            val btnText = if (gcApplied) {
                R.string.remove
            } else {
                findViewById<TextInputEditText>(R.id.actCheckoutPaymentMethodGcNumber).setText("")
                R.string.apply
            }

            findViewById<Button>(R.id.actCheckoutPaymentMethodGcToggle).also {
                it.setText(btnText)
                // The accessibility description is built from the same string resource as the
                // button label, giving, for example, the apply label followed by " gift card".
                it.contentDescription = "${it.resources.getText(btnText)} gift card"
            }

            findViewById<TextInputEditText>(R.id.actCheckoutPaymentMethodGcNumber).also {
                it.isEnabled = !gcApplied
            }

            findViewById<TextView>(R.id.actCheckoutPaymentMethodGcAppliedDescription).also {
                it.toggleVisibility(gcApplied)
            }
        }

        // The description shows both parts. For a balance of 50.00 with 20.00 applied, it reads
        // 20.00 Applied / 30.00 Remaining, each amount formatted by toCurrencyStringOrZero.
        viewModel.gcAmount.observe(this) { amount ->
            val balance = viewModel.gcBalance
            val remaining = balance.subtract(amount)
            findViewById<TextView>(R.id.actCheckoutPaymentMethodGcAppliedDescription).text = "${amount.toCurrencyStringOrZero()} Applied / ${remaining.toCurrencyStringOrZero()} Remaining"
            showOrderAmounts()
        }

        // Credit card

        viewModel.ccExpanded.observe(this) { expanded ->
            findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodCc).isExpanded = expanded
        }

        // The new-card form is visible only when a billing method is selected and that method's
        // isNewCc is true. A null selection or a saved card hides it.
        viewModel.ccSelected.observe(this) { billingMethod ->
            findViewById<LinearLayout>(R.id.actCheckoutNewPaymentMethodForm)
                .toggleVisibility(!(billingMethod == null || !billingMethod.isNewCc))
        }

        // The "will be charged" note appears only when a gift card or ASV is applied alongside the
        // card. The totals are redrawn either way.
        viewModel.ccAmount.observe(this) { amount ->
            findViewById<TextView>(R.id.actCheckoutPaymentMethodCcAppliedDescription).also {
                it.text = "${amount.toCurrencyStringOrZero()} will be charged to your credit card"
                val visible = viewModel.gcApplied.value == true || viewModel.asvApplied.value == true
                it.toggleVisibility(visible)
            }

            showOrderAmounts()
        }

        // List of saved credit cards to let user select

        viewModel.getCreditCards().observe(this) { cards ->
            val selectedCard = viewModel.ccSelected.value

            // The adapter receives the current selection so it can mark that card. Selecting a
            // card goes through ApplyCreditCardHandler, and removing one goes to
            // handleRemoveCreditCard.
            creditCardsAdapter = CreditCardsAdapter(this, cards, selectedCard, ApplyCreditCardHandler(this), { removed ->
                viewModel.handleRemoveCreditCard(removed)
            })
            creditCardsAdapter!!.also {
                // Trigger the data source changed event to update view state
                it.registerDataSetObserver(CardListObserver(this, cards))
                // Derives which credit card UI to show from the emitted list: an empty list turns
                // on the new-card entry, and a non-empty one turns on the selector.
                it.registerDataSetObserver(object: DataSetObserver() {
                    override fun onChanged() {
                        viewModel.showNewCard = cards.isEmpty()
                        viewModel.showCreditCardSelector = cards.isNotEmpty()
                    }
                })

                // Fires both registered observers at once, so the view state is set for the new
                // list without waiting for a later change.
                it.notifyDataSetChanged()
            }
        }

        // The event carries the confirmation response, whether a credit card was used and the
        // applied gift card customer. The add-payment-info event is tracked only for a newly
        // entered card. The purchase event is always tracked, and the loyalty purchase event only
        // when the basket has discounts.
        viewModel.onOrderPlaced.observe(this) { (orderConfirmationResponse, placedWithCc, appliedGiftCardCustomer) ->
            val ccSelected = viewModel.ccSelected.value
            if (ccSelected?.isNewCc == true) {
                tracker.track(CheckoutAddPaymentInfoEvent())
            }
            tracker.track(PurchaseEvent(orderConfirmationResponse, placedWithCc, appliedGiftCardCustomer))

            viewModel.getBasket()?.discounts?.let {
                if(it.isNotEmpty()) {
                    tracker.track(LoyaltyPurchaseEvent())
                }
            }

            refreshFlutterLoyaltyData()

            // NEW_TASK together with CLEAR_TASK finishes the existing task, so Back cannot return
            // to checkout after the order. The home intent carries the confirmation and the
            // gift-card flag as extras.
            homeScreenIntent.apply {
                putExtra("orderConfirmationModel", orderConfirmationResponse)
                putExtra("giftCard", viewModel.gcApplied.value as Serializable?)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.run {
                flutterModule?.resetOrderTab()
                startActivity(this)
            }
        }

        // A null loading value is treated as not loading.
        viewModel.isLoading().observe(this) {
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }

        viewModel.onErrorMessage.observe(this, errorMessageObserver)

        // Keeps the cart header's product count in step with the session's basket item count.
        session.basketItemCount.observe(this) {
            val header = findViewById<CartHeader>(R.id.cartHeader)
            header.productCount = it
        }
        session.onBasketGone.observe(this, basketGoneEventObserver)
    }

    private fun addEventListeners() {
        attachFieldTouchedListeners(mValidatorBindings)

        // Gift recipient info
        findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientFirstNameLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            // Each keystroke in a gift recipient field is copied into the matching view-model
            // property as a String, or as null if the watcher passes no text.
            viewModel.giftRecipientFirstName = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientLastNameLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            viewModel.giftRecipientLastName = it?.toString()
        })

        // The watcher is given the same EditText it is attached to, so it can reformat the typed
        // digits with PhoneNumberFormatter. The !! assumes the layout wraps an EditText.
        findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientPhoneLayout).editText?.addTextChangedListener(NumberFormatterTextWatcher(findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientPhoneLayout).editText!!, PhoneNumberFormatter()) {
            viewModel.giftRecipientPhone = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutGiftRecipientEmailLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            viewModel.giftRecipientEmail = it?.toString()
        })

        findViewById<RadioGroup>(R.id.actCheckoutSendGiftRecipientEmail).setOnCheckedChangeListener { _, id ->
            viewModel.setSendGiftRecipientEmail(id == findViewById<RadioButton>(R.id.actCheckoutSendRecipientEmailYes).id)
        }

        // Gift message text
        findViewById<EditText>(R.id.actCheckoutGiftMessage).addTextChangedListener(SimpleTextWatcher {
            // The 100-character count is computed here, so typing 30 characters shows 70
            // remaining. Null text counts as length 0.
            viewModel.giftMessage = it?.toString()

            val remaining = 100 - (it?.length ?: 0)
            // The label uses disabledTint while characters remain and switches to ordering_black
            // once the count reaches 0 or goes below it.
            val remainingTextColor = if (remaining > 0) {
                R.color.disabledTint
            } else {
                R.color.ordering_black
            }
            findViewById<TextView>(R.id.actCheckoutGiftMessageRemaining).also {
                val rMessage = "$remaining characters remaining"

                it.text = rMessage
                // Resources.getColor(int, Theme) exists only from API 23, so on older devices the
                // label keeps its existing colour.
                if (Build.VERSION.SDK_INT >= 23) {
                    it.setTextColor(it.resources.getColor(remainingTextColor, null))
                }
            }
        })

        // Guest info fields

        findViewById<FormFieldLayout>(R.id.actCheckoutGuestFirstNameLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            // Guest fields feed the view model the same way as the recipient fields; the phone
            // field is reformatted as it is typed.
            viewModel.guestFirstName = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutGuestLastNameLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            viewModel.guestLastName = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutGuestPhoneLayout).editText?.addTextChangedListener(NumberFormatterTextWatcher(findViewById<FormFieldLayout>(R.id.actCheckoutGuestPhoneLayout).editText!!, PhoneNumberFormatter()) {
            viewModel.guestPhone = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutGuestEmailLayout).editText?.addTextChangedListener(SimpleTextWatcher {
            viewModel.guestEmail = it?.toString()
        })

        // ASV field

        findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodAsv).onIsExpandedChanged = { expanded ->
            viewModel.asvExpanded.value = expanded
        }

        // The "storedvalue" key tells handleApplyPaymentMethod which payment method the checked
        // state applies to.
        findViewById<CheckBox>(R.id.actCheckoutPaymentMethodAsvApplied).setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleApplyPaymentMethod("storedvalue", isChecked)
        }

        // GC field

        findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodGc).onIsExpandedChanged = { expanded ->
            viewModel.gcExpanded.value = expanded
        }

        // Focus moves to the outer layout and the keyboard is hidden before the number is read.
        // The raw text is passed on, and handleGcToggle decides whether to apply or remove based
        // on the view model's state.
        findViewById<Button>(R.id.actCheckoutPaymentMethodGcToggle).setOnClickListener {
            findViewById<LinearLayout>(R.id.actCheckoutLayout).requestFocus()

            hideSoftKeyboard(this, currentFocus)

            val gcNumber = findViewById<TextInputEditText>(R.id.actCheckoutPaymentMethodGcNumber).text.toString()

            viewModel.handleGcToggle(gcNumber)
        }

        // Credit card field

        findViewById<ExpandableViewGroup>(R.id.actCheckoutPaymentMethodCc).onIsExpandedChanged = { expanded ->
            viewModel.ccExpanded.value = expanded
        }

        findViewById<FormFieldLayout>(R.id.actCheckoutCardNbrLayout).editText?.also {
            // The view model receives the value as formatted by the watcher, not the raw
            // keystrokes.
            it.addTextChangedListener(object: CreditCardNumberFormtterTextWatcher() {
                override fun afterFormat(formattedValue: String?) {
                    viewModel.newCardNumber = formattedValue
                }
            })
            // The keyboard's Next action opens the month spinner and hides the keyboard. The
            // listener returns false, so the default editor action handling still runs.
            it.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        findViewById<Spinner>(R.id.actCheckoutExpirationMonth).performClick()
                        hideSoftKeyboard(this, v)
                    }
                }

                false
            }
        }

        // When item selected in expiration month spinner, let view model know.

        findViewById<Spinner>(R.id.actCheckoutExpirationMonth).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Month items carry ids 1 to 12. An id of 0 or below is stored as null, which leaves
            // the expiry month unset.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val month = if (id > 0) { id } else { null }
                viewModel.newCardExpirationMonth = month

                // Spinners also report selections that did not come from a tap. The validator is
                // marked touched only when the month spinner's binding reports a user touch, so no
                // error appears before the user has interacted with it.
                val touchedByUser = mValidatorBindings.filterIsInstance(SpinnerValidationBinding::class.java).any { it.spinner == findViewById<Spinner>(R.id.actCheckoutExpirationMonth) && it.touchedByUser }
                if (touchedByUser) {
                    viewModel.expirationMonthValidator.fieldTouched()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // When item selected in expiration year spinner, let view model know.

        findViewById<Spinner>(R.id.actCheckoutExpirationYear).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Year ids are the year values themselves. As with the month, an id of 0 or below
            // clears the stored year.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val year = if (id > 0) { id } else { null }
                viewModel.newCardExpirationYear = year

                val touchedByUser = mValidatorBindings.filterIsInstance(SpinnerValidationBinding::class.java).any { it.spinner == findViewById<Spinner>(R.id.actCheckoutExpirationYear) && it.touchedByUser }
                if (touchedByUser) {
                    viewModel.expirationYearValidator.fieldTouched()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Here the editText is dereferenced with !!, so the ZIP and CVV layouts must each contain
        // an EditText.
        findViewById<FormFieldLayout>(R.id.actCheckoutZipLayout).editText!!.addTextChangedListener(SimpleTextWatcher {
            viewModel.newCardBillingZip = it?.toString()
        })

        findViewById<FormFieldLayout>(R.id.actCheckoutCvvLayout).editText!!.addTextChangedListener(SimpleTextWatcher {
            viewModel.newCardCvv = it?.toString()
        })

        // Scan card

        findViewById<ImageButton>(R.id.actCheckoutCardScanButton).setOnClickListener {
            handleScanCardClicked()
        }

        // Place order

        findViewById<Button>(R.id.placeOrderButton).setOnClickListener {
            // Focus is cleared and the keyboard hidden first. If validation fails, the form
            // scrolls to the first field with an error and no order is sent.
            findViewById<LinearLayout>(R.id.actCheckoutLayout).requestFocus()

            hideSoftKeyboard(this, currentFocus)

            if (!viewModel.validate()) {
                scrollToFirstValidationError(mValidatorBindings)
            } else {
                // A card is saved only for a signed-in customer who ticked the box; guests never
                // have a card saved, even if the checkbox state is true.
                val saveCreditCard = viewModel.isCustomer.value == true &&
                        findViewById<CustomCheckBox>(R.id.actCheckoutSaveCard).isChecked

                viewModel.placeOrder(saveCreditCard)
            }
        }
    }

    /**
     * Starts the card.io scanner with its logo hidden and the app theme kept. An expiry date is
     * required, and the manual-entry and confirmation screens are suppressed. The layout set as
     * scanOverlayLayoutId is passed with the request.
     */
    private fun handleScanCardClicked() {
        // card.io

        val scanIntent = Intent(this, CardIOActivity::class.java).apply {
            putExtra("io.card.payment.hideLogo", true)
            putExtra("io.card.payment.keepApplicationTheme", true)
            putExtra("io.card.payment.scanOverlayLayoutId", R.layout.scan_card)
            putExtra("io.card.payment.requireExpiry", true)
            putExtra("io.card.payment.suppressManual", true)
            putExtra("io.card.payment.suppressConfirmation", true)
        }

        startActivityForResult(scanIntent, SCAN_REQUEST_CODE)
    }

    /**
     * Fills the new-card fields from a scan. Without the scan-result extra, a "Cancelled" toast is
     * shown instead. The number and CVV are set only when present, and setting them runs the same
     * text watchers as typing does.
     */
    private fun handleScanCardResult(data: Intent?) {
        val ok = data != null && data.hasExtra("io.card.payment.scanResult")

        if (ok) {
            val result : CreditCard? = data!!.getParcelableExtra("io.card.payment.scanResult")
            if (result != null) {
                result.formattedCardNumber?.let {
                    findViewById<FormFieldLayout>(R.id.actCheckoutCardNbrLayout).editText?.setText(it)
                }
                result.cvv?.let {
                    findViewById<FormFieldLayout>(R.id.actCheckoutCvvLayout).editText?.setText(it)
                }

                if (result.isExpiryValid) {
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    // Calendar months are zero-based, card expiry months are 1-12
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                    // A card counts as not expired when its year is later than the current one, or
                    // the same year with a month at or after the current month. In month 6 of year
                    // Y, an expiry of 5/Y fails, while 6/Y and 1/(Y+1) pass.
                    val notExpired = (result.expiryYear >= currentYear) && !(result.expiryYear == currentYear && result.expiryMonth < currentMonth)

                    if (notExpired) {
                        findViewById<Spinner>(R.id.actCheckoutExpirationMonth).also {
                            // The spinner position is looked up by item id, which is the month
                            // number, and falls back to position 0 if the adapter is not a
                            // SimpleSpinnerAdapter.
                            val pos = (it.adapter as? SimpleSpinnerAdapter)?.getItemPositionById(result.expiryMonth.toLong()) ?: 0
                            it.setSelection(pos)
                        }

                        findViewById<Spinner>(R.id.actCheckoutExpirationYear).also {
                            val pos = (it.adapter as? SimpleSpinnerAdapter)?.getItemPositionById(result.expiryYear.toLong()) ?: 0
                            it.setSelection(pos)
                        }
                    } else {
                        // An expired card shows an error, and the scanned number and CVV are
                        // removed so that no expired card details stay in the form.
                        showErrorMessage("Card is expired", "Whoops!")

                        findViewById<FormFieldLayout>(R.id.actCheckoutCardNbrLayout).editText?.setText("")
                        findViewById<FormFieldLayout>(R.id.actCheckoutCvvLayout).editText?.setText("")
                    }
                }
            }
        } else {
            Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rebuilds the totals from the basket and the current split amounts, using zero for any amount
     * that has not been emitted yet and an empty label when no reward applies. Nothing is drawn
     * without a basket.
     */
    private fun showOrderAmounts() {
        viewModel.getBasket()?.also {
            val label = viewModel.getAppliedRewardLabel()

            findViewById<OrderAmountsView>(R.id.actCheckoutOrderAmounts).bindModel(
                    OrderAmounts.fromApiResponse(
                            it,
                            true,
                            viewModel.asvAmount.value ?: BigDecimal.ZERO,
                            viewModel.gcAmount.value ?: BigDecimal.ZERO,
                            viewModel.ccAmount.value ?: BigDecimal.ZERO
                    ), label ?: "")
        }
    }

    /**
     * Both the OK and close buttons cancel the dialog. The slide animation is set on the window
     * before show().
     */
    private fun showSmsLearnMoreDialog() {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.dialog_checkout_sms_learn_more, null)

        view.findViewById<Button>(com.belvomex.hotlights.R.id.okButton).setOnClickListener {
            dialog.cancel()
        }
        view.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton).setOnClickListener {
            dialog.cancel()
        }

        dialog.setView(view)
        dialog.window?.attributes?.windowAnimations = R.style.SlideUpDownAnimation
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the scan request is handled here; any other request code is left to the superclass
        // call above.
        if (requestCode == SCAN_REQUEST_CODE) {
            handleScanCardResult(data)
        }
    }

    /**
     * The bottom menu is hidden with zero height while checkout is in the foreground, and onPause
     * restores it.
     */
    override fun onResume() {
        super.onResume()
        findViewById<LayoutBottomMenu>(R.id.layout_bottom).run {
            visibility = View.INVISIBLE
            layoutParams.height = 0
        }
    }

    /**
     * Restores the bottom menu's visibility and wrap-content height that onResume removed.
     */
    override fun onPause() {
        super.onPause()
        findViewById<LayoutBottomMenu>(R.id.layout_bottom).run {
            visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }


    // Adapters

    class CreditCardsAdapter(
            context: Context,
            val items: List<BillingMethod>,
            var selectedItem: BillingMethod?,
            val onSelect: (selectedItem: BillingMethod) -> Unit,
            val onRemove: (selectedItem: BillingMethod) -> Unit): ArrayAdapter<BillingMethod>(context, 0, items) {

        /**
         * A new PaymentMethodCcItem is built on every call, and convertView is ignored. A row is
         * drawn as selected when its item equals selectedItem.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = items[position]
            return PaymentMethodCcItem(context, item, item == selectedItem).also {
                // The outer callback runs first, and then handleSelect updates the local selection
                // so the rows redraw with the new highlight.
                it.onSelect = {
                    onSelect.invoke(it)
                    handleSelect(it)
                }
                // After the removal callback, the list is redrawn, which also runs the
                // DataSetObservers registered by the activity.
                it.onRemove = {
                    onRemove.invoke(it)
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Redraws only when the selection actually changes, so re-tapping the already selected
         * card triggers no notifyDataSetChanged.
         */
        private fun handleSelect(item: BillingMethod) {
            if (item != selectedItem) {
                selectedItem = item
                notifyDataSetChanged()
            }
        }
    }
}
