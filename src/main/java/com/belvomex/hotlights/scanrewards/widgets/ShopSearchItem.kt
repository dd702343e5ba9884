/*
 * A ConstraintLayout that inflates the shop search row layout into itself and exposes name,
 * address and distance as get/set pairs on its text views. Every accessor looks up its TextView by
 * id on each call. The @JvmOverloads constructor lets it be created from code or from XML.
 */
package com.belvomex.hotlights.scanrewards.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvomex.hotlights.R

class ShopSearchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the layout's children directly to this view, which is what
        // the findViewById lookups rely on.
        View.inflate(context, R.layout.list_item_shop_search, this)
    }

    fun setName(name: CharSequence?) {
        findViewById<TextView>(R.id.listItemShopNameText).text = name
    }

    fun setAddress(address: CharSequence?) {
        findViewById<TextView>(R.id.listItemShopAddressText).text = address
    }

    fun setDistance(distance: CharSequence?) {
        findViewById<TextView>(R.id.listItemShopDistanceText).text = distance
    }

    fun getName() = findViewById<TextView>(R.id.listItemShopNameText).text
    fun getAddress() = findViewById<TextView>(R.id.listItemShopAddressText).text
    fun getDistance() = findViewById<TextView>(R.id.listItemShopDistanceText).text
}
