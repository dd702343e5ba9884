/*
 * Builds the purchase analytics payload: one child Bundle per ordered product, nested as a
 * parcelable array under "items", alongside order-level totals, delivery details and yes/no flags.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.ordering.models.OrderDetail
import java.math.BigDecimal

class PurchaseEvent(
  val orderDetail: OrderDetail,
  private val isReorder: Boolean,
  private val isAbandonedCart: Boolean
) : Event("purchase") {

  override fun toBundle(): Bundle {
    // Each product's own price and quantity are reported per line, in USD.
    val bundles = orderDetail.products.map {
      Bundle().apply {
        putString("item_id", it.sku)
        putString("item_name", it.name)
        putString("item_category", it.category)
        putDouble("price", it.price.toDouble())
        putString("currency", "USD")
        putInt("quantity", it.quantity)
      }
    }.toTypedArray()

    return Bundle().apply {
      putString("transaction_id", orderDetail.orderNumber)
      putDouble("value", orderDetail.amounts.total.toDouble())
      putDouble("tax", orderDetail.amounts.salesTax.toDouble())
      // A missing delivery fee is reported as 0.0 shipping rather than omitted.
      putDouble("shipping", (orderDetail.amounts.deliveryFee ?: BigDecimal.ZERO).toDouble())
      putString("currency", "USD")
      putString("coupon", orderDetail.coupon)
      putString("delivery_type", orderDetail.deliveryMode)
      // Flags are sent as "Yes"/"No" strings; is_gift is "Yes" whenever any gift object is
      // present.
      putString("order_upsell", if (orderDetail.isUpsold) "Yes" else "No")
      putString("is_gift", if (orderDetail.gift != null) "Yes" else "No")
      putString("is_reorder", if (isReorder) "Yes" else "No")
      putString("is_abandoned_cart", if (isAbandonedCart) "Yes" else "No")
      // Product bundles are built before the outer bundle so they can be attached here in product
      // order.
      putParcelableArray("items", bundles)
    }
  }

}
