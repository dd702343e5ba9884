/*
 * Shows one credit-card billing method as a row with a radio button and a remove button. Code
 * builds the row and passes in the method and its initial selection. A tap on the row calls
 * onSelect, and remove calls onRemove only for methods whose isNewCc is false. Both callbacks are
 * lateinit, so the owner must assign them before the first tap.
 */
package com.belvomex.hotlights.ordering.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.BillingMethod

/**
 * The only constructor takes a BillingMethod, so the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentMethodCcItem(context: Context, method: BillingMethod, isSelected: Boolean) :
    ConstraintLayout(context) {

    lateinit var onRemove:(BillingMethod) -> Unit
    lateinit var onSelect:(BillingMethod) -> Unit

    init {
        inflate(context, R.layout.list_item_payment_method_cc, this)

        findViewById<Button>(R.id.listItemPaymentMethodCcRemove).apply {
            contentDescription = "Remove ${method.getCcAccessibleName()}"
            toggleVisibility(!method.isNewCc)
            setOnClickListener {
                // The remove button is hidden for new cards, and this check also blocks a click
                // that still gets through.
                if(!method.isNewCc) {
                    onRemove(method)
                }
            }
        }

        findViewById<RadioButton>(R.id.listItemPaymentMethodCcRadio).apply {
            text = method.getCcName()
            isChecked = isSelected
        }

        setOnClickListener {
            onSelect(method)
        }
    }

    /**
     * Sets only this row's radio button; other rows are not unchecked here.
     */
    fun setIsSelected(isSelected: Boolean) {
        findViewById<RadioButton>(R.id.listItemPaymentMethodCcRadio).isChecked = isSelected
    }
}
