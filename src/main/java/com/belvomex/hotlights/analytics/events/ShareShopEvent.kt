/*
 * Reports a shop-detail share as "shop_detail_share"; toBundle puts the user type's string value
 * and the shop id into a new Bundle.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class ShareShopEvent(
    val userType: UserType,
    val shopId: Int
) : Event("shop_detail_share") {
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("user_type", userType.value)
        bundle.putInt("shop_id", shopId)
        return bundle
    }
}
