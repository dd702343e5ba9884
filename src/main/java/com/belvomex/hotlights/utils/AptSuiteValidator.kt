package com.belvomex.hotlights.utils

/**
 * A validator that checks non-empty input against [regex] when one is given. Empty input, or a missing regex,
 * is always valid; otherwise a mismatch yields [errorMessage].
 */
open class AptSuiteValidator (
    dataDelegate: () -> String?,
    errorMessage: String,
    regex: String? = null
) : Validator<String?>(dataDelegate, { data ->
    var error: String? = null
    /**
     * Null or empty data passes even with a regex set; matches() needs the whole string to match,
     * not a substring.
     */
    if (!data.isNullOrEmpty() && !regex.isNullOrEmpty() && !regex.toRegex().matches(data)) {
        error = errorMessage
    }
    error
})
