/*
 * Builds and shows an alert dialog from a content record, rendering its title and body as HTML.
 * The close button cancels the dialog. The submit button dismisses it. Only when the acknowledge
 * box is checked does submit first store the record's key through preferences. Everything happens
 * in the companion's show call.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.R
import com.belvomex.hotlights.models.DynamicContent

/**
 * A dialog that renders an html body string.
 *
 * The dialog can be canceled or an 'acknowledged' key can be persisted to the device.
 */
class DynamicContentDialogFragment : DialogFragment() {
    companion object {
        fun show(context: Context?, preferences: Preferences, message: DynamicContent) {
            // With a null context, nothing is built or shown.
            if(context == null) return
            // Created before the view so the button listeners below can close over it.
            val dialog = AlertDialog.Builder(context).create()
            // Inflated without a parent, since setView attaches it to the dialog.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_dynamic_content, null)
            dialogView .also {
                it.findViewById<TextView>(R.id.dialogDynamicContentTitle).text = Html.fromHtml(message.title)
                it.findViewById<TextView>(R.id.dialogDynamicContentBody).text = Html.fromHtml(message.body)

                it.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton).setOnClickListener { dialog.cancel() }
                it.findViewById<Button>(com.belvomex.hotlights.R.id.submitButton).setOnClickListener {
                    val checkBox = dialogView.findViewById<CheckBox>(R.id.dialogDynamicContentAcknowledgeCheckbox)
                    // The checkbox is read at click time, so its final state decides whether the
                    // key is kept.
                    if(checkBox.isChecked) {
                        preferences.acknowledgePopupKey(message.key)
                    }
                    dialog.dismiss()
                }
            }
            dialog.setView(dialogView)
            dialog.show()
        }
    }
}
