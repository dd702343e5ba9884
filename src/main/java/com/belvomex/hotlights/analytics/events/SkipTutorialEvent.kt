/*
 * Records leaving the tutorial early as "tutorial_skip", sending the user type and the page number
 * passed in as tour_page.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class SkipTutorialEvent(
    val userType: UserType,
    val page: Int
) : Event("tutorial_skip") {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("user_type", userType.value)
        bundle.putInt("tour_page", page)
        return bundle
    }
}
