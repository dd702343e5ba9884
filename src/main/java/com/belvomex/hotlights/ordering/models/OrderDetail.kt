/*
 * Builds a Java-serializable snapshot of a placed order from the API's OrderResponse.
 * fromApiResponse is the entry point. It turns missing text into empty strings, missing flags into
 * false, and missing product counts or prices into zero. It maps products, rewards and the gift
 * into their own model classes and hands the totals to OrderAmounts.fromApiResponse.
 * DeliveryModes.isDelivery is used twice: once to pick the fulfilment address and once to set
 * isDelivery.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.extensions.format
import com.belvomex.hotlights.extensions.formatAddress
import java.io.Serializable

/**
 * Equality, hashCode and copy cover only the constructor properties, so isDelivery, declared in
 * the body, is left out of them and recomputed on copy.
 */
data class OrderDetail(
    val orderId: String,
    val orderNumber: String,
    val status: String,
    val firstName: String,
    val storeContactNumber: String?,
    val deliveryMode: String,
    val fulfillmentAddress: String,
    val products: List<OrderProduct>,
    val earnedRewards: List<OrderEarnedReward>,
    val pickupInstructions1: String?,
    val pickupInstructions2: String?,
    val formattedOrderTime: String?,
    val gift: OrderGift?,
    val amounts: OrderAmounts,
    val isEditable: Boolean,
    val isUpsold: Boolean,
    val coupon: String?,
) : Serializable {
    /**
     * Computed once at construction from the stored mode, so it is kept as a field and serialized
     * with the object.
     */
    val isDelivery: Boolean = DeliveryModes.isDelivery(deliveryMode)

    companion object {
        /**
         * The confirmation of a placed order: the number customers see is the ordering system's
         * (oloId); the fulfilment address is the delivery address, or the store's for pickup.
         */
        fun fromApiResponse(order: OrderResponse): OrderDetail = OrderDetail(
            orderId = order.id,
            orderNumber = order.oloId ?: order.id,
            status = order.status ?: "",
            firstName = order.firstName ?: "",
            storeContactNumber = order.restaurant?.telephone,
            deliveryMode = order.deliveryMode ?: "",
            fulfillmentAddress = if (DeliveryModes.isDelivery(order.deliveryMode)) {
                // A delivery order with no address gets an empty string rather than null.
                order.deliveryAddress?.format().orEmpty()
            } else {
                // Pickup orders show the store's address, and an order with no restaurant gets an
                // empty string.
                order.restaurant?.formatAddress().orEmpty()
            },
            products = order.products.orEmpty().map { product ->
                OrderProduct(
                    sku = product.sku ?: "",
                    name = product.name ?: "",
                    quantity = product.quantity?.toInt() ?: 0,
                    choices = product.choices?.map { OrderProductChoice(it.name, it.quantity?.toInt()) },
                    category = product.category ?: "",
                    price = product.totalCost ?: java.math.BigDecimal.ZERO
                )
            },
            earnedRewards = order.earnedRewards.orEmpty().map {
                // Unlike product quantity, which defaults to 0, a reward with no quantity counts
                // as 1.
                OrderEarnedReward(it.name ?: "", it.quantity?.toInt() ?: 1)
            },
            pickupInstructions1 = order.pickupInstructions1,
            pickupInstructions2 = order.pickupInstructions2,
            formattedOrderTime = order.formattedOrderTime,
            gift = order.gift?.let {
                // Recipient fields stay nullable as received, while the message and popup texts
                // default to empty strings and a missing error flag becomes false.
                OrderGift(
                    recipientFirstName = it.recipientFirstName,
                    recipientLastName = it.recipientLastName,
                    recipientEmailAddress = it.recipientEmailAddress,
                    recipientContactNumber = it.recipientContactNumber,
                    giftMessage = it.giftMessage ?: "",
                    popupTitle = it.popupTitle ?: "",
                    popupBody = it.popupBody ?: "",
                    popupBodyIsError = it.popupBodyIsError == true
                )
            },
            amounts = OrderAmounts.fromApiResponse(order),
            isEditable = order.isEditable == true,
            isUpsold = order.isUpsold == true,
            coupon = order.couponCode
        )
    }
}
