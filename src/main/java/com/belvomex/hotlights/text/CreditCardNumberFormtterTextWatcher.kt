/*
 * Groups card number digits as they are typed. The text is cut to 19 characters, then grouped
 * 4-6-5 when it starts with 34 or 37 and in fours otherwise. The same mSkip flag handles the
 * re-entry caused by replace and lets deletions through unformatted.
 */
package com.belvomex.hotlights.text

import android.text.Editable
import android.text.TextWatcher

open class CreditCardNumberFormtterTextWatcher : TextWatcher {

    private var mSkip = false

    override fun afterTextChanged(editable: Editable?) {
        if(mSkip) {
            mSkip = !mSkip;
            afterFormat(editable.toString())

            return
        }

        var text = editable.toString()
        // The cut happens before non-digits are removed, so spaces already inserted count toward
        // the 19.
        if (text.length > 19)
            text = text.substring(0, 19)

        val newText = if(text.startsWith("34") || text.startsWith("37")) {
            formatAmex(text)
        } else {
            formatSimple(text)
        }

        mSkip = true
        editable?.replace(0, editable.length, newText)
    }

    override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (!mSkip) {
            mSkip = p3 == 0;
        }
    }

    override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    fun formatAmex(input: String?): String? {
        if(input == null || input.isBlank())
            return null

        val originalString =
            input.filter { it.isDigit() }
        val result =
            StringBuilder()

        originalString.forEachIndexed { i, n ->
            result.append(n)
            // A space follows the 4th and 10th digit: "378282246310005" gives "3782 822463 10005".
            if(i == 3 || i == 9) {
                result.append(" ")
                return@forEachIndexed
            }
        }

        return result.toString()
    }

    fun formatSimple(input: String?): String? {
        if(input == null)
            return null

        val filtered = input.filter { it.isDigit() }
        // "4111111111111111" gives "4111 1111 1111 1111"; a last short group stays as it is.
        return filtered.chunked(4).joinToString(" ")
    }

    open fun afterFormat(formattedValue: String?) {}
}
