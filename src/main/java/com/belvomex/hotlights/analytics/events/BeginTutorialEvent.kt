/*
 * Analytics event for starting the tutorial, tagged with the user type's value under "user_type".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class BeginTutorialEvent(
  val userType: UserType
) : Event("tutorial_begin") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("user_type", userType.value)
    }
  }

}
