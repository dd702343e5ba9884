/*
 * Immutable data class holding one product line's costs, quantity, choices, recipient and
 * instructions, with generated equality and copy.
 */
package com.belvomex.hotlights.models

data class OloProduct(
    val baseCost: Double,
    val choices: List<Any>,
    val customData: String,
    val id: Long,
    val name: String,
    val productId: Int,
    val quantity: Int,
    val recipient: String,
    val sku: Any,
    val specialInstructions: String,
    val totalCost: Double
)
