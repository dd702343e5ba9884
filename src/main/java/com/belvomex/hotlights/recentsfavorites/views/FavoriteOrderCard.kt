package com.belvomex.hotlights.recentsfavorites.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belvomex.hotlights.api.model.FavoritesResponseFavoritesItem
import com.belvomex.hotlights.databinding.CardFavoriteOrderBinding
import com.belvomex.hotlights.databinding.WidgetOrderItemThumbnailBinding

/**
 * One favorite order: its saved name, the products with a quantity badge each, where it was
 * ordered, a heart that asks to unfavorite it and a reorder button.
 */
class FavoriteOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CardFavoriteOrderBinding.inflate(LayoutInflater.from(context), this, true)

    var onUnfavorite: () -> Unit = {}
    var onReorder: () -> Unit = {}

    var model: FavoritesResponseFavoritesItem? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }

    init {
        // FavoriteButton reports a tap only while isFavorite is false, so the heart stays in that
        // state and every tap asks to unfavorite.
        binding.cardFavoriteOrderToggleFavorite.setOnToggleListener { _, _ -> onUnfavorite() }
        binding.cardFavoriteOrderReorder.setOnClickListener { onReorder() }
    }

    private fun bind(favorite: FavoritesResponseFavoritesItem) = with(binding) {
        cardFavoriteOrderName.text = favorite.name
        val products = favorite.order?.products.orEmpty()
        cardFavoriteOrderProducts.text = products.joinToString(", ") { "${it.quantity} ${it.name}" }

        cardFavoriteOrderThumbnails.removeAllViews()
        val inflater = LayoutInflater.from(context)
        products.forEach { product ->
            val thumbnail = WidgetOrderItemThumbnailBinding.inflate(inflater, cardFavoriteOrderThumbnails, true)
            thumbnail.widgetRecentOrderItemCount.text = product.quantity?.toString()
            thumbnail.widgetRecentOrderItemImage.contentDescription = product.name
        }

        favorite.order?.let { cardFavoriteOrderLocationAndTiming.bindModel(it, showTiming = false) }
    }
}
