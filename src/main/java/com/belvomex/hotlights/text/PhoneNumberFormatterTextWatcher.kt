/*
 * Reformats a phone field with PhoneNumberFormatter whenever the typed text differs from its
 * formatted form, then hands the editable to an optional callback. onTextChanged flags deletions
 * so they are left as typed. mSkipFormat is true only around the replace, so the nested call it
 * causes returns early, without formatting or calling back.
 */
package com.belvomex.hotlights.text

import android.text.Editable
import android.text.TextWatcher

open class PhoneNumberFormatterTextWatcher(
    private val afterTextChangedCallback: ((Editable?) -> Unit)? = null
    ) : TextWatcher {

    private var mSkipFormat = false
    private var mDeleting = false

    override fun afterTextChanged(editable: Editable?) {
        if(mSkipFormat)
            return

        if (editable != null && !mDeleting) {
            val text = editable.toString()
            var formatted = text

            if (PhoneNumberFormatter().format(text) != text) {
                formatted = PhoneNumberFormatter().format(text)
                mSkipFormat = true
                editable.replace(0, editable.length, formatted)
                mSkipFormat = false
            }
        }

        afterTextChangedCallback?.invoke(editable)
    }

    override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // p2 is the count of characters removed and p3 the count added, so a deletion is a change
        // that only removes text.
        mDeleting = p3 == 0 && p2 > 0
    }
}
