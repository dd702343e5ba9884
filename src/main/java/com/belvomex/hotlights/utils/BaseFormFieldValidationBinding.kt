/*
 * Connects a form field layout to its validator. It pushes the validator's error messages into the
 * field and marks the field touched when focus leaves it. Validity checks are forwarded to the
 * validator unchanged.
 */
package com.belvomex.hotlights.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.belvomex.hotlights.widgets.IFormFieldLayout

open class BaseFormFieldValidationBinding(private val formField: IFormFieldLayout, private val validator: IValidator) :
    IValidationBinding {
    override fun observeErrorMessage(viewLifecycleOwner: LifecycleOwner) {
        // Observing through the lifecycle owner stops error updates once that owner is destroyed.
        validator.errorMessage.observe(viewLifecycleOwner) { error ->
            formField.showErrorIfSet(error)
        }
    }

    /**
     * Assumes every IFormFieldLayout passed in is a View; any other implementation throws
     * ClassCastException here.
     */
    override fun getTarget(): View = formField as View

    override fun attachTouchedListener() {
        // Replaces any focus listener already set on the edit text, and attaches nothing when
        // editText is null.
        formField.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.fieldTouched()
            } else {
                formField.scrollIfNeeded()
            }
        }
    }

    override fun isValid(): Boolean {
        return validator.isValid()
    }
}
