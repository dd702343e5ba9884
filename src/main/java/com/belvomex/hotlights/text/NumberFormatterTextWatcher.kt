/*
 * Keeps an EditText formatted by the given INumberFormatter and places the caret correctly. For
 * each edit, beforeTextChanged saves the old text first. onTextChanged then rebuilds the
 * digits-only text and computes the formatted text and caret position. Last, afterTextChanged
 * writes both back. isFormatting makes the nested callbacks caused by its own replace do nothing.
 * setSelection is skipped once the weakly held EditText is gone.
 */
package com.belvomex.hotlights.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import kotlin.math.min

open class NumberFormatterTextWatcher(editText: EditText, private val formatter: INumberFormatter, private val afterTextChangedCallback: ((CharSequence) -> Unit)? = null) : TextWatcher {
    private val editTextRef = WeakReference(editText)

    private var oldText = ""

    private var newTextWithFormatting = ""
    private var newPositionWithFormatting = 0

    private var isFormatting = false

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting) {
            return
        }

        if(s != null && s.toString() != newTextWithFormatting){
            isFormatting = true
            s.replace(0, s.length, newTextWithFormatting)
            isFormatting = false

            editTextRef.get()?.setSelection(min(newPositionWithFormatting, newTextWithFormatting.length))
        }

        afterTextChangedCallback?.invoke(newTextWithFormatting)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        oldText = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isFormatting || s == null) {
            return
        }

        // On a single-character deletion, step back over formatting characters to the preceding digit
        var positionStart = start
        while(count == 0 && before == 1 && positionStart > 0 && !oldText[positionStart].isDigit()){
            positionStart--
        }

        // The edit is mapped onto digits only: the digits before the edit, then the inserted
        // digits, then the old digits after the removed ones. For example, with old text "(123) 4"
        // and "5" typed at the end, this gives "1234" + "5" = "12345".
        val oldText = this.oldText.filter { it.isDigit() }
        val oldTextBeforePosition = this.oldText.subSequence(0, positionStart).filter { it.isDigit() }
        val positionStartWithoutFormatting = oldTextBeforePosition.length
        val replaceSection = this.oldText.subSequence(positionStart, positionStart + before).filter { it.isDigit() }
        val insertSection = s.subSequence(positionStart, positionStart + count).filter { it.isDigit() }

        val newTextWithoutFormatting = StringBuilder().also {
            it.append(oldText.take(positionStartWithoutFormatting))
            it.append(insertSection)
            it.append(oldText.drop(positionStartWithoutFormatting + replaceSection.length))
        }

        newTextWithFormatting = formatter.format(newTextWithoutFormatting) ?: ""

        val cursorPositionOnTextWithFormatting = positionStartWithoutFormatting + insertSection.length
        // Formatting only the digits before the caret gives the caret's index in the formatted
        // text. In the example, "12345" formats to "(123) 45", which has length 8.
        newPositionWithFormatting = formatter.format(newTextWithoutFormatting.take(cursorPositionOnTextWithFormatting))?.length ?: 0
    }
}
