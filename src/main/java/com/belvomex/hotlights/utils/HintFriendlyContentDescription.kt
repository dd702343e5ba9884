package com.belvomex.hotlights.utils

import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Gives a text field a spoken description without hiding what it shows: a plain content
 * description would replace the field's text and hint for TalkBack, so the description is put in
 * the node's hint instead, read after the current text.
 */
fun setHintFriendlyContentDescription(view: TextView, description: CharSequence) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.hintText = description
        }
    })
}
