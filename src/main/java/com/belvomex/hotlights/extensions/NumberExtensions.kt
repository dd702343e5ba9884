/*
 * Null-tolerant helpers for BigDecimal and Float values: a zero check, summing, conversion to
 * Float or Int with null read as zero, and currency strings in either US style or the device's
 * default locale.
 */
package com.belvomex.hotlights.extensions

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun BigDecimal?.isZero(): Boolean = when {
    // compareTo is used instead of equals, so 0.00 and 0 both count as zero, while null never
    // does.
    this == null -> false
    else -> this.compareTo(BigDecimal.ZERO) == 0
}

fun Iterable<BigDecimal>.sum(): BigDecimal {
    var sum = BigDecimal.ZERO

    forEach { value ->
        sum = sum.add(value)
    }

    return sum
}

fun BigDecimal?.toCurrencyString(): String? = when {
    this == null -> null
    else -> toCurrencyStringOrZero()
}

fun BigDecimal?.toCurrencyStringOrZero(): String {
    val value = this ?: BigDecimal.ZERO

    val locale = Locale.US
    val format = NumberFormat.getCurrencyInstance(locale)
    val currencySymbol = Currency.getInstance(locale).symbol
    val currencyString = format.format(value)
    val formatSymbol = format.currency.symbol
    // Formats in US style (1234.5 gives "$1,234.50"), then swaps the formatter's currency symbol
    // for the one Currency reports for Locale.US.
    return currencyString.replace(formatSymbol, currencySymbol)
}

// Displaying on Device Locale //
fun BigDecimal?.toCurrencyStringOrZeroForDeviceLocale(): String {
    val value = this ?: BigDecimal.valueOf(0)

    val format = NumberFormat.getCurrencyInstance()
    val currencyString = format.format(value)
    return currencyString
}

// Other //
fun BigDecimal?.toFloatOrZero(): Float {
    return if (this != null) this.toFloat() else 0.0f
}

fun BigDecimal?.toIntOrZero(): Int {
    return if (this != null) this.toInt() else 0
}

fun Float?.toCurrencyString(): String? = when {
    this == null -> null
    else -> {
        val format = NumberFormat.getCurrencyInstance()
        format.format(this)
    }
}
