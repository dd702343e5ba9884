package app.payment.model

/**
 * The state of one card form field.
 */
data class FieldState(
    val isValid: Boolean,
    val isFocused: Boolean,
    val isEmpty: Boolean,
    val wasEdited: Boolean,
    val wasFocused: Boolean,
)
