/*
 * Shows one product as a card whose single spinner either picks a mandatory option (card type
 * "selectOption") or a quantity, and passes the user's choice out through three callbacks.
 * setModel fills the views and chooses which spinner is shown. The listeners wired in init then
 * read the stored product and the selected option to refresh the price line and build the
 * add-to-cart call. The selected option is shared state: the option spinner's listener writes it,
 * setModel clears it, and both customize targets pass it on. setModel must run before any
 * interaction, because the listeners read the lateinit product.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.OptionGroup
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.models.Quantity
import com.belvomex.hotlights.utils.Screen
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType
import java.util.Locale

class ProductCoffeeSubCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        layoutResId: Int = R.layout.card_coffee_sub
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set only by setModel and read by the listeners in init, so touching the card before setModel
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Null until the option spinner reports a row whose id matches one of the product's mandatory
     * options.
     */
    private var optionSizeSelected: Option? = null

    /**
     * Option cards pass a quantity of 1 plus the chosen option's row id; other cards pass the
     * quantity spinner's row id with a null option id. Must be assigned before the add button is
     * tapped.
     */
    lateinit var onAddToCart: (quantity: Long, selectedOptionId: Long?) -> Unit
    lateinit var onCustomizeClicked: (optionSizeSelected: Option?) -> Unit
    lateinit var onProductClicked: () -> Unit

    /**
     * Builds one spinner row per option with the option id as the row id, so the selection
     * listener can map a row back to its option.
     */
    private fun setOptions(optionGroup: OptionGroup) {
        val cardProductOption = findViewById<Spinner>(R.id.cardProductOption)
        val items = ArrayList<SimpleSpinnerItem>(optionGroup.options.size)
        optionGroup.options.forEach { items.add(SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.id, it.name)) }
        cardProductOption.prompt = optionGroup.name.uppercase(Locale.US)
        val adapter = SimpleSpinnerAdapter(
                cardProductOption.context, items)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
        adapter.itemTextStyle = R.style.KkSpinnerButtonText
        adapter.accessibilityText = optionGroup.name
        cardProductOption.adapter = adapter

        // A single option leaves nothing to choose, so the spinner is disabled; an empty group
        // still leaves it enabled.
        cardProductOption.isEnabled = items.size != 1

        // With options [Small, Medium (default), Large] this selects index 1; without a default
        // the spinner keeps its first row.
        val defaultOption = optionGroup.options.find { it.isDefault }
        if (defaultOption != null) {
            cardProductOption.setSelection(optionGroup.options.indexOf(defaultOption))
        }
    }

    /**
     * Row ids are the quantity values, which the add-to-cart listener later reads back as the
     * quantity to order.
     */
    private fun setQuantities(quantities: List<Quantity>) {
        val cardProductQuantity = findViewById<Spinner>(R.id.cardProductQuantity)
        val items = ArrayList<SimpleSpinnerItem>(quantities.size)
        quantities.forEach { items.add(SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.value, it.text)) }
        cardProductQuantity.prompt = "QUANTITY"
        val adapter = SimpleSpinnerAdapter(
                cardProductQuantity.context, items)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
        adapter.itemTextStyle = R.style.KkSpinnerButtonText
        adapter.accessibilityText = "Quantity"
        cardProductQuantity.adapter = adapter
    }


    fun setModel(model: Product) {
        product = model
        // Cleared so a reused card does not hand a previous product's option to
        // onCustomizeClicked.
        optionSizeSelected = null
        findViewById<TextView>(R.id.name).text = model.name
        setPriceAndCalories(
                model.formattedCost,
                model.formattedCalories
        )
        // Only an image named "Half" is loaded; without one the image view is not given a new
        // image here.
        model.images?.find { it.name == "Half" }?.let { image ->
            Glide.with(context)
                    .load(image.url)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.img_product_half_view_placeholder))
                    .into(findViewById<ImageView>(R.id.image))
        }


        // Image height follows the screen height
        findViewById<ImageView>(R.id.image).layoutParams.height = (Screen.height * 0.22).toInt()


        // Exactly one of the two spinners is visible, and the add-to-cart listener branches on the
        // same cardType test to know which one to read.
        if (model.cardType == "selectOption") {
            setOptions(model.getMandatoryOptions()!!)
            findViewById<Spinner>(R.id.cardProductOption).visibility = View.VISIBLE
            findViewById<Spinner>(R.id.cardProductQuantity).visibility = View.GONE
        } else {
            setQuantities(model.getQuantities())
            findViewById<Spinner>(R.id.cardProductQuantity).visibility = View.VISIBLE
            findViewById<Spinner>(R.id.cardProductOption).visibility = View.GONE
        }

        if (model.isCustomizable()) {
            findViewById<LinearLayout>(R.id.cardProductCustomizeLayout).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the customize area's space in the layout.
            findViewById<LinearLayout>(R.id.cardProductCustomizeLayout).visibility = View.INVISIBLE
        }

        // isEightySixed swaps the order controls for the unavailable label.
        findViewById<LinearLayout>(R.id.cardProductAvailableLayout).toggleVisibility(!model.isEightySixed)
        findViewById<TextView>(R.id.cardProductUnavailable).toggleVisibility(model.isEightySixed)
    }

    /**
     * Adds the " - " separator only when both parts are non-blank. "$3.49" and "250 Cal" give
     * "$3.49 - 250 Cal", a blank price gives "250 Cal", and two blanks leave the text empty.
     */
    fun setPriceAndCalories(price: String?, calories: String?) {

        val priceAndCals = SpannableStringBuilder()
        val costColor = ContextCompat.getColor(context, R.color.charcoal);
        val calColor = ContextCompat.getColor(context, R.color.charcoal);

        if (!price.isNullOrBlank()) {
            priceAndCals.append(price, ForegroundColorSpan(costColor), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (!price.isNullOrBlank() && !calories.isNullOrBlank()) {
            priceAndCals.append(" - ");
        }
        if (!calories.isNullOrBlank()) {
            priceAndCals.append(calories, ForegroundColorSpan(calColor), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        findViewById<TextView>(R.id.cardProductPriceAndCalories).text = priceAndCals
    }

    init {
        // Inflation must come first so the findViewById calls below find the card's child views.
        inflate(context, layoutResId, this)
        // Runs for the selection setModel makes as well as for user picks, so the price line
        // follows the chosen option.
        findViewById<Spinner>(R.id.cardProductOption).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, postion: Int, id: Long) {
                // A row id that matches no mandatory option is ignored, leaving the previous
                // selection and price in place.
                val option = product.getMandatoryOptions()!!.options.find { it.id == id } ?: return
                optionSizeSelected = option

                setPriceAndCalories(
                        product.getFormattedCost(optionSizeSelected!!),
                        product.getFormattedCalories(optionSizeSelected!!)
                )
            }

            override fun onNothingSelected(v: AdapterView<*>?) {}
        }

        findViewById<Button>(R.id.cardProductAddToCart).setOnClickListener {
            if (product.cardType == "selectOption") {
                // Option cards always order one unit of the selected option.
                onAddToCart(1, findViewById<Spinner>(R.id.cardProductOption).selectedItemId)
            } else {
                onAddToCart(findViewById<Spinner>(R.id.cardProductQuantity).selectedItemId, null)
            }
        }

        // Tapping the card body does the same as the customize button.
        findViewById<LinearLayout>(R.id.widgetProduct).setOnClickListener {
            onCustomizeClicked(optionSizeSelected)
        }
        findViewById<Button>(R.id.cardProductCustomize).setOnClickListener {
            onCustomizeClicked(optionSizeSelected)
        }
    }

}
