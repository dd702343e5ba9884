/*
 * Analytics event for removing a payment method, sending the card type's short code under
 * "card_type".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.PaymentMethodType

class RemovePaymentMethodEvent(
  val paymentMethodType: PaymentMethodType
) : Event("payment_method_remove") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("card_type", paymentMethodType.value)
    }
  }
}
