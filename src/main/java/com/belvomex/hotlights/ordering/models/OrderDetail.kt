package com.belvomex.hotlights.ordering.models

import java.io.Serializable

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
     * Computed once from deliveryMode and kept outside the constructor, so equals, hashCode and
     * toString ignore it; copy() recomputes it.
     */
    val isDelivery: Boolean = DeliveryModes.isDelivery(deliveryMode)
}
