/*
 * Pairs a ProfileFormFieldLayout with an IValidator; all behavior comes from
 * BaseFormFieldValidationBinding.
 */
package com.belvomex.hotlights.utils

import com.belvomex.hotlights.widgets.ProfileFormFieldLayout

class ProfileFormFieldLayoutValidationBinding(private val fieldLayout: ProfileFormFieldLayout, val validator: IValidator)
    : BaseFormFieldValidationBinding(fieldLayout, validator) {
}
