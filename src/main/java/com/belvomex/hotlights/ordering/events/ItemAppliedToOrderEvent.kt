/*
 * Event data for an item applied to an order, with an optional error message.
 */
package com.belvomex.hotlights.ordering.events

import java.math.BigDecimal

data class ItemAppliedToOrderEvent(
    val quantity: BigDecimal,
    val name: String,
    val errorMessage: String? = null
)
