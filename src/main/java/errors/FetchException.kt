package errors

/**
 * A card or CVV could not be tokenised.
 */
open class FetchException(cause: Throwable?, message: String? = cause?.message) : Exception(message, cause)
