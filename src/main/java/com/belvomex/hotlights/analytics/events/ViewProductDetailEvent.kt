/*
 * Reports a product view as "view_item", with the product's sku as item_id.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.ordering.models.Product

class ViewProductDetailEvent(
    private val product: Product
) : Event("view_item") {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_id", product.sku)
        bundle.putDouble("value", product.getDefaultCost().toDouble())
        return bundle
    }

}
