package errors

import model.CardErrorCode

/**
 * The card itself was refused; errorCode says why when it is known.
 */
class CardFetchException(cause: Throwable?, message: String?, val errorCode: CardErrorCode?) : FetchException(cause, message) {
    constructor(cause: Throwable) : this(cause, cause.message, null)
    constructor(errorCode: CardErrorCode, message: String?) : this(null, message, errorCode)
}
