/*
 * Shows a dialog where the user picks an order time from a set of available times, and passes the
 * chosen OrderTime back to a listener. newInstance packs the times, the ASAP flag, the current
 * time, the texts and the close-button flag into the arguments Bundle. onCreateDialog reads them
 * back, loads them into the OrderTimingView and wires the buttons. The listener is taken from the
 * host in onAttach only when the host implements the interface. The submit button reports a time
 * only when the view says the choice is valid.
 */
package com.belvomex.hotlights.ordering.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.models.AvailableOrderTimes
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.views.OrderTimingView

class OrderTimingDialogFragment : DialogFragment() {
    /**
     * Null unless the host context implements the interface or a caller assigns it. When it is
     * null, a valid submit still closes the dialog but reports nothing.
     */
    var listener: OnOrderTimeChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOrderTimeChangedListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails fast when the fragment is not attached, because the builder needs the activity as
        // its context.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val alertDialogBuilder = AlertDialog.Builder(activity)

        val inflater = requireActivity().layoutInflater
        val contentView = inflater.inflate(R.layout.dialog_order_timing, null)
        val orderTimingView = contentView.findViewById<OrderTimingView>(R.id.dialogOrderTimingTimingView)

        // The times are stored as an array, so they are read back as one. If the cast fails or an
        // argument is missing, load is skipped and the view keeps whatever state it starts with.
        val times = arguments?.getSerializable(ARG_TIMES) as? Array<AvailableOrderTimes>
        // Defaults to false both when there are no arguments and when the key is absent.
        val allowAsap = arguments?.getBoolean(ARG_ALLOW_ASAP, false) ?: false
        val currentTime = arguments?.getSerializable(ARG_CURRENT_TIME) as? OrderTime
        if (times != null && currentTime != null) {
            orderTimingView.load(times.toList(), allowAsap, currentTime)
        }

        with(contentView.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton)) {
            // Cancel closes the dialog without calling the listener, so the current time stays
            // unchanged.
            setOnClickListener { dialog!!.cancel() }
            // Without any arguments the close button shows. With arguments but no key, getBoolean
            // gives false and the button is hidden. newInstance always sets the key.
            visibility = if (arguments?.getBoolean(ARG_CLOSE_BUTTON) ?: true) View.VISIBLE else View.GONE
        }

        with(contentView.findViewById<TextView>(com.belvomex.hotlights.R.id.headerText)) {
            text = arguments?.getString(ARG_HEADING_TEXT)
        }

        with(contentView.findViewById<Button>(com.belvomex.hotlights.R.id.submitButton)) {
            setOnClickListener {
                // If the choice is not valid, nothing happens and the dialog stays open. The !!
                // depends on getOrderTime returning a value whenever isValid is true.
                if (orderTimingView.isValid()) {
                    listener?.onOrderTimeChanged(orderTimingView.getOrderTime()!!)
                    dialog!!.dismiss()
                }
            }
            text = arguments?.getString(ARG_BUTTON_TEXT)
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setView(contentView)
        val window = alertDialog.window?.attributes
        // Changes the window attributes of the created dialog, so the slide animation applies to
        // this dialog only.
        window?.windowAnimations = R.style.SlideUpDownAnimation

        return alertDialog
    }

    companion object {
        private const val ARG_TIMES = "times"
        private const val ARG_ALLOW_ASAP = "allowAsap"
        private const val ARG_CURRENT_TIME = "currentTime"
        private const val ARG_BUTTON_TEXT = "buttonText"
        private const val ARG_HEADING_TEXT = "headingText"
        private const val ARG_CLOSE_BUTTON = "closeButton"

        fun newInstance(
                availableOrderTimes: List<AvailableOrderTimes>,
                allowAsap: Boolean,
                currentOrderTime: OrderTime,
                buttonText: String,
                headingText: String,
                closeButton: Boolean
        ): OrderTimingDialogFragment {
            val fragment = OrderTimingDialogFragment()
            val args = Bundle()
            // The List becomes an array so it can be stored as a Serializable. It is read back as
            // an Array in onCreateDialog.
            args.putSerializable(ARG_TIMES, availableOrderTimes.toTypedArray())
            // The boolean and string values also go in through putSerializable. The typed getters
            // in onCreateDialog read them back from the same Bundle by key.
            args.putSerializable(ARG_ALLOW_ASAP, allowAsap)
            args.putSerializable(ARG_CURRENT_TIME, currentOrderTime)
            args.putSerializable(ARG_BUTTON_TEXT, buttonText)
            args.putSerializable(ARG_HEADING_TEXT, headingText)
            args.putSerializable(ARG_CLOSE_BUTTON, closeButton)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called once per valid submit, with the time the view returns.
     */
    interface OnOrderTimeChangedListener {
        fun onOrderTimeChanged(orderTime: OrderTime)
    }
}
