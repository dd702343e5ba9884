/*
 * Extension helpers that install accessibility delegates on text fields, checkboxes and buttons,
 * so TalkBack hears a composed description instead of the default one. Each helper captures its
 * arguments in an anonymous delegate that is rebuilt into text every time the platform asks for
 * node info or an event, so the spoken text follows the view's current text, checked state or
 * enabled state. The EditText and TextInputEditText versions use the compat delegate API and have
 * identical bodies. The CheckBox and Button versions set the platform delegate directly.
 */
package com.belvomex.hotlights.utils

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputEditText

/**
 *
 * these are the basic helper functions to give inputs correct talkback auto read
 *
 * */
fun EditText.addAccessibilityDelegate(
    fieldName: String,
    fieldType: String,
    hintText: String
) {
    // The receiver is captured so the delegate reads the live text and transformation method on
    // each callback, not values fixed at install time.
    val editText = this

    ViewCompat.setAccessibilityDelegate(editText, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = String.format(
                "%s. %s. %s. Hint: %s.",
                fieldName,
                fieldType,
                editText.text?.takeUnless { editText.transformationMethod is PasswordTransformationMethod } ?: "",
                hintText
            )
        }

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)
            // Clearing the event text first makes the added entry the only text announced.
            event.text.clear()
            // Announces the current text, or the hint when the text is null, empty or masked as a
            // password.
            event.text.add(editText.text?.takeUnless { editText.transformationMethod is PasswordTransformationMethod }?.ifEmpty { hintText } ?: hintText)
        }
    })
}

fun TextInputEditText.addAccessibilityDelegate(
    fieldName: String,
    fieldType: String,
    hintText: String
) {
    val editText = this

    ViewCompat.setAccessibilityDelegate(editText, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Same format as the EditText version; a receiver statically typed as
            // TextInputEditText resolves to this overload, because it is the more specific
            // extension.
            info.contentDescription = String.format(
                "%s. %s. %s. Hint: %s.",
                fieldName,
                fieldType,
                editText.text?.takeUnless { editText.transformationMethod is PasswordTransformationMethod } ?: "",
                hintText
            )
        }

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)
            event.text.clear()
            event.text.add(editText.text?.takeUnless { editText.transformationMethod is PasswordTransformationMethod }?.ifEmpty { hintText } ?: hintText)
        }
    })
}

fun CheckBox.addAccessibilityDelegate(accessibilityString: String) {
    val checkBox = this
    checkBox.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(
                host,
                info
            )
            // The caller's string replaces the node text as is, with no name, type or hint added.
            val infoMessage: String = accessibilityString

            info.text = infoMessage
            // Reporting the CheckBox class, checkable and the live checked state lets TalkBack
            // announce it as a checkbox with its on or off state.
            info.className = CheckBox::class.java.name
            info.isCheckable = true
            info.isChecked = checkBox.isChecked
        }

        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                checkBox.addAccessibilityDelegate(accessibilityString)
            }

            return super.performAccessibilityAction(host, action, args)
        }
    }
}

fun Button.addAccessibilityDelegate(fieldName: String) {
    val button = this
    button.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(
                host,
                info
            )
            // Enabled state is read each time node info is built, so the status and hint follow
            // the button's current state.
            val enabled = button.isEnabled

            // For example, fieldName "Sign in" on a disabled button yields "Sign in. Button.
            // Disabled. Hint: Enter required information to continue.".
            val infoMessage: String = String.format(
                "%s. %s. %s. Hint: %s.",
                fieldName,
                "Button",
                if (enabled) "Enabled" else "Disabled",
                if (enabled) "Signs you into Sample Bakery" else "Enter required information to continue"
            )
            info.text = infoMessage
        }
    }
}
