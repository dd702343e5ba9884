/*
 * Analytics event for starting checkout, reporting the basket subtotal as a double value in USD.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.api.model.BasketResponse

class BeginCheckoutEvent(
  private val basket: BasketResponse
) : Event("begin_checkout") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("currency", "USD")
      putDouble("value", basket.subtotal.toDouble())
    }
  }
}
