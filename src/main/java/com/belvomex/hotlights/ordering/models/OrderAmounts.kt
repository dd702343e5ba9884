/*
 * Builds a serializable snapshot of an order's money figures from either an open basket or a
 * completed order response. Both builders drop the delivery fee unless the delivery mode counts as
 * delivery. Only the basket builder carries fees, the first discount, a tip gated by whether
 * tipping is allowed, and the caller's payment split amounts.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.OrderResponse
import java.io.Serializable
import java.math.BigDecimal

data class OrderAmounts(
    val subtotal: BigDecimal,
    val salesTax: BigDecimal,
    val discount: BigDecimal?,
    val couponCode: String?,
    val tip: BigDecimal?,
    val deliveryFee: BigDecimal?,
    val fees: List<Fee>,
    val total: BigDecimal,
    val showPaymentMethods: Boolean,
    val asvAmount: BigDecimal = BigDecimal.ZERO,
    val gcAmount: BigDecimal = BigDecimal.ZERO,
    val ccAmount: BigDecimal = BigDecimal.ZERO
) : Serializable {

    companion object {
        fun fromApiResponse(basket: BasketResponse,
                            showPaymentMethods: Boolean = false,
                            asvAmount: BigDecimal = BigDecimal.ZERO,
                            gcAmount: BigDecimal = BigDecimal.ZERO,
                            ccAmount: BigDecimal = BigDecimal.ZERO): OrderAmounts {
            // Only the first discount's amount is used; a null or empty discounts list gives a
            // null discount.
            val discount = basket.discounts?.firstOrNull()?.amount
            val tip = if (basket.allowsTip) basket.tip else null
            val deliveryFee = if (DeliveryModes.isDelivery(basket.deliveryMode)) basket.deliveryFee else null
            // Missing fee fields become an empty string or zero, so every Fee gets non-null
            // values.
            val fees = basket.fees.map { Fee(it.description.orEmpty(), it.note.orEmpty(), it.amount ?: BigDecimal.ZERO) }

            return OrderAmounts(
                basket.subtotal, basket.salesTax, discount, basket.couponCode, tip,
                deliveryFee, fees, basket.total, showPaymentMethods,
                asvAmount, gcAmount, ccAmount)
        }

        // Completed orders carry no fee breakdown; discount and tip are kept only when positive.
        fun fromApiResponse(order: OrderResponse): OrderAmounts {
            // A null or 0 couponDiscount gives a null discount, while 2.50 is kept.
            val discount = if ((order.couponDiscount ?: BigDecimal.ZERO) > BigDecimal.ZERO) order.couponDiscount else null
            val tip = if ((order.tip ?: BigDecimal.ZERO) > BigDecimal.ZERO) order.tip else null
            val deliveryFee = if (DeliveryModes.isDelivery(order.deliveryMode)) order.deliveryFee else null

            // Payment methods are hidden and the three split amounts keep their zero defaults.
            return OrderAmounts(
                order.subtotal, order.salesTax, discount, order.couponCode,
                tip, deliveryFee, emptyList(), order.total, false
            )
        }
    }
}
