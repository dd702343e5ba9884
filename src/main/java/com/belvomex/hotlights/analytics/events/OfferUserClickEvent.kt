/*
 * Analytics event for a tap on an offer notification, copying its fields into the bundle as
 * strings lowercased with the device's default locale.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.models.Notification
import java.util.Locale

class OfferUserClickEvent(
  private val notification: Notification
) : Event("user_offer_click") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("offer_id", notification.id)
      putString("offer_title", notification.title.toString().lowercase(Locale.getDefault()))

      // Dates, call-to-action text and link are added only when their string form is non-empty, so
      // absent keys mean empty values; id, title and promo code are always added.
      if (notification.dates.toString().isNotEmpty())
        putString("offer_dates", notification.dates.toString().lowercase(Locale.getDefault()))

      if (notification.actionText.toString().isNotEmpty())
        putString("offer_cta_text", notification.actionText.toString().lowercase(Locale.getDefault()))

      if (notification.actionLink.toString().isNotEmpty())
        putString("offer_link", notification.actionLink.toString().lowercase(Locale.getDefault()))

      putString("offer_promo_code", notification.promoCode.toString().lowercase(Locale.getDefault()))
    }
  }
}
