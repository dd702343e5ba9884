/*
 * Logs shop_favorite with the toggle state, the page it happened on and the shop.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

import com.belvomex.hotlights.analytics.ToggleStatus

/**
 * Shows favoriting input status for a shop
 */
class ShopFavoriteEvent(val toggleStatus: ToggleStatus,
                        val page: String,
                        val shopId: Int) : Event("shop_favorite") {

    override fun toBundle() = Bundle().apply {
        putString(Params.TOGGLE_STATUS, toggleStatus.value)
        putString(Params.PAGE, page)
        // The shop id goes in as an Int, while the other two values are strings.
        putInt(Params.SHOP_ID, shopId)
    }
}
