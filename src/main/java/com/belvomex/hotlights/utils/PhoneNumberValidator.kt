package com.belvomex.hotlights.utils

/**
 * A 10-digit phone number; formatting characters such as "(555) 123-4567" are ignored.
 */
class PhoneNumberValidator(dataDelegate: () -> String?) :
    RequiredValidator(dataDelegate, "Must be a 10 digit phone number", "\\D*(\\d\\D*){10}"), IValidator
