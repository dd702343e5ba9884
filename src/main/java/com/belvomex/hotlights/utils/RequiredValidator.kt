/*
 * Validates strings. Null or empty text gets the required-field error. Otherwise, when a non-empty
 * regex is given, the whole text must match it or errorMessage is returned.
 */
package com.belvomex.hotlights.utils

open class RequiredValidator(
    dataDelegate: () -> String?,
    errorMessage: String,
    regex: String? = null
) : Validator<String?>(dataDelegate, { text ->
    when {
        text.isNullOrEmpty() -> "This field is required"
        regex?.isNotEmpty() == true && !regex.toRegex().matches(text) -> errorMessage
        else -> null
    }
}), IValidator
