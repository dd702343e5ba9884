/*
 * Analytics event for editing a payment method, sending the card type's short code under
 * "card_type".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.PaymentMethodType

class EditPaymentMethodEvent(
  val paymentMethodType: PaymentMethodType
) : Event("payment_method_edit") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("card_type", paymentMethodType.value)
    }
  }

}
