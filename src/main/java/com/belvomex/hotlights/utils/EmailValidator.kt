package com.belvomex.hotlights.utils

/**
 * Provides validation for a simple email.
 */
class EmailValidator(dataDelegate: () -> String?) :
    RequiredValidator(dataDelegate, "Must be a valid email address", ".+@[^.]+\\..+"), IValidator
