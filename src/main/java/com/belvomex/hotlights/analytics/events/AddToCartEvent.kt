/*
 * Analytics event for adding an item to the cart, combining the local basket item's SKU with the
 * server response's name, category, unit price and added quantity.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.api.model.BasketResponseProductsItem
import com.belvomex.hotlights.ordering.models.BasketItem
import java.math.BigDecimal
import java.math.RoundingMode

class AddToCartEvent(
  private val basketItem: BasketItem,
  private val responseItem: BasketResponseProductsItem
) : Event("add_to_cart") {

  private val unitPrice: BigDecimal
    get() {
      // Unit price is total cost divided by quantity, kept at totalCost's scale with HALF_EVEN
      // rounding, so 10.00 over 3 gives 3.33; a zero quantity falls back to the total instead of
      // dividing by zero.
      return responseItem.quantity.takeIf { it.signum() != 0 }
        ?.let {
          responseItem.totalCost.divide(it, RoundingMode.HALF_EVEN)
        }
        ?: responseItem.totalCost
    }

  private val addedValue: BigDecimal
    get() {
      // Covers only the newly added units: a unit price of 3.33 times 2 added gives 6.66.
      return unitPrice.multiply(responseItem.addedQuantity)
    }

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("item_id", basketItem.sku)
      putString("item_name", responseItem.name)
      putString("item_category", responseItem.category)
      putDouble("price", unitPrice.toDouble())
      putString("currency", "USD")
      putLong("quantity", responseItem.addedQuantity.toLong())
      putDouble("value", addedValue.toDouble())
    }
  }
}
