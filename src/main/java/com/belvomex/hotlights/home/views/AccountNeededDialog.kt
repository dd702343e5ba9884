/*
 * Shows a custom account-needed dialog with close, create-account and sign-in buttons. The view is
 * inflated without a parent and attached before showing, and the slide animation is set on the
 * window attributes. After the dialog appears, accessibility focus is sent to its title.
 */
package com.belvomex.hotlights.home.views

import android.content.Context
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.belvomex.hotlights.R

class AccountNeededDialog {

    companion object {
        fun show(context: Context?, onSignIn: () -> Unit, onCreate: () -> Unit) {

            // With no context nothing is shown, and neither callback can run.
            context?:return

            val dialog = AlertDialog.Builder(context).create()
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.dialog_account_needed, null)

            // To dismiss dialog without performing any other actions
            val imageButton = dialogView.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton)
            imageButton.setOnClickListener {
                // Cancelling closes the dialog without calling either callback.
                dialog.cancel()
            }

            // To create an account
            dialogView.findViewById<Button>(R.id.dlgAccountNeededCreate).setOnClickListener {
                // The callback runs before the dialog is dismissed.
                onCreate()
                dialog.dismiss()
            }

            // To sign in
            dialogView.findViewById<Button>(R.id.dlgAccountNeededSignIn).setOnClickListener {
                onSignIn()
                dialog.dismiss()
            }

            dialog.setView(dialogView)

            val lp = dialog.window?.attributes
            // If the window is null, the animation is skipped and the dialog still shows.
            lp?.windowAnimations = R.style.SlideUpDownAnimation

            dialog.show()

            // The title is looked up only after show(), when the content view exists. If it is not
            // found, the safe call skips the event.
            dialog.findViewById<TextView>(R.id.dlgAccountNeededTitle)
                ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }
}
