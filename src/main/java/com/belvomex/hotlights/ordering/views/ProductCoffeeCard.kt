/*
 * Shows a coffee subcategory item as a card with its name and an image loaded from imageUrl, using
 * a placeholder while it loads. The whole card is wired to report taps through onCustomizeClicked.
 * setModel both fills the views and attaches the click, so a card that never gets a model does not
 * respond to taps. onCustomizeClicked must be assigned before the first tap.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.MenuModelCategoriesItemSubCategoriesItem


class ProductCoffeeCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        layoutRes: Int = R.layout.card_coffee
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var product: MenuModelCategoriesItemSubCategoriesItem
    lateinit var onAddToCart: (Long, Long?) -> Unit
    lateinit var onCustomizeClicked: () -> Unit

    init {
        View.inflate(context, layoutRes, this)
    }

    fun setModel(model: MenuModelCategoriesItemSubCategoriesItem) {
        product = model
        findViewById<TextView>(R.id.name).text = model.name

        Glide.with(context)
                .load(model.imageUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.img_product_half_view_placeholder))
                .into(findViewById<ImageView>(R.id.image))

        // Attached on every setModel call. Each call replaces the previous listener rather than
        // adding another.
        findViewById<View>(R.id.cardClick).setOnClickListener { onCustomizeClicked.invoke() }
    }
}
