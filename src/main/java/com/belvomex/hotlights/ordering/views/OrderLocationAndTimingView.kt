/*
 * Shows where an order is fulfilled (delivery address or pickup restaurant) and when, above two
 * optional "change" buttons. The layout is inflated in init, and a styled attribute decides
 * whether the buttons show. Each bindModel overload takes a different order type and writes the
 * same two text views. Clicks on the buttons go to nullable callbacks that the host sets, so the
 * host owns what a change does.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.extensions.format
import com.belvomex.hotlights.extensions.formatAddress
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderDetail

class OrderLocationAndTimingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The setter shows or hides both change buttons. The `= false` initializer does not run the
     * setter, so until something assigns this property the buttons keep whatever visibility the
     * inflated layout gives them.
     */
    var changeButtonsVisible = false
        set(value) {
            field = value
            findViewById<View>(R.id.widgetOrderLocationTimingChangeLocationButton).toggleVisibility(value)
            findViewById<View>(R.id.widgetOrderLocationTimingChangeTimingButton).toggleVisibility(value)
        }
    /**
     * Called from the button click listeners set in init; while null, a click does nothing.
     */
    var onLocationChangeClicked: (() -> Unit)? = null
    var onTimingChangeClicked: (() -> Unit)? = null

    init {
        // Must come first: the changeButtonsVisible setter and the findViewById calls below need
        // the inflated child views.
        View.inflate(context, R.layout.widget_order_location_timing, this)
        layoutParams = LinearLayout.LayoutParams(context, attrs)
        orientation = VERTICAL

        // attrs is null when the view is built from code, so the XML flag is skipped and button
        // visibility is left to the layout.
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.OrderLocationAndTimingView, 0, 0)

            changeButtonsVisible = typedArray.getBoolean(R.styleable.OrderLocationAndTimingView_changeButtonsVisible, false)

            // Recycled only after the attribute is read, since a recycled TypedArray must not be
            // used.
            typedArray.recycle()
        }

        findViewById<Button>(R.id.widgetOrderLocationTimingChangeLocationButton).setOnClickListener {
            onLocationChangeClicked?.invoke()
        }

        findViewById<Button>(R.id.widgetOrderLocationTimingChangeTimingButton).setOnClickListener {
            onTimingChangeClicked?.invoke()
        }
    }

    fun bindModel(basket: BasketResponse) {
        // The `== true` test means a null or false result from isDelivery both give pickup
        // wording, for example "<pickup string> from <restaurant address>".
        findViewById<TextView>(R.id.widgetOrderLocationTimingLocationView).text =
            if (DeliveryModes.isDelivery(basket.deliveryMode) == true) {
                "Delivery to ${basket.deliveryAddress?.format()}"
            } else {
                "${resources.getString(R.string.order_type_pickup)} from ${basket.restaurant?.formatAddress()}"
            }

        findViewById<TextView>(R.id.widgetOrderLocationTimingTimingView).text = basket.formattedOrderTime
    }

    /**
     * OrderDetail already carries one fulfillmentAddress, so both branches use it unformatted and
     * differ only in the prefix.
     */
    fun bindModel(orderDetail: OrderDetail) {
        findViewById<TextView>(R.id.widgetOrderLocationTimingLocationView).text =
            if (DeliveryModes.isDelivery(orderDetail.deliveryMode) == true) {
                "Delivery to ${orderDetail.fulfillmentAddress}"
            } else {
                "${resources.getString(R.string.order_type_pickup)} from ${orderDetail.fulfillmentAddress}"
            }

        findViewById<TextView>(R.id.widgetOrderLocationTimingTimingView).text = orderDetail.formattedOrderTime
    }

    fun bindModel(order: OrderResponse, showTiming: Boolean = true) {
        findViewById<TextView>(R.id.widgetOrderLocationTimingLocationView).text =
            if (DeliveryModes.isDelivery(order.deliveryMode) == true) {
                "Delivery to ${order.deliveryAddress?.format()}"
            } else {
                "${resources.getString(R.string.order_type_pickup)} from ${order.restaurant?.formatAddress()}"
            }

        // With showTiming false the timing row is hidden and its text is not rewritten, so it
        // keeps any earlier value.
        findViewById<LinearLayout>(R.id.widgetOrderLocationTimingTimingLayout).toggleVisibility(showTiming)

        if (showTiming) {
            findViewById<TextView>(R.id.widgetOrderLocationTimingTimingView).text =
                order.formattedOrderTime
        }
    }
}
