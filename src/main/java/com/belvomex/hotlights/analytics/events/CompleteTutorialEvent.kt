/*
 * Analytics event for finishing the tutorial, tagged with the user type's value under "user_type".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class CompleteTutorialEvent(
  val userType: UserType
) : Event("tutorial_complete") {

  override fun toBundle(): Bundle {
    return Bundle().apply {
      putString("user_type", userType.value)
    }
  }

}
