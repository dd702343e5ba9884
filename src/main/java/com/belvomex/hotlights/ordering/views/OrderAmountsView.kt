/*
 * Renders an order's price breakdown as a FrameLayout: subtotal, tax, an optional discount, tip,
 * delivery fee, up to three custom fees, two payment deductions and the amount due. The layout is
 * inflated once, when the view is built. Each call to bindModel rewrites every row's text and
 * visibility from the given OrderAmounts, so a row hidden by an earlier call comes back when the
 * new data has a value for it. Some rows are reached through findViewById and others through the
 * binding, but both read the same inflated views. Each custom fee slot is filled by bindFee, which
 * also makes a tooltip icon show or hide that fee's note.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetOrderAmountsBinding
import com.belvomex.hotlights.extensions.toCurrencyString
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.Fee
import com.belvomex.hotlights.ordering.models.OrderAmounts
import java.math.BigDecimal

class OrderAmountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with this view as its parent, so its views are attached here
     * directly; that is why findViewById in bindModel finds the same views the binding holds.
     */
    private var binding: WidgetOrderAmountsBinding = WidgetOrderAmountsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Polite live regions make screen readers announce the new deduction and total-due amounts
        // after a rebind, without cutting off other speech.
        binding.widgetOrderAmountsAsvText.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        binding.widgetOrderAmountsGcText.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        binding.widgetOrderAmountsTotalDueText.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
    }

    /**
     * A null fee hides the group, label, amount and tooltip and clears their text. The tooltip
     * shows only when the fee has a non-empty note.
     */
    private fun bindFee(
        fee: Fee?,
        customFeeLabelGroup: LinearLayout,
        customFeeLabel: TextView,
        customFeeTooltip: ImageView,
        customFeeNote: TextView,
        customFeeText: TextView,
    ) {
        customFeeLabel.text = fee?.description
        customFeeNote.text = fee?.note
        customFeeText.text = fee?.amount?.toCurrencyStringOrZero()
        customFeeLabelGroup.toggleVisibility(fee != null)
        customFeeLabel.toggleVisibility(fee != null)
        customFeeText.toggleVisibility(fee != null)
        customFeeTooltip.toggleVisibility(fee?.note.isNullOrEmpty().not())
        // The tooltip's click listener and starting description are set only when a fee exists;
        // the starting description offers to show the note.
        fee?.let {
            customFeeTooltip.setToolTipContentDescription(fee, false)
            customFeeTooltip.setOnClickListener {
                // The next state is read from the note's current visibility: GONE means this tap
                // shows the note, and any other state means it hides it.
                val visible = customFeeNote.visibility == View.GONE
                customFeeNote.toggleVisibility(visible)
                // The description is refreshed so it names the action the next tap will take.
                customFeeTooltip.setToolTipContentDescription(fee, visible)
            }
        }
    }

    /**
     * Here visible means the note is on screen, so the text offers to hide it; when visible is
     * false the text offers to show it.
     */
    private fun ImageView.setToolTipContentDescription(fee: Fee, visible: Boolean) {
        contentDescription = if (visible) {
            "For fee ${fee.description}, hide the description: ${fee.note}"
        } else {
            "For fee ${fee.description}, show the description: ${fee.note}"
        }
    }

    /**
     * A non-null callback turns the discount label into an underlined, tappable link; without it
     * the label is plain text.
     */
    fun bindModel(
        amounts: OrderAmounts,
        appliedRewardLabel: String,
        callback: (() -> Unit)? = null
    ) {
        var discountLabelText: CharSequence = appliedRewardLabel
        findViewById<TextView>(R.id.widgetOrderAmountsSubtotalText).text = amounts.subtotal.toCurrencyStringOrZero()
        findViewById<TextView>(R.id.widgetOrderAmountsTaxText).text = amounts.salesTax.toCurrencyStringOrZero()

        val showDiscount = amounts.discount != null
        // The discount is shown negated, so a discount of 2.50 is formatted from -2.50. A null
        // discount clears the text, and the row is then hidden.
        findViewById<TextView>(R.id.widgetOrderAmountsDiscountText).text = amounts.discount?.negate()?.toCurrencyString() ?: ""
        findViewById<View>(R.id.widgetOrderAmountsDiscountText).toggleVisibility(showDiscount)
        discountLabelText = if (amounts.discount != null) {
            if (callback != null) {
                // The underline marks the label as tappable, since a click listener is attached
                // below.
                Html.fromHtml("<u>$appliedRewardLabel</u>")
            } else {
                appliedRewardLabel
            }
        } else {
            ""
        }
        findViewById<TextView>(R.id.widgetOrderAmountsDiscountLabel).text = discountLabelText
        findViewById<TextView>(R.id.widgetOrderAmountsDiscountLabel).toggleVisibility(showDiscount)
        if (showDiscount) {
            // This listener is set only while a discount is shown. If callback is null, tapping
            // does nothing.
            findViewById<TextView>(R.id.widgetOrderAmountsDiscountLabel).setOnClickListener {
                callback?.invoke()
            }
        }

        val showTip = amounts.tip != null
        val showDeliveryFee = amounts.deliveryFee != null

        // Text is assigned even when the tip is null and the row is hidden; toCurrencyStringOrZero
        // is called on the nullable value.
        findViewById<TextView>(R.id.widgetOrderAmountsTipText).text = amounts.tip.toCurrencyStringOrZero()
        findViewById<View>(R.id.widgetOrderAmountsTipText).toggleVisibility(showTip)
        findViewById<View>(R.id.widgetOrderAmountsTipLabel).toggleVisibility(showTip)

        findViewById<TextView>(R.id.widgetOrderAmountsDeliveryFeeText).text = amounts.deliveryFee.toCurrencyStringOrZero()
        findViewById<View>(R.id.widgetOrderAmountsDeliveryFeeLabel).toggleVisibility(showDeliveryFee)
        findViewById<View>(R.id.widgetOrderAmountsDeliveryFeeText).toggleVisibility(showDeliveryFee)

        val showPaymentMethods = amounts.showPaymentMethods

        // The deduction row appears only when payment methods are shown and the amount is strictly
        // above zero; an amount of zero keeps the row hidden.
        val isAsvUsed = showPaymentMethods && amounts.asvAmount > BigDecimal.ZERO
        binding.widgetOrderAmountsAsvText.text = amounts.asvAmount.negate().toCurrencyString()
        binding.widgetOrderAmountsAsvText.contentDescription = "${amounts.asvAmount.toCurrencyStringOrZero()} will be charged to Example Rewards Card"
        binding.widgetOrderAmountsAsvText.toggleVisibility(isAsvUsed)
        binding.widgetOrderAmountsAsvLabel.toggleVisibility(isAsvUsed)

        val isGcUsed = showPaymentMethods && amounts.gcAmount > BigDecimal.ZERO
        binding.widgetOrderAmountsGcText.text = amounts.gcAmount.negate().toCurrencyString()
        binding.widgetOrderAmountsGcText.contentDescription = "${amounts.gcAmount.toCurrencyStringOrZero()} will be charged to Gift Card"
        binding.widgetOrderAmountsGcLabel.toggleVisibility(isGcUsed)
        binding.widgetOrderAmountsGcText.toggleVisibility(isGcUsed)

        // The order total row appears only when at least one deduction is shown. For example, with
        // a total of 20 and a gift card amount of 5, the view shows the 20 total, a -5 gift card
        // row and the credit card amount as the total due.
        val showOrderTotal = showPaymentMethods && (isAsvUsed || isGcUsed)
        binding.widgetOrderAmountsOrderTotalText.text = amounts.total.toCurrencyStringOrZero()
        binding.widgetOrderAmountsOrderTotalRule.toggleVisibility(showOrderTotal)
        binding.widgetOrderAmountsOrderTotalText.toggleVisibility(showOrderTotal)
        binding.widgetOrderAmountsOrderTotalLabel.toggleVisibility(showOrderTotal)

        // When deductions are shown, the amount due is the credit card part, ccAmount; otherwise
        // it is the full total.
        val total = if (showOrderTotal) amounts.ccAmount.toCurrencyString() else amounts.total.toCurrencyStringOrZero()
        binding.widgetOrderAmountsTotalDueText.text = total
        // The label text and the spoken description are chosen together, so both match whether
        // payment methods are shown or not.
        binding.widgetOrderAmountsTotalDueLabel.text = if (showPaymentMethods) {
            binding.widgetOrderAmountsTotalDueText.contentDescription = "$total total due will be charged to Credit Card"
            resources.getText(R.string.total_due)
        } else {
            binding.widgetOrderAmountsTotalDueText.contentDescription = "$total for total"
            resources.getText(R.string.total)
        }

        // custom fees
        amounts.fees.getOrNull(0).let {
            // There are three fixed fee slots. getOrNull gives null for a missing index, which
            // hides that slot, and any fee after the third is not displayed.
            bindFee(
                it,
                binding.widgetOrderAmountsCustomFeeLabelGroup1,
                binding.widgetOrderAmountsCustomFeeLabel1,
                binding.widgetOrderAmountsCustomFeeTooltip1,
                binding.widgetOrderAmountsCustomFeeNote1,
                binding.widgetOrderAmountsCustomFeeText1,
            )
        }

        amounts.fees.getOrNull(1).let {
            bindFee(
                it,
                binding.widgetOrderAmountsCustomFeeLabelGroup2,
                binding.widgetOrderAmountsCustomFeeLabel2,
                binding.widgetOrderAmountsCustomFeeTooltip2,
                binding.widgetOrderAmountsCustomFeeNote2,
                binding.widgetOrderAmountsCustomFeeText2,
            )
        }

        amounts.fees.getOrNull(2).let {
            bindFee(
                it,
                binding.widgetOrderAmountsCustomFeeLabelGroup3,
                binding.widgetOrderAmountsCustomFeeLabel3,
                binding.widgetOrderAmountsCustomFeeTooltip3,
                binding.widgetOrderAmountsCustomFeeNote3,
                binding.widgetOrderAmountsCustomFeeText3,
            )
        }
    }
}
