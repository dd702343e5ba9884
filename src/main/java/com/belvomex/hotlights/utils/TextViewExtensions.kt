/*
 * Appends text to a TextView in the color from a color resource.
 */
package com.belvomex.hotlights.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.appendString(string: String?, color: Int) {
    // Null or empty input appends nothing.
    if (string.isNullOrEmpty()) {
        return
    }
    val spannedString: Spannable = SpannableString(string)
    // The span covers the whole string; EXCLUSIVE_EXCLUSIVE keeps it from spreading to text
    // inserted later at either edge. The color id is resolved through the view's context.
    spannedString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        spannedString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    append(spannedString)
}
