package googlepay

/**
 * How the wallet payment sheet presents the total: an estimate, a final total with the default
 * "Continue" button, or a final total that the sheet's button completes at once.
 */
enum class CheckoutStatus {
    EstimatedDefault,
    FinalDefault,
    FinalImmediatePurchase,
}
