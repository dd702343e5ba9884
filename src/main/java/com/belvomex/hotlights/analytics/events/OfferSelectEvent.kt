/*
 * Analytics event for selecting an offer, sending its date and title.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.extensions.putFirebaseDateTime
import org.joda.time.DateTime

class OfferSelectEvent(
  val date: DateTime?,
  val title: String?
) : Event("offer_select") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      // offer_date is left out entirely when date is null, whereas a null title is still put under
      // its key.
      date?.let { putFirebaseDateTime("offer_date", it) }
      putString("offer_title", title)
    }
  }

}
