/*
 * Shows an alert dialog built from dialog_auth_account_exists, with the message as its
 * instructions text. The close button cancels the dialog. The sign-in button dismisses it and then
 * runs onSignIn. A null context shows nothing.
 */
package com.belvomex.hotlights.auth.views

import android.content.Context
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.R

class AccountExistsDialog {
    companion object {
        fun show(context: Context?, message: String, onSignIn: () -> Unit) {
            if (context == null) return

            val alertDialog = AlertDialog.Builder(context).create()

            val inflater = LayoutInflater.from(context)

            val layout = inflater.inflate(R.layout.dialog_auth_account_exists, null)

            layout.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
                alertDialog.cancel()
            }

            layout.findViewById<Button>(R.id.dlgSignInButton).setOnClickListener {
                alertDialog.dismiss()
                onSignIn.invoke()
            }

            layout.findViewById<TextView>(R.id.dlgAuthAccountExistsInstructions).text = message

            alertDialog.setView(layout)

            alertDialog.show()

            // Runs after show(), once the dialog's views are attached, and asks for accessibility
            // focus on the title. The safe call skips this if the title view is not found.
            alertDialog.findViewById<TextView>(R.id.dlgAuthAccountExistsTitle)
                    ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }
}
