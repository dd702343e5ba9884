/*
 * Records a tap on a shop's phone number as "shop_detail_phone"; toBundle returns a new Bundle
 * holding user_type, taken from the UserType's value, and shop_id.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class ShopClickPhoneNumberEvent(
    val userType: UserType,
    val shopId: Int
) : Event("shop_detail_phone") {
    
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("user_type", userType.value)
        bundle.putInt("shop_id", shopId)
        return bundle
    }
}
