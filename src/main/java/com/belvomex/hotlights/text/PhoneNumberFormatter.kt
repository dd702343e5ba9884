/*
 * Formats up to ten digits as (XXX) XXX-XXXX, so "5551234567" becomes "(555) 123-4567". Partial
 * input gives partial forms, such as "5551" becoming "(555) 1". The regex matches only the
 * complete form.
 */
package com.belvomex.hotlights.text

class PhoneNumberFormatter: INumberFormatter {
    companion object {
        val regex = "^\\(\\d{3}\\) \\d{3}-\\d{4}$".toRegex()
    }

    override fun format(input: CharSequence?): String {
        val stripped = input?.filter { it.isDigit() }?.take(10)

        var index = 0
        val formatted = StringBuilder().also {
            stripped?.forEach { c ->
                when(index++){
                    0 -> it.append("($c")
                    2 -> it.append("$c)")
                    3 -> it.append(" $c")
                    5 -> it.append("$c-")
                    else -> it.append(c)
                }
            }
        }

        return formatted.toString()
    }
}
