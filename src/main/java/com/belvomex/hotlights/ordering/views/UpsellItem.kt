/*
 * Shows a product offered as an add-on, with a checkbox that reports selection changes. Clicking
 * anywhere on the item toggles the checkbox. The checkbox listener then passes the product id and
 * the new state to onCheckedChanged. setModel must have stored a product, and onCheckedChanged
 * must be assigned, before the first toggle. Otherwise the lateinit reads in the listener throw.
 * setModel fills the name, the price and calories line, and the top image.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.models.Product

class UpsellItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0, layoutRes: Int = R.layout.list_item_upsell_item) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    View.inflate(context, layoutRes, this)
    // Routes item clicks through the checkbox, so every change reaches the caller by the same
    // listener.
    setOnClickListener {
      findViewById<CheckBox>(R.id.listItemUpsellItemChecked).isChecked = !findViewById<CheckBox>(R.id.listItemUpsellItemChecked).isChecked
    }
    findViewById<CheckBox>(R.id.listItemUpsellItemChecked).apply {
      setOnCheckedChangeListener { _, checked ->
        onCheckedChanged(product.id, checked)
      }
    }
  }

  private lateinit var product: Product
  lateinit var onCheckedChanged: (Long, Boolean) -> Unit

  fun setModel(model: Product) {
    product = model
    findViewById<TextView>(R.id.listItemUpsellItemName).text = model.name
    setPriceAndCalories(model.formattedCost, model.formattedCalories)
    // Loads only the first image named "Top". If there is none, the image view keeps whatever it
    // showed before.
    model.images?.firstOrNull { it.name  == "Top" }?.let {
      // Gives the image this item's own content description.
      findViewById<ImageView>(R.id.listItemUpsellItemImage).contentDescription = contentDescription
      Glide.with(context)
        .load(it.url)
        .into(findViewById(R.id.listItemUpsellItemImage))
    }
  }

  fun setPriceAndCalories(price: String?, calories: String?) {
    val stringBuilder = SpannableStringBuilder()
    val priceColor = ContextCompat.getColor(context, R.color.charcoal)
    val caloriesColor = ContextCompat.getColor(context, R.color.charcoal)
    // The separator is added only when both parts are non-blank. For example, "$4.99" and "250
    // Cal" give "$4.99 - 250 Cal", one alone gives just that part, and neither gives empty text.
    if (!price.isNullOrBlank()) {
      stringBuilder.append(price, ForegroundColorSpan(priceColor), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    if (!price.isNullOrBlank() && !calories.isNullOrBlank()) {
      stringBuilder.append(" - ")
    }
    if (!calories.isNullOrBlank()) {
      stringBuilder.append(calories, ForegroundColorSpan(caloriesColor), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    findViewById<TextView>(R.id.listItemUpsellItemPriceCalories).text = stringBuilder
  }
}
