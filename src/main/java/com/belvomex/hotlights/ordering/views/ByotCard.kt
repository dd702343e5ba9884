/*
 * Inflates the card_byot layout into this ConstraintLayout, forwards taps on its customize button
 * to a lambda the caller supplies, and shows the product's cost and formatted calories once
 * setModel is called.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.models.Product

class ByotCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The callback is read only on tap, so it must be assigned before the button can be pressed.
     */
    lateinit var onCustomize: () -> Unit

    private lateinit var product: Product

    init {
        inflate(context, R.layout.card_byot, this)
        findViewById<Button>(R.id.cardByotCustomize).setOnClickListener { onCustomize() }
    }

    fun setModel(model: Product) {
        product = model
        // Puts a literal dollar sign before the cost, so a cost of 7 shows "$7 - " followed by the
        // formatted calories.
        findViewById<TextView>(R.id.cardByotCalories).text = """${"$${model.cost}"} - ${model.formattedCalories}"""
    }
}
