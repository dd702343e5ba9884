package errors

/**
 * The payment gateway is refusing requests for now because too many were made.
 */
class LimitFetchException(cause: Throwable) : FetchException(cause)
