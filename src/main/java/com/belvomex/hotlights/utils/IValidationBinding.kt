/*
 * Contract linking a form field to its validator's errors, touch tracking and validity.
 */
package com.belvomex.hotlights.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface IValidationBinding {
    fun observeErrorMessage(viewLifecycleOwner: LifecycleOwner)
    fun getTarget(): View
    fun attachTouchedListener()
    fun isValid(): Boolean
}
