/*
 * Shows an alert dialog titled "Tool tip" that displays the sign-in tooltip layout with a single
 * Close button. Pressing Close dismisses the dialog and notifies an optional listener that the
 * host assigns after creating the fragment with newInstance.
 */
package com.belvomex.hotlights.auth.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R

class SignInTooltipDialogFragment : DialogFragment() {

    /**
     * Stays null unless the host sets it, in which case Close only dismisses the dialog.
     */
    var listener: DialogListener? = null

    companion object {
        fun newInstance(): SignInTooltipDialogFragment {
            return SignInTooltipDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Tool tip")
        builder.setNegativeButton("Close") { dialog, id ->
            listener?.onCancel()
        }
        builder.setView(R.layout.fragment_signin_tooltip)

        return builder.create()
    }

    interface DialogListener {
        fun onCancel()
    }
}
