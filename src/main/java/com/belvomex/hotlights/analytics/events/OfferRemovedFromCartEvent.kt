/*
 * Analytics event for removing an offer from the cart, sending the offer's id and title as given.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class OfferRemovedFromCartEvent(
  val offerId: String,
  val offerTitle: String
) : Event("offer_removed_from_cart") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("offer_id", offerId)
      putString("offer_title", offerTitle)
    }
  }

}
