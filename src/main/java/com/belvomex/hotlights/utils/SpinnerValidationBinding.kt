/*
 * Binds a Spinner to an IValidator. Validity comes straight from the validator. Touch and focus
 * listeners record whether the user has interacted with the spinner. The validator's error
 * LiveData shows or hides an error view and a label.
 */
package com.belvomex.hotlights.utils

import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.widgets.FormFieldLabel

class SpinnerValidationBinding(
    val spinner: Spinner,
    private val spinnerLabel: FormFieldLabel,
    private val spinnerErrorView: TextView,
    val validator: IValidator
) : IValidationBinding {

    override fun getTarget(): View = spinner

    var touchedByUser : Boolean = false

    override fun attachTouchedListener() {
        // A spinner needs both focus and touch listeners to tell whether the user has touched it
        spinner.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                // Only losing focus marks the spinner as touched; gaining focus does not.
                touchedByUser = true
        }

        spinner.setOnTouchListener { v, event ->
            touchedByUser = true
            // Returning false leaves the event unconsumed, so the spinner's own touch handling
            // still runs.
            false
        }
    }

    override fun isValid(): Boolean {
        return validator.isValid()
    }

    override fun observeErrorMessage(viewLifecycleOwner: LifecycleOwner) {
        validator.errorMessage.observe(viewLifecycleOwner) {
            spinnerErrorView.text = it
            // A null or blank message hides the error view and shows the label; any other text
            // hides the label and shows the error.
            spinnerErrorView.toggleVisibility(!it.isNullOrBlank())
            spinnerLabel.toggleVisibility(it.isNullOrBlank())
        }
    }
}
