/*
 * Builds and shows a confirm-or-cancel dialog from a binding layout, with optional text overrides
 * and a callback that runs only on confirm.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.DialogOrderConfirmStartOverBinding

class ConfirmNewOrderAlertDialog {
  companion object {
    fun show(
      context: Context?,
      onConfirm: () -> Unit,
      confirmText: String? = null,
      cancelText: String? = null,
      message: String? = null
    ) {
      // Without a context no dialog is shown and onConfirm never runs.
      context ?: return

      val dialog = AlertDialog.Builder(context).create()
      val binding: DialogOrderConfirmStartOverBinding =
        DialogOrderConfirmStartOverBinding.inflate(LayoutInflater.from(context))

      binding.dlgStartOverCancelButton.setOnClickListener {
        dialog.cancel()
      }

      binding.closeButton.setOnClickListener {
        dialog.cancel()
      }

      binding.dlgStartOverConfirmButton.setOnClickListener {
        // The dialog is dismissed before onConfirm, so the callback runs after the dialog has
        // started closing.
        dialog.dismiss()
        onConfirm()
      }

      dialog.setView(binding.root)
      dialog.window?.run {
        attributes.windowAnimations = R.style.SlideUpDownAnimation
      }
      // Null overrides keep the texts defined in the layout.
      confirmText?.let { binding.dlgStartOverConfirmButton.text = it }
      cancelText?.let { binding.dlgStartOverCancelButton.text = it }
      message?.let { binding.tvMessage.text = it }
      dialog.show()

      // Sent after show so that screen readers move focus to the title first.
      with(binding.dlgStartOverTitle) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
      }
    }
  }
}
