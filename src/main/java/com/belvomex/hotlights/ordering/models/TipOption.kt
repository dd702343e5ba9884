/*
 * A Serializable tip choice whose toString shows its name and amount as currency, for display.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import java.io.Serializable
import java.math.BigDecimal

data class TipOption(
    val name: String,
    val value: BigDecimal,
    val amount: BigDecimal
) : Serializable {
    override fun toString() = "$name - ${amount.toCurrencyStringOrZero()}"
}
