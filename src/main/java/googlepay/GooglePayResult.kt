package googlepay

import model.StoredCard

/**
 * The outcome of a wallet payment sheet: the tokenised card, or why there is none.
 */
sealed class GooglePayResult {
    data class Success(val card: StoredCard) : GooglePayResult()
    data class Failure(val error: GooglePayException) : GooglePayResult()
}
