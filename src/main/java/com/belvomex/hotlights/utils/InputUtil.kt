/*
 * Helpers for the soft keyboard and EditText content. The keyboard functions do nothing when the
 * activity or view is null or the input method service is not an InputMethodManager.
 */
package com.belvomex.hotlights.utils

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun hideSoftKeyboard(activity: Activity?, view: View?) {
    if (activity == null || view == null) return

    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
}

fun showSoftKeyboard(activity: Activity?, view: View?) {
    if (activity == null || view == null) return

    // Focus is requested before showing so the keyboard opens for this view.
    view.requestFocus()
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // Force the keyboard open for this view.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

/**
 * Replaces the whole content with a new Editable from the shared Editable.Factory.
 */
fun EditText.setValidText(text: String) {
    setText(Editable.Factory.getInstance().newEditable(text))
}
