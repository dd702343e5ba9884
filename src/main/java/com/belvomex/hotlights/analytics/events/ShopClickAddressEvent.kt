/*
 * Records a tap on a shop's address as "shop_detail_directions"; toBundle copies the user type's
 * string value and the shop id into a fresh Bundle.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType

class ShopClickAddressEvent(
    val userType: UserType,
    val shopId: Int
) : Event("shop_detail_directions") {
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("user_type", userType.value)
        bundle.putInt("shop_id", shopId)
        return bundle
    }
}
