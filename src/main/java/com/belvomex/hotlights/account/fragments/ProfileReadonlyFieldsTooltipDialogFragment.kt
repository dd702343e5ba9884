/*
 * Shows a help dialog whose body is an HTML string resource rendered in a padded TextView with
 * tappable links. Its OK button invokes the optional onOK callback, and a slide animation style is
 * applied to the dialog window.
 */
package com.belvomex.hotlights.account.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.utils.asDp

class ProfileReadonlyFieldsTooltipDialogFragment : DialogFragment() {

    /**
     * When null, pressing OK only dismisses the dialog.
     */
    var onOK: (() -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val spanned = Html.fromHtml(getString(R.string.profile_readonly_fields_tooltip), FROM_HTML_MODE_LEGACY)
        val textView = TextView(context).apply {
            setText(spanned, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, links in the spanned text would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        val displayMetrics = textView.resources.displayMetrics
        // The same padding value, converted through asDp with the display metrics, is applied to
        // all four sides.
        val paddingPx = 24.asDp(displayMetrics)
        textView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        val builder = AlertDialog.Builder(requireActivity(), )
        builder.setTitle("Help")
        builder.setNeutralButton("OK") { _, _ ->
            this.onOK?.invoke()
        }

        val dialog = builder.create()
        dialog.setView(textView)
        // If the window or its attributes are null, no animation is set.
        dialog.window?.attributes?.windowAnimations =R.style.SlideUpDownAnimation
        return dialog
    }
}
