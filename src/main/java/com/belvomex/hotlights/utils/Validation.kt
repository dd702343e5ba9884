/*
 * Applies one action to every binding in the list: observing error messages for a lifecycle owner,
 * or attaching touch listeners.
 */
package com.belvomex.hotlights.utils

import androidx.lifecycle.LifecycleOwner

fun subscribeToValidationErrors(
    bindings: ArrayList<IValidationBinding>,
    viewLifecycleOwner: LifecycleOwner
) {
    bindings.forEach {
        it.observeErrorMessage(viewLifecycleOwner)
    }
}

fun attachFieldTouchedListeners(bindings: ArrayList<IValidationBinding>) {
    bindings.forEach {
        it.attachTouchedListener()
    }
}
