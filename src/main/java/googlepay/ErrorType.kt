package googlepay

/**
 * The kind of a wallet payment failure; code is what is reported for it.
 */
enum class ErrorType(val code: Int) {
    NetworkError(0),
    DeveloperError(1),
    InternalError(2),
}
