/*
 * Displays one OrderResponse as a card. Assigning model calls bind, which fills the order number,
 * the status and a product summary, then rebuilds one thumbnail per product. It passes the order
 * to the location and timing view and shows the cancel button only for orders that meet the rule
 * below. The two buttons call the onShowDetail and onCancel lambdas, which the owner replaces.
 * Both do nothing by default.
 */
package com.belvomex.hotlights.recentsfavorites.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.databinding.CardRecentOrderBinding
import com.belvomex.hotlights.databinding.WidgetOrderItemThumbnailBinding
import com.belvomex.hotlights.extensions.toggleVisibility

/**
 * One recent order in the list: its number and status, the products with a quantity badge each,
 * where and when, and the detail and cancel buttons.
 */
class RecentOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CardRecentOrderBinding.inflate(LayoutInflater.from(context), this, true)

    var onShowDetail: () -> Unit = {}
    var onCancel: () -> Unit = {}

    var model: OrderResponse? = null
        set(value) {
            field = value
            // Setting null stores null but leaves the views showing the previous order.
            value?.let { bind(it) }
        }

    init {
        // The lambdas are looked up on each click, so replacing them after init still takes
        // effect.
        binding.cardRecentOrderDetail.setOnClickListener { onShowDetail() }
        binding.cardRecentOrderCancel.setOnClickListener { onCancel() }
    }

    /**
     * The "Order #" prefix is a literal joined with the id rather than a string resource.
     */
    @SuppressLint("SetTextI18n")
    private fun bind(order: OrderResponse) = with(binding) {
        // An oloId of 12345 shows as "Order #12345".
        cardRecentOrderNumber.text = "Order #${order.oloId}"
        cardRecentOrderStatus.text = order.statusDescription
        // A null product list is treated as empty, which leaves the summary blank and adds no
        // thumbnails.
        val products = order.products.orEmpty()
        // Products of 2 Donut and 1 Coffee read "2 Donut, 1 Coffee".
        cardRecentOrderProducts.text = products.joinToString(", ") { "${it.quantity} ${it.name}" }

        // Clearing first keeps a rebind with another order from adding to the earlier thumbnails.
        cardRecentOrderThumbnails.removeAllViews()
        val inflater = LayoutInflater.from(context)
        products.forEach { product ->
            val thumbnail = WidgetOrderItemThumbnailBinding.inflate(inflater, cardRecentOrderThumbnails, true)
            // A null quantity passes null as the text, so the badge shows nothing.
            thumbnail.widgetRecentOrderItemCount.text = product.quantity?.toString()
            thumbnail.widgetRecentOrderItemImage.contentDescription = product.name
        }

        cardRecentOrderLocationAndTiming.bindModel(order)
        // The same rule as the order details screen: only editable orders still waiting to be made.
        cardRecentOrderCancel.toggleVisibility(order.isEditable == true &&
                (order.status == "Scheduled" || order.status == "Pending Manual Fire"))
    }
}
