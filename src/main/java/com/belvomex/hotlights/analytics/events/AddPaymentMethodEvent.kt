/*
 * Analytics event for adding a payment method, sending the card type's short code under
 * "card_type".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.PaymentMethodType

class AddPaymentMethodEvent(
  val paymentMethodType: PaymentMethodType
) : Event("payment_method_add") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("card_type", paymentMethodType.value)
    }
  }

}
