/*
 * Lets the user confirm removing a saved card. newInstance puts the card description into the
 * fragment arguments, and the dialog reads it from there when it is built. The Remove and Cancel
 * buttons report back through the listener, which the host has to set after it creates the
 * fragment.
 */
package com.belvomex.hotlights.account.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class DeletePaymentMethodConfirmationDialogFragment : DialogFragment() {

    /**
     * Held only in memory, not in the arguments bundle. When it is null, either button still
     * closes the dialog but no callback runs.
     */
    var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read with the same key that newInstance writes. If the argument is missing, the string
        // template below prints it as the text null.
        val touName = this.arguments?.getString(PAYMENT_METHOD)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Remove Card")
        builder.setMessage("Remove card $touName?")
        builder.setPositiveButton("Remove") { _: DialogInterface, _: Int ->
            this.listener?.onDelete()
        }
        builder.setNegativeButton("Cancel") { _: DialogInterface, _: Int ->
            this.listener?.onCancel()
        }

        val dialog = builder.create()
        return dialog
    }

    companion object {
        const val PAYMENT_METHOD = "PaymentMethod"

        fun newInstance(cardDescription: String) : DeletePaymentMethodConfirmationDialogFragment {
            val args = Bundle()
            args.putString(PAYMENT_METHOD, cardDescription)

            val fragment = DeletePaymentMethodConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface DialogListener {
        fun onDelete()
        fun onCancel()
    }
}
