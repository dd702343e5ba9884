/*
 * Accepts a value only if it is exactly two characters long and, once uppercased, equals the
 * abbreviation of some entry in Constants.states. Null, any other length and unknown codes all get
 * the same error message.
 */
package com.belvomex.hotlights.utils

import com.belvomex.hotlights.Constants
import java.util.Locale

class StateValidator(dataDelegate: () -> String?)
    : Validator<String?>({
    dataDelegate()
}, {
    val validState = Constants.states.any { state ->
        state.abbreviation == it?.uppercase(Locale.US)
    }
    val error = "Please enter a valid state"
    if (it == null) {
        error
    } else {
        if(it.matches(".{2}".toRegex())) {
            if (validState) {
                null
            } else {
                error
            }
        } else {
            error
        }
    }
})
