package model

/**
 * Why a card could not be tokenised.
 */
enum class CardErrorCode {
    InvalidNumber,
    InvalidCVV,
    UnknownCardError,
}
