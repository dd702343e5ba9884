/*
 * Maps card brand codes to a fixed set of payment types, with OTHER as the fallback for anything
 * unrecognised.
 */
package com.belvomex.hotlights.analytics

import java.util.Locale

enum class PaymentMethodType(val value: String) {
  AMERICAN_EXPRESS("AMEX"),
  MASTERCARD("MC"),
  VISA("VISA"),
  OTHER("OTHER");

  companion object {
    /**
     * Matching ignores case, so "mc" or "Mc" give MASTERCARD, while null or an unknown code gives
     * OTHER.
     */
    fun fromApiValue(value: String?): PaymentMethodType {
      return PaymentMethodType.values().singleOrNull {
        it.value.lowercase(Locale.US).equals(value, ignoreCase = true)
      } ?: OTHER
    }
  }
}
