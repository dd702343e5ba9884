/*
 * Pairs a discount amount, held as a Double, with its description.
 */
package com.belvomex.hotlights.models

data class Discount (
        val amount: Double,
        val description: String
)
