/*
 * Formats an expiry date field as up to four digits with a slash after the second. Replacing the
 * text re-enters afterTextChanged; mSkip marks that pass, which reports the result to afterFormat
 * instead of formatting again.
 */
package com.belvomex.hotlights.text

import android.text.Editable
import android.text.TextWatcher

open class CreditCardExpirationDateTextWatcher : TextWatcher {

    private var mSkip = false

    override fun afterTextChanged(editable: Editable?) {
        if (mSkip) {
            mSkip = !mSkip;
            afterFormat(editable.toString())

            return
        }

        // Non-digits, including an earlier slash, are dropped first: "1225" becomes "12/25", "12"
        // becomes "12/", and "1" stays "1".
        val text = editable.toString().filter { it.isDigit() }.take(4)

        val result =
            StringBuilder()
        text.forEachIndexed { i, n ->
            if (i == 1) {
                result.append("$n/")
                return@forEachIndexed
            }
            result.append(n)
        }

        mSkip = true
        editable?.replace(0, editable.length, result.toString())
    }

    override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (!mSkip) {
            // In beforeTextChanged, p3 is the length of new text, so 0 means a pure deletion; that
            // edit is then left as typed and only reported through afterFormat.
            mSkip = p3 == 0;
        }
    }
    override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    open fun afterFormat(formattedValue: String?) {}
}
