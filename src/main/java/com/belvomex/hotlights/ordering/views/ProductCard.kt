/*
 * Shows one product as a card with its name, image and price/calorie line, plus either an option
 * spinner or a quantity spinner, and reports button taps through two callbacks. setModel stores
 * the product and picks the spinner by cardType. Choosing an option in the option spinner
 * recomputes the price line through setPriceAndCalories. Each spinner item id carries the value
 * sent to onAddToCart: an option id or a quantity value. setModel must run, and both callbacks
 * must be assigned, before a selection or tap reaches the listeners in init, or reading the
 * lateinit fields throws.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.OptionGroup
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.models.Quantity
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType

import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import java.util.Locale

class ProductCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        layoutRes: Int = R.layout.card_product
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by setModel. The listeners in init read it, so an event that arrives before
     * setModel throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Receives (quantity, option id). For "selectOption" cards this is (1, selected option id);
     * otherwise it is (selected quantity value, null).
     */
    lateinit var onAddToCart: (Long, Long?) -> Unit
    lateinit var onCustomizeClicked: () -> Unit

    init {
        View.inflate(context, layoutRes, this)

        findViewById<Spinner>(R.id.cardProductOption).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner item id equals the option id because setOptions builds the items
                // from it.id. An id that matches no mandatory option leaves the price line
                // unchanged. The !! throws if the product has no mandatory options when a
                // selection arrives.
                val option = product.getMandatoryOptions()!!.options.firstOrNull { it.id == id } ?: return
                val cost = product.getFormattedCost(option)
                setPriceAndCalories(cost, product.getFormattedCalories(option))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        findViewById<View>(R.id.cardProductAddToCart).setOnClickListener {
            if (product.cardType == "selectOption")
                onAddToCart.invoke(1L, findViewById<Spinner>(R.id.cardProductOption).selectedItemId)
            else
                onAddToCart.invoke(findViewById<Spinner>(R.id.cardProductQuantity).selectedItemId, null)
        }
        findViewById<View>(R.id.cardProductCustomize).setOnClickListener {
            onCustomizeClicked.invoke()
        }
    }

    /**
     * Builds one spinner item per option, with the option id as the item id and the option name as
     * the text. The prompt is uppercased with Locale.US, so it does not change with the device
     * locale. Only the first option flagged isDefault is preselected; with none, the spinner stays
     * at its first entry.
     */
    private fun setOptions(optionGroup: OptionGroup) {
        val simpleSpinnerList = optionGroup.options
                .map { SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.id, it.name) }

        findViewById<Spinner>(R.id.cardProductOption).setPrompt(optionGroup.name.uppercase(Locale.US))
        val adapter = SimpleSpinnerAdapter(findViewById<Spinner>(R.id.cardProductOption).context, simpleSpinnerList)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
        adapter.itemTextStyle = R.style.KkSpinnerButtonText
        adapter.accessibilityText = optionGroup.name
        findViewById<Spinner>(R.id.cardProductOption).adapter = adapter

        val defaultItem = optionGroup.options.firstOrNull { it.isDefault }
        if (defaultItem != null) {
            findViewById<Spinner>(R.id.cardProductOption).setSelection(optionGroup.options.indexOf(defaultItem))
        }
    }


    /**
     * Each item id is Quantity.value, which the add-to-cart click passes on as the quantity. No
     * entry is preselected, so the first quantity in the list is shown.
     */
    private fun setQuantities(quantities: List<Quantity>) {
        val simpleSpinnerList = quantities
                .map { SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.value, it.text) }

        findViewById<Spinner>(R.id.cardProductQuantity).setPrompt("QUANTITY")
        val adapter = SimpleSpinnerAdapter(findViewById<Spinner>(R.id.cardProductQuantity).context, simpleSpinnerList)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
        adapter.itemTextStyle = R.style.KkSpinnerButtonText
        adapter.accessibilityText = "Quantity"
        findViewById<Spinner>(R.id.cardProductQuantity).adapter = adapter
    }

    /**
     * The product is assigned first so that the selection listener set in init can read it. The
     * base cost and calories shown here may then be replaced once an option selection is reported.
     */
    fun setModel(model: Product) {
        product = model
        findViewById<TextView>(R.id.name).text = model.name
        setPriceAndCalories(model.formattedCost, model.formattedCalories)

        // An image is loaded only when one is named "Half". Otherwise the ImageView keeps whatever
        // it already showed.
        model.images?.firstOrNull { it.name == "Half" }?.let { perspective ->
            Glide.with(context)
                    .load(perspective.url)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.img_product_half_view_placeholder))
                    .into(findViewById<ImageView>(R.id.image))
        }

        // Only the spinner that matches the card type is shown; the other is GONE, so it takes no
        // space.
        if (model.cardType == "selectOption") {
            setOptions(model.getMandatoryOptions()!!)
            findViewById<Spinner>(R.id.cardProductOption).visibility = VISIBLE
            findViewById<Spinner>(R.id.cardProductQuantity).visibility = GONE
        } else {
            setQuantities(model.getQuantities())
            findViewById<Spinner>(R.id.cardProductQuantity).visibility = VISIBLE
            findViewById<Spinner>(R.id.cardProductOption).visibility = GONE
        }

        val isCustomizable = model.isCustomizable()
        findViewById<View>(R.id.cardProductCustomizeLayout).toggleVisibility(isCustomizable)
        // isEightySixed swaps the available layout for the unavailable marker, and the reverse.
        findViewById<View>(R.id.cardProductAvailableLayout).toggleVisibility(!model.isEightySixed)
        findViewById<View>(R.id.cardProductUnavailable).toggleVisibility(model.isEightySixed)
    }

    /**
     * Joins the non-blank parts with " - ". For example, ("$3.49", "250 Cal") gives "$3.49 - 250
     * Cal", (null, "250 Cal") gives "250 Cal", and two blank values give empty text. Both parts
     * are colored with the same color resource.
     */
    fun setPriceAndCalories(price: String?, calories: String?) {
        val priceAndCal = SpannableStringBuilder()

        val priceColor = ContextCompat.getColor(context, R.color.charcoal)
        val caloriiesColor = ContextCompat.getColor(context, R.color.charcoal)

        if (!price.isNullOrBlank()) {
            priceAndCal.append(
                    price, ForegroundColorSpan(priceColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!price.isNullOrBlank() && !calories.isNullOrBlank())
            priceAndCal.append(" - ")

        if (!calories.isNullOrBlank()) {
            priceAndCal.append(
                    calories, ForegroundColorSpan(caloriiesColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        findViewById<TextView>(R.id.cardProductPriceAndCalories).text = priceAndCal
    }

}
