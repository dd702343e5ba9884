package com.belvomex.hotlights.auth.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import c4.y_2
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.addAccessibilityDelegate(fieldName: String, hintText: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: y_2) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            var text: CharSequence? = this@addAccessibilityDelegate.text
            // The password field's own hint is not read out
            val tfHintText = if (hint.toString() == "Password") {
                ""
            } else {
                hint.toString()
            }
            if (text != null && text.isBlank()) {
                text = tfHintText
            }
            val description = String.format("%s. %s. Hint: %s.", fieldName, text, hintText)
            info.e1(description)
        }
    })
}
