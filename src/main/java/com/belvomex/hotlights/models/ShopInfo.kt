/*
 * Flattens a Shop into serializable display values: id, name, multi-line address, formatted
 * distance, and hours text defaulting to empty.
 */
package com.belvomex.hotlights.models

import java.io.Serializable

data class ShopInfo(
    val id: Int,
    val name: String,
    val address: String,
    val distance: String,
    val hoursDescription: String
) : Serializable {

    constructor(shop: Shop) : this(
        shop.shopId.toInt(),
        shop.shopName,
        shop.getFullAddress(),
        shop.distanceDisplay,
        shop.hoursDescription ?: ""
    )
}
