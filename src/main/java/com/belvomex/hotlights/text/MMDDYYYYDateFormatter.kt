/*
 * Formats up to eight digits as a date with slashes after the second and fourth digits, so
 * "12252024" becomes "12/25/2024". Null input gives "". The regex describes only the completed
 * form, and months and days are not range-checked.
 */
package com.belvomex.hotlights.text

import java.io.IOException

class MMDDYYYYDateFormatter: INumberFormatter {
    companion object {
        val regex = "^(\\d{1,2})/(\\d{1,2})/(\\d{4})$".toRegex()
    }

    @Throws(IOException::class)
    override fun format(input: CharSequence?): String {
        val stripped = input?.filter { it.isDigit() }?.take(8)

        var index = 0
        val formatted = StringBuilder().also {
            stripped?.forEach { c ->
                when(index++){
                    1 -> it.append("$c/")
                    3 -> it.append("$c/")
                    else -> it.append(c)
                }
            }
        }

        return formatted.toString()
    }
}
