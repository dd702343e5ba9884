/*
 * Turns raw input into a formatted digit string for NumberFormatterTextWatcher.
 */
package com.belvomex.hotlights.text

import java.io.IOException

interface INumberFormatter {
    @Throws(IOException::class)
    fun format(input: CharSequence?): String?
}
