/*
 * Reports a viewed menu category as "view_item_list", with the category string under
 * item_category.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class ViewMenuCategoryEvent(
    private val category: String
) : Event("view_item_list") {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_category", category)
        return bundle
    }

}
