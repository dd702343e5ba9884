/*
 * Shows a rounded, title-less dialog with a month picker and a day picker and, on submit, passes
 * the chosen month and day to the view model as a zero-padded "MM/DD" string. The lifecycle order
 * matters: onCreate sets the style, onCreateDialog adjusts the window, onCreateView inflates the
 * layout, and onViewCreated wires the pickers and button. The day range follows the selected
 * month. Any dismissal then runs the view model's birthday validator.
 */
package com.belvomex.hotlights.auth.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

/**
 * The view model is optional and every use goes through a safe call, so without one the dialog
 * still shows and dismisses but stores and validates nothing.
 */
class DatePickerDialogFragment(
    private val viewModel: CreateConfirmAccountViewModel? = null
) : DialogFragment() {
    private lateinit var submitButton: Button
    private lateinit var dayPicker: NumberPicker
    private lateinit var monthPicker: NumberPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because onCreate runs before onCreateDialog builds the
        // dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.RoundedDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature only works before content is added to the window, which happens after
            // this method returns.
            requestFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        }
        dialog.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_dialog_background,
                null
            )
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_date_pickerl, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The submit button calls setBirthdayDate before dismiss(), so this validation sees the
        // newly chosen date.
        viewModel?.birthdayValidator?.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitButton = view.findViewById(R.id.submitButton)
        dayPicker = view.findViewById(R.id.dayPicker)
        monthPicker = view.findViewById(R.id.monthPicker)

        val monthArray = resources.getStringArray(R.array.months_array)
        monthPicker.minValue = 1
        // Months run from 1 to the array size, so picker values are 1-based month numbers, and the
        // displayed labels match that count exactly.
        monthPicker.maxValue = monthArray.size
        monthPicker.displayedValues = monthArray

        dayPicker.minValue = 1
        dayPicker.maxValue = 31
        // February allows 29 days because no year is picked. Lowering maxValue clamps a higher
        // selection, so switching from day 31 to month 4 leaves day 30.
        monthPicker.setOnValueChangedListener { _, _, newValue ->
            when {
                newValue == 2 -> dayPicker.maxValue = 29
                newValue == 4 || newValue == 6 || newValue == 9 || newValue == 11 -> dayPicker.maxValue =
                    30

                else -> dayPicker.maxValue = 31
            }
        }

        submitButton.setOnClickListener {
            val month = monthPicker.value
            val day = dayPicker.value
            // Locale.US keeps the digits ASCII. For example, month 3 and day 7 become "03/07".
            val monthString = String.format(Locale.US, "%02d", month)
            val dayString = String.format(Locale.US, "%02d", day)

            val dateString = "$monthString/$dayString"
            viewModel?.setBirthdayDate(dateString)

            dismiss()
        }
    }

    private fun isLeapYear(year: Int): Boolean {
        return when {
            (year % 400 == 0) -> true
            (year % 100 == 0) -> false
            (year % 4 == 0) -> true
            else -> false
        }
    }
}
