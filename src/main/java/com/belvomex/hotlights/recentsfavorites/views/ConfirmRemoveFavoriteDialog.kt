/*
 * Builds and shows a modal that asks whether to remove a favorite and reports the answer through
 * two callbacks. The dialog is created before its layout is wired, so the click handlers can close
 * it. The no and close buttons cancel, which runs onCancel through the cancel listener, while yes
 * dismisses, so only onConfirm runs.
 */
package com.belvomex.hotlights.recentsfavorites.views

import android.content.Context
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.R

/**
 * Confirmation dialog shown before removing a favorite.
 */
class ConfirmRemoveFavoriteDialog {
    companion object {
        fun show(
            context: Context?,
            name: String?,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            // A null context, such as from a detached fragment, shows nothing and calls neither
            // callback.
            if (context == null) return
            val dialogBuilder = AlertDialog.Builder(context)
            val dialog = dialogBuilder.create()
            val inflater = LayoutInflater.from(context)
            val dialogLayout = inflater.inflate(R.layout.dialog_favorite_confirm_remove, null)

            dialogLayout.findViewById<Button>(R.id.dlgConfirmRemoveFavoriteNo).setOnClickListener {
                dialog.cancel()
            }

            dialogLayout.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton).setOnClickListener {
                dialog.cancel()
            }

            dialogLayout.findViewById<Button>(R.id.dlgConfirmRemoveFavoriteYes).setOnClickListener {
                // dismiss does not fire the cancel listener, so confirming never also runs
                // onCancel.
                dialog.dismiss()
                onConfirm()
            }

            // A null, empty or whitespace-only name falls back to the generic phrase.
            val titleName = if (name.isNullOrBlank()) "this favorite" else name
            dialogLayout.findViewById<TextView>(R.id.dlgConfirmRemoveFavoriteTitle).text =
                "Are you sure you want to remove $titleName?"

            dialog.setView(dialogLayout)
            // Back presses and outside taps also cancel, so they report onCancel as well.
            dialog.setOnCancelListener { onCancel() }
            dialog.window?.attributes?.windowAnimations = R.style.SlideUpDownAnimation
            dialog.show()

            // The title can be found through the dialog only once it is shown; focusing it makes
            // screen readers announce the question first.
            dialog.findViewById<TextView>(R.id.dlgConfirmRemoveFavoriteTitle)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }
}
