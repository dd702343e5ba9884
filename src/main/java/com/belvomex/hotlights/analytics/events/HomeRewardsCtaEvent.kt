/*
 * Analytics event for the home rewards call to action, tagged with the user type's value.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class HomeRewardsCtaEvent(
  val userType: UserType
) : Event("home_rewards") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("user_type", userType.value)
    }
  }

}
