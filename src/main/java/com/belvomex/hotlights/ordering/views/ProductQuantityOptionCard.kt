/*
 * Shows one option as a card with its image, name, calories and a quantity stepper, or an
 * unavailable label when the option is flagged isEightySixed. Taps on the info button, the image
 * and the two stepper buttons only invoke the nullable callbacks, which do nothing while
 * unassigned. The card never changes the count itself; the owner updates it through setQty after
 * handling a step.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.Option

class ProductQuantityOptionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var productOption: Option? = null

    var onDetailsClicked: (() -> Unit)? = null
    var onIncrementQtyClicked: (() -> Unit)? = null
    var onDecrementQtyClicked: (() -> Unit)? = null

    fun setModel(option: Option) {
        productOption = option

        // Only an image named "Half" is loaded, with a placeholder shown while it arrives.
        option.images?.find { it.name == "Half" }?.let { image ->
            Glide.with(context)
                .load(image.url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_product_half_view_placeholder)
                )
                .into(findViewById<ImageView>(R.id.image))
        }

        findViewById<TextView>(R.id.name).text = option.name
        // A baseCalories of 120 shows as "120 cal each".
        findViewById<TextView>(R.id.calories).text = "${option.baseCalories} cal each"

        findViewById<LinearLayout>(R.id.qtyLayout).toggleVisibility(!option.isEightySixed)
        findViewById<TextView>(R.id.productUnavailable).toggleVisibility(option.isEightySixed)
    }

    /**
     * Display only: no bounds are checked here, so whatever number is passed in, including zero or
     * a negative value, is shown as is.
     */
    fun setQty(qty: Int) {
        findViewById<TextView>(R.id.qtyText).text = qty.toString()
    }

    init {
        // Inflated first so the listeners below can find the child views.
        inflate(context, R.layout.card_product_quantity_option, this)
        findViewById<ImageButton>(R.id.infoButton).setOnClickListener { onDetailsClicked?.invoke() }
        findViewById<ImageView>(R.id.image).setOnClickListener { onDetailsClicked?.invoke() }
        findViewById<Button>(R.id.decQtyButton).setOnClickListener { onDecrementQtyClicked?.invoke() }
        findViewById<Button>(R.id.incQtyButton).setOnClickListener { onIncrementQtyClicked?.invoke() }
    }
}
