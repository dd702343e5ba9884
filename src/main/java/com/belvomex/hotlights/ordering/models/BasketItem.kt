/*
 * Builds serializable basket line items for the ordering screens. They are made either from a
 * product for a quick dozen, or from an API basket line matched to a menu product. Build-your-own
 * products (isByod/isByot) keep per-option quantities. Other products split their choices into one
 * mandatory option and a list of optional ones. In both cases gift wrap is kept apart in its own
 * field.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketResponseProductsItem
import java.io.Serializable

data class BasketItem(
    val id: Long?,
    val productId: Long,
    val name: String,
    val sku: String?,
    val quantity: Long,
    val mandatoryOptionId: Long?,
    val optionalOptionIds: List<Long>?,
    val quantityOptions: Map<Long, Int>?,
    var giftWrapOptionId: Long?,
    val specialInstructions: String?) : Serializable {

    companion object {

        const val BASKET_ITEM_MODEL_TAG : String = "basketItemModel"

        /**
         * Three cases. With a related dozen and an assorted option, the result is the dozen
         * product at quantity 1 with 12 of the assorted option. With a related dozen only, it is
         * the dozen at quantity 1 with no options. Otherwise it is the product itself at quantity
         * 12.
         */
        fun quickDozenOf(menu: Menu?, product: Product, existingBasketItemId: Long?) : BasketItem {
            val assortedOptionId : Long? = menu?.getCustomAssortedOptionId(product)
            return if (product.relatedDozenId != null && assortedOptionId != null) {
                val quantityMap = mapOf(assortedOptionId to 12)
                BasketItem(existingBasketItemId, product.relatedDozenId!!, product.name, product.relatedDozenSku, 1, null, null, quantityMap, null, null)
            } else if (product.relatedDozenId != null) {
                BasketItem(existingBasketItemId, product.relatedDozenId!!, product.name, product.relatedDozenSku, 1, null, null, null, null, null)
            } else {
                BasketItem(existingBasketItemId, product.id, product.name, product.sku, 12, null, null, null, null, null)
            }
        }

       /**
        * Returns null when there is no menu or the menu has no product with the line's productId,
        * so callers can drop lines they cannot show.
        */
       fun fromApiModel(itemResponse: BasketResponseProductsItem, menu: Menu?) : BasketItem? {
            val product = menu?.findProduct(itemResponse.productId.toLong())
            if (product != null) {
                return fromApiModel(itemResponse, product)
            }
            return null
        }

        fun fromApiModel(itemResponse: BasketResponseProductsItem, product: Product) : BasketItem {
            // Only the first gift-wrap choice is used; its option id is stored apart and excluded
            // from the other option fields below.
            val giftWrapOptionId = itemResponse.choices.find { it.isGiftWrap }?.optionId?.toLong()
            // Each non-gift-wrap choice becomes optionId to quantity. If an option id repeats,
            // toMap keeps the last quantity. Null choices give an empty map rather than null.
            if (product.isByod || product.isByot) {
                val quantityOptions = itemResponse.choices
                    ?.filter { !it.isGiftWrap }
                    ?.map { it.optionId.toLong() to it.quantity.toInt() }
                    ?.toMap() ?: HashMap()
                return BasketItem(itemResponse.id.toLong(), itemResponse.productId.toLong(), product.name, product.sku, itemResponse.quantity.toLong(), null, null, quantityOptions, giftWrapOptionId, itemResponse.specialInstructions)
            } else {
                // The mandatory option is the first one that appears among the chosen options
                val defaultMandatoryOption = product.getMandatoryOptions()?.options?.find {
                    itemResponse.choices?.any { apiChoice -> apiChoice.optionId.toLong() == it.id } == true
                }
                val defaultMandatoryOptionId : Long? = defaultMandatoryOption?.id
                // Removes every choice whose id equals the mandatory option, then gift wrap. For
                // example, choices 5 (mandatory), 7 and 9 (gift wrap) give [7]. Null choices leave
                // this null.
                val optionalOptionIds = itemResponse.choices
                    ?.filter { defaultMandatoryOptionId == null || defaultMandatoryOptionId != it.optionId.toLong() }
                    ?.filter { !it.isGiftWrap }
                    ?.map { it.optionId.toLong() }
                return BasketItem(itemResponse.id.toLong(), itemResponse.productId.toLong(), product.name, product.sku, itemResponse.quantity.toLong(), defaultMandatoryOptionId, optionalOptionIds, null, giftWrapOptionId, itemResponse.specialInstructions)
            }
        }
    }
}
