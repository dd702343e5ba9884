/*
 * Appends an InputFilter after the view's existing filters instead of replacing them, by copying
 * the array and setting it back.
 */
package com.belvomex.hotlights.extensions

import android.text.InputFilter
import android.widget.TextView

/**
 * Add [InputFilter] to current TextView
 */
fun TextView.addInputFilter(filter: InputFilter) {
    val filters = this.filters.toMutableList()
    filters.add(filter)
    this.filters = filters.toTypedArray()
}
