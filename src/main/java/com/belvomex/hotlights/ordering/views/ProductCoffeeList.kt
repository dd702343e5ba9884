/*
 * Wraps a titled ListView for a coffee category. The rows come entirely from an adapter supplied
 * from outside, and the title comes from the category name. setCoffeeProduct and setModel touch
 * different views, so they can be called in either order.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.fragments.CategoryProductsFragment
import com.belvomex.hotlights.ordering.models.CategoryCoffee


class ProductCoffeeList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        layoutRes: Int = R.layout.card_coffee_list
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var product: CategoryCoffee

    init {
        View.inflate(context, layoutRes, this)
    }

    /**
     * Replaces any adapter set earlier, so the list shows only the rows of the latest adapter.
     */
    fun setCoffeeProduct(adapter: CategoryProductsFragment.ProductCoffeeSubListAdapter) {
        findViewById<ListView>(R.id.coffeeList).adapter = adapter
    }

    fun setModel(model: CategoryCoffee) {
        product = model
        findViewById<TextView>(R.id.listItemUpsellItemName).text = model.name
    }
}
