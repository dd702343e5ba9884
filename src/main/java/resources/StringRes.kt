package resources

import com.belvomex.hotlights.R

/**
 * The messages the payment code reports card and token failures with.
 */
object StringRes {
    val cvvInputError = R.string.payment_cvv_input_error
    val invalidCvvError = R.string.payment_invalid_cvv_error
    val generalError = R.string.payment_general_error
    val unknownCardError = R.string.payment_unknown_card_error
    val unsupportedCardError = R.string.payment_unsupported_card_error
}
