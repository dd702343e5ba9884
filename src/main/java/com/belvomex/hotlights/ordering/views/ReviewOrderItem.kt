/*
 * Renders one basket line for order review as a vertical list row. It shows the product name, a
 * quantity spinner, the total price, an option row for each non-gift-wrap choice, an underlined
 * gift-wrap row and a special-instructions row. The init block inflates the base layout into the
 * view and sets its sizing and padding. bindModel then fills those views and appends the extra
 * rows below them in order: options, then gift wrap, then special instructions. The caller's
 * callbacks receive row clicks, quantity picks and gift-wrap clicks.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.BasketResponseProductsItem
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.formatAmount

class ReviewOrderItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, layoutRes: Int = R.layout.widget_review_order_item) : LinearLayout(context, attrs, defStyleAttr) {
  init {
    View.inflate(context, layoutRes, this)

    // Fills the parent's width and wraps the content's height; the appended option rows grow the
    // row vertically.
    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL

    setPadding(resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), resources.getDimensionPixelSize(R.dimen.list_item_padding_bottom),
      resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), resources.getDimensionPixelSize(R.dimen.list_item_padding_bottom))
  }

  private fun addSpecialInstruction(specialInstructions: String) {
    // Inflated without a parent and then appended after every row that bindModel has already
    // added.
    val layout = LayoutInflater.from(context).inflate(R.layout.widget_cart_item_spectial_instructions, null)
    layout.findViewById<TextView>(R.id.widgetOrderItemSpecialInstructions).text = "Special Instructions: $specialInstructions"
    addView(layout)
  }

  /**
   * Adds rows on each call instead of replacing them, so each row reflects a single binding.
   */
  fun bindModel(productResponse: BasketResponseProductsItem,
                product: Product,
                onClick: () -> Unit,
                onQuantityChanged: (Long) -> Unit,
                onGiftWrapClick: () -> Unit) {
    val basketItem = BasketItem.fromApiModel(productResponse, product)
    findViewById<TextView>(R.id.widgetReviewOrderItemName)?.text = productResponse.name

    // Position 0 is always the "Remove" entry with value 0, so the product's own quantities start
    // at position 1.
    val spinnerModels = listOf(SimpleSpinnerItem(value = 0, text = "Remove")) +
      product.getQuantities().map { SimpleSpinnerItem(value = it.value, text = it.text) }

    val quantityAdapter = SimpleSpinnerAdapter(context, spinnerModels, "").apply {
      setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
      itemTextStyle = R.style.KkSpinnerButtonText
      accessibilityText = "Quantity"
    }

    findViewById<Spinner>(R.id.widgetReviewOrderItemQuantity)?.apply {
      prompt = "QUANTITY"
      adapter = quantityAdapter
      // The adapter looks up the position from the basket quantity. For example, with quantities
      // 1, 2 and 3, a quantity of 2 selects position 2.
      setSelection(quantityAdapter.getItemPositionById(basketItem.quantity))
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          //Ignore the default remove option
          if (position != 0) {
            // Passes the adapter's item id for the chosen position rather than the position
            // itself.
            onQuantityChanged(id)
          }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
      }
    }
    findViewById<TextView>(R.id.widgetReviewOrderItemPrice)?.text = productResponse.totalCost.formatAmount()

    productResponse.choices?.filter { !it.isGiftWrap }?.forEach {
      // A missing quantity counts as 1. For example, a quantity of 3 on "Cheese" shows "Cheese x
      // 3" and reads aloud as "3 of Cheese". A quantity of 1 or null shows just the name.
      val optionNameLabel = if ((it.quantity?.toInt() ?: 1) > 1) {
        "${it.name} x ${it.quantity}"
      } else {
        it.name
      }
      val accessibilityLabel = if ((it.quantity?.toInt() ?: 1) > 1) {
        "${it.quantity} of ${it.name}"
      } else {
        it.name
      }

      val layout = LayoutInflater.from(context).inflate(R.layout.widget_cart_item_option, null)
      layout.findViewById<TextView>(R.id.widgetAccountMenuItemOption).apply {
        text = optionNameLabel
        contentDescription = accessibilityLabel
      }
      addView(layout)
    }

    // Only the first gift-wrap choice gets a row, and any further gift-wrap choices are not shown.
    productResponse.choices?.firstOrNull { it.isGiftWrap }?.let {
      val optionNameLabel = "${it.name} (${it.cost.toCurrencyStringOrZero()} added)"
      val layout = LayoutInflater.from(context).inflate(R.layout.widget_cart_item_gift_wrap_option, null)
      layout.findViewById<TextView>(R.id.widgetAccountMenuItemGiftWrapOption).apply {
        text = SpannableString(optionNameLabel).apply {
          // Underlines the whole label, from 0 to its length, so it reads as a tappable link.
          setSpan(UnderlineSpan(), 0, length, 0)
        }
        contentDescription = optionNameLabel
        setOnClickListener {
          onGiftWrapClick()
        }
      }
      addView(layout)
    }

    // Both null and empty strings are skipped, so no blank instructions row appears.
    if (!productResponse.specialInstructions.isNullOrEmpty()) {
      addSpecialInstruction(productResponse.specialInstructions)
    }

    setOnClickListener {
      onClick()
    }
  }
}
