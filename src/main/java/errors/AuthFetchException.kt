package errors

/**
 * The payment gateway refused the publishable key.
 */
class AuthFetchException(cause: Throwable) : FetchException(cause)
