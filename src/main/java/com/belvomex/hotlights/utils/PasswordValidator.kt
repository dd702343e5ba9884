/*
 * A required field that must have at least seven characters including a digit.
 */
package com.belvomex.hotlights.utils

class PasswordValidator(dataDelegate: () -> String?): RequiredValidator(dataDelegate, "Must be at least 7 characters with at least 1 number", "^(?=.*\\d).{7,}\$"), IValidator
