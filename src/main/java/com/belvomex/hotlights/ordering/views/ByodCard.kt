/*
 * Inflates the card_byod layout into this ConstraintLayout, forwards taps on its randomize and
 * customize buttons to lambdas the caller supplies, and shows a product's formatted calories once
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

class ByodCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are read only when a button is tapped, so they must be assigned before then;
     * a tap while either is unset throws UninitializedPropertyAccessException.
     */
    lateinit var onCustomize: () -> Unit
    lateinit var onRandomize: () -> Unit

    private lateinit var product: Product

    init {
        inflate(context, R.layout.card_byod, this)
        findViewById<Button>(R.id.cardByodRandomize).setOnClickListener { onRandomize() }
        findViewById<Button>(R.id.cardByodCustomize).setOnClickListener { onCustomize() }
    }

    fun setModel(model: Product) {
        product = model
        findViewById<TextView>(R.id.cardByodCalories).text = model.formattedCalories
    }
}
