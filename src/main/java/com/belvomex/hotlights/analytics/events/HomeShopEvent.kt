/*
 * Analytics event for the home shop entry point, sending the user type and the shown copy text.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class HomeShopEvent(
  val userType: UserType,
  val shopCopy: String?
) : Event("home_shop") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("user_type", userType.value)
      // Written even when shopCopy is null, so the key is always present in the bundle.
      putString("shop_copy", shopCopy)
    }
  }

}
