/*
 * Holds one gift-wrap choice from the basket gifting API as a Serializable value; fromApiModel
 * copies id, name, cost and sku directly.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem
import java.io.Serializable
import java.math.BigDecimal

data class GiftWrapOption(
    val id: BigDecimal,
    val name: String,
    val cost: BigDecimal?,
    val sku: String,
    val image: String?
) : Serializable {
    companion object {
        /**
         * The image is the URL of the first image named "Half", or null when there are no images
         * or none has that name.
         */
        fun fromApiModel(model: BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem) = GiftWrapOption(
            id = model.id,
            name = model.name,
            cost = model.cost,
            sku = model.sku,
            image = model.images?.firstOrNull { it.name == "Half" }?.url
        )
    }
}
