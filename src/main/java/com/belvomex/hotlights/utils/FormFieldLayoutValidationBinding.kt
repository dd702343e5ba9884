/*
 * Binds a FormFieldLayout to a validator using the inherited base behaviour.
 */
package com.belvomex.hotlights.utils

import com.belvomex.hotlights.widgets.FormFieldLayout

class FormFieldLayoutValidationBinding(
    private val fieldLayout: FormFieldLayout,
    val validator: IValidator
) : BaseFormFieldValidationBinding(fieldLayout, validator)
