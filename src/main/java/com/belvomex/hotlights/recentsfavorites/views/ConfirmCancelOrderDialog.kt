/*
 * Shows a slide-up confirmation dialog built from an inflated layout; a null context shows
 * nothing. The No and close buttons cancel the dialog, and the cancel listener turns that into
 * onCancel. Yes instead confirms through onConfirm.
 */
package com.belvomex.hotlights.recentsfavorites.views

import android.content.Context
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.DialogOrderConfirmCancelBinding

/**
 * Confirmation dialog shown before canceling a recent order.
 */
class ConfirmCancelOrderDialog {
    companion object {
        fun show(
            context: Context?,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            if (context == null) return
            val dialog = AlertDialog.Builder(context).create()
            val binding = DialogOrderConfirmCancelBinding.inflate(LayoutInflater.from(context))

            binding.dlgConfirmCancelOrderNo.setOnClickListener { dialog.cancel() }
            binding.closeButton.setOnClickListener { dialog.cancel() }
            // Uses dismiss rather than cancel so the cancel listener, and with it onCancel, does
            // not run when the user confirms.
            binding.dlgConfirmCancelOrderYes.setOnClickListener {
                dialog.dismiss()
                onConfirm()
            }

            dialog.setView(binding.root)
            dialog.setOnCancelListener { onCancel() }
            dialog.window?.attributes?.windowAnimations = R.style.SlideUpDownAnimation
            dialog.show()

            // Runs after show so the title takes accessibility focus once the dialog is on screen.
            binding.dlgConfirmCancelOrderTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }
}
