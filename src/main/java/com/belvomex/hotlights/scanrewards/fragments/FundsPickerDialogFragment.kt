/*
 * Lets the user pick an amount from an evenly spaced range and reports it to the host. newInstance
 * stores min, max and interval in the arguments. onCreateDialog expands them into parallel numeric
 * and formatted lists, gives the formatted list to a NumberPicker that works by index, and on OK
 * maps the picker's index back to a number. onAttach has to run first, because it binds the host
 * as the listener that receives the value.
 */
package com.belvomex.hotlights.scanrewards.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatDialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.TrackNonFatal

class FundsPickerDialogFragment : AppCompatDialogFragment() {

    private var listener: OnFragmentInteractionListener? = null
    private var picker: NumberPicker? = null
    private val numericValues: MutableList<Int> = mutableListOf()
    private val displayValues: MutableList<String> = mutableListOf()

    private fun generateValues() {
        // The error branch fires only when no arguments bundle is set, because Bundle.getInt
        // returns 0 for a missing key.
        val min = arguments?.getInt(MIN_VALUE) ?: error("min value cannot be null")
        val max = arguments?.getInt(MAX_VALUE) ?: error("max value cannot be null")
        val interval = arguments?.getInt(INTERVAL) ?: error("interval cannot be null")
        if (interval <= 0) error("interval must be greater than zero")
        // Both lists grow in step, so index i means the same entry in each; for example, min 10,
        // max 50 and interval 20 give 10, 30 and 50.
        resources.getString(R.string.fmt_money_int).apply {
            (min..max step interval).forEachIndexed { _, next ->
                numericValues.add(next)
                displayValues.add(String.format(this, next))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast failure is tracked as a
            // non-fatal and then rethrown with a clearer message.
            listener = context as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            TrackNonFatal.trackException(e)
            throw ClassCastException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        generateValues()
        val base = requireActivity().layoutInflater.inflate(R.layout.dialog_number_picker, null)

        picker = base.findViewById<NumberPicker>(R.id.picker).apply {
            minValue = 0
            maxValue = displayValues.size - 1
            displayedValues = displayValues.toTypedArray()
        }

        return AlertDialog.Builder(activity).apply {
            setView(base)
            setPositiveButton("OK") { _, _ ->
                picker?.value?.let {
                     // The picker's value is an index into displayValues, so the numericValues
                     // entry at that index is the amount reported.
                     listener?.onAmountSelected(numericValues[it])
                }
            }
            setNegativeButton("Cancel") { _, _ ->
                dismiss()
            }
        }.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnFragmentInteractionListener {
        fun onAmountSelected(value: Int)
    }

    companion object {
        private const val MIN_VALUE = "minValue"
        private const val MAX_VALUE = "maxValue"
        private const val INTERVAL = "interval"
        fun newInstance(min: Int, max: Int, interval: Int): FundsPickerDialogFragment {
            val args = Bundle()
            args.apply {
                putInt(MIN_VALUE, min)
                putInt(MAX_VALUE, max)
                putInt(INTERVAL, interval)
            }
            return FundsPickerDialogFragment().apply {
                arguments = args
            }
        }
    }
}
