package errors

/**
 * The input given for tokenising was not usable.
 */
class InputException(cause: Throwable?, message: String?) : FetchException(cause, message) {
    constructor(cause: Throwable) : this(cause, cause.message)
    constructor(message: String?) : this(null, message)
}
