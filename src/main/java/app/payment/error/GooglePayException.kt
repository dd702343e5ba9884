package app.payment.error

import googlepay.ErrorType

/**
 * A wallet payment failure: the underlying cause and what kind of failure it was.
 */
class GooglePayException(cause: Throwable, val errorType: ErrorType) : Exception(cause.message, cause) {
    fun errorCode(): Int = errorType.code
}
