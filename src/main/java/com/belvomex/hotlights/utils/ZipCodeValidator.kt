/*
 * A required field that must be exactly five digits, with a default error message.
 */
package com.belvomex.hotlights.utils

class ZipCodeValidator(dataDelegate: () -> String?, errorMessage: String): RequiredValidator(dataDelegate, errorMessage, "\\d{5}"), IValidator {
    constructor(dataDelegate: () -> String?): this(dataDelegate, "Must be 5 digit zip code")
}
