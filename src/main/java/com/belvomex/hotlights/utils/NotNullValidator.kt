/*
 * Reports errorMessage when the delegate's current value is null, and no error otherwise.
 */
package com.belvomex.hotlights.utils

class NotNullValidator<T>(dataDelegate: () -> T, errorMessage: String)
    : Validator<T>({
    dataDelegate()
}, {
    if (it == null) {
        errorMessage
    } else {
            null
        }
})
