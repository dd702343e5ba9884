/*
 * Shows an error dialog whose title, body and button text come from string resources, with a
 * second set used when the arguments carry the start-new-order flag. newInstance packs a
 * GeneralError into the fragment arguments. onCreateDialog reads the key and flag back, and the
 * submit button hands both to the host's listener, which is captured in onAttach and cleared in
 * onDetach. The customer-service phrase in the body becomes a tappable link.
 */
package com.belvomex.hotlights.widgets

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.DialogGeneralErrorBinding
import com.belvomex.hotlights.models.GeneralError

class DynamicGeneralErrorDialog : DialogFragment() {

    /**
     * Null when the hosting context does not implement GeneralErrorDialogListener; the submit
     * button then only dismisses.
     */
    private var listener: GeneralErrorDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? GeneralErrorDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = activity?.let { AlertDialog.Builder(it) }
            ?: throw IllegalStateException("Activity cannot be null")
        val dialogView = DialogGeneralErrorBinding.inflate(requireActivity().layoutInflater)

        var title = getString(R.string.something_went_wrong)
        var body = getString(R.string.there_was_a_problem_loading_your_data_please)
        var buttonText = getString(R.string.general_retry_error_try_again)
        // Missing arguments and a missing flag both give false, so the retry texts stay.
        val startNewOrder = arguments?.getBoolean(ARG_START_NEW_ORDER) ?: false
        if (startNewOrder) {
            title = getString(R.string.something_went_wrong)
            body = getString(R.string.we_re_sorry_for_the_trouble)
            buttonText = getString(R.string.start_over)
        }

        // Only an exact, case-sensitive match of the phrase is replaced; a body without it is
        // shown with no link.
        val replacementString =
            "&lt;a href=&quot;https://www.bakery.example/help&quot; style=&quot;text-decoration:none&quot;&gt;contact customer service&lt;/a&gt;"
        // The link is escaped, so it is decoded once before being parsed as HTML
        val html: Spanned = HtmlCompat.fromHtml(
            HtmlCompat.fromHtml(body.replace("contact customer service", replacementString), HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        dialogView.dialogGeneralErrorContentTitle.text = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)

        dialogView.dialogGeneralErrorContentBody.text = html
        // Lets the anchor span react to taps; without it the link would show but not open.
        dialogView.dialogGeneralErrorContentBody.movementMethod = LinkMovementMethod.getInstance()
        // Dismisses without notifying the listener.
        dialogView.dialogGeneralErrorContentBody.setOnClickListener {
            dialog?.dismiss()
        }

        dialogView.submitButton.text = buttonText
        dialogView.closeButton.setOnClickListener {
            // Closing cancels rather than dismisses and never reaches the listener.
            dialog?.cancel()
        }

        // The listener is told before dismissal, with the stored key and the same flag that chose
        // the texts.
        dialogView.submitButton.setOnClickListener {
            listener?.let { list ->
                val key = arguments?.getString(ARG_KEY) ?: ""
                list.onGeneralErrorAction(key, startNewOrder)
            }
            dialog?.dismiss()
        }

        dialogBuilder.setView(dialogView.root)
        return dialogBuilder.create()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog is showing, so its window spans the full width while
        // the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val ARG_KEY = "key"
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"
        private const val ARG_BUTTON_TEXT = "buttonText"
        private const val ARG_START_NEW_ORDER = "startNewOrder"
        /**
         * Values go into the arguments Bundle so they survive the system recreating the fragment.
         */
        fun newInstance(error: GeneralError): DynamicGeneralErrorDialog {
            val fragment = DynamicGeneralErrorDialog()
            val args = Bundle()
            args.run {
                putString(ARG_KEY, error.key)
                putString(ARG_TITLE, error.title)
                putString(ARG_BODY, error.body)
                putString(ARG_BUTTON_TEXT, error.buttonText)
                putBoolean(ARG_START_NEW_ORDER, error.startNewOrder)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
