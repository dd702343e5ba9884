/*
 * Reformats the field into at most four digits with a slash after the second one, so typing "1234"
 * gives "12/34". Each result is reported through the overridable afterFormat hook. mSkip is set
 * before the watcher rewrites the text, so the nested afterTextChanged only clears the flag and
 * reports. beforeTextChanged also sets mSkip for edits that insert nothing, so deletions are
 * reported unformatted.
 */
package com.belvomex.hotlights.text

import android.text.Editable
import android.text.TextWatcher

open class BirthdayFormatterTextWatcher: TextWatcher {
    private var mSkip = false

    open fun afterFormat(formattedValue: String){

    }

    override fun afterTextChanged(s: Editable?) {
        if (mSkip){
            mSkip = !mSkip
            afterFormat(s.toString())
            return
        }

        val digits = s.toString().filter { it.isDigit() }.take(4)
        var index = 0
        val formattedText = StringBuilder().also {
            for (c in digits){
                when(index++){
                    1 -> {
                        it.append("$c/")
                    }
                    else -> {
                        it.append(c)
                    }
                }
            }
        }.toString()

        // Text that is already formatted is not replaced, which avoids another round through this
        // watcher.
        if (formattedText.equals(s.toString(), ignoreCase = true)){
            afterFormat(formattedText)
            return
        }

        mSkip = true
        s?.replace(0, s.length, formattedText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!mSkip) {
            mSkip = after == 0
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
