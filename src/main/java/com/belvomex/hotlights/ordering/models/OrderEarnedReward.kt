/*
 * Name and count of one reward earned by an order.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable

data class OrderEarnedReward(
    val name: String,
    val quantity: Int,
) : Serializable
