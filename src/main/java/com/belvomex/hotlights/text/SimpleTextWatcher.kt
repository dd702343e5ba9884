/*
 * Overrides only afterTextChanged of TextWatcherAdapter and passes the possibly null Editable
 * straight to the callback.
 */
package com.belvomex.hotlights.text

import android.text.Editable

class SimpleTextWatcher(private val afterTextChangedCallback: (text: Editable?) -> Unit) : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
                afterTextChangedCallback.invoke(s)
        }
}
