/*
 * Contract FormFieldLayout implements: access to its edit text, scrolling into view and applying
 * an optional error.
 */
package com.belvomex.hotlights.widgets

import android.widget.EditText

interface IFormFieldLayout {
    val editText: EditText?
    fun scrollIfNeeded()
    fun showErrorIfSet(error: CharSequence?)
}
