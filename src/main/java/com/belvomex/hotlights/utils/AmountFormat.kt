package com.belvomex.hotlights.utils

import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import java.math.BigDecimal

/**
 * An amount as currency text for display, e.g. 3.5 as "$3.50"; null shows as zero.
 */
fun BigDecimal?.formatAmount(): String = toCurrencyStringOrZero()
