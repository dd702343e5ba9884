package cvv

/**
 * The payment gateway's single-use token for a card's CVV.
 */
class CvvToken(val token: String)
