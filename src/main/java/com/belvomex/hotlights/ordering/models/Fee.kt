/*
 * Serializable charge with a description, a note and a BigDecimal amount.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable
import java.math.BigDecimal

data class Fee(val description: String, val note: String, val amount: BigDecimal): Serializable
