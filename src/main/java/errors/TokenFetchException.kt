package errors

/**
 * Tokenising failed for another reason.
 */
class TokenFetchException(cause: Throwable?, message: String?) : FetchException(cause, message ?: cause?.message)
