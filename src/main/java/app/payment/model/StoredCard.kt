package app.payment.model

import model.CardBrand

/**
 * A tokenised card: id is the payment gateway's token for it. Expiry month and year are null when
 * the gateway does not report them.
 */
open class StoredCard(
    val id: String,
    val last4: String,
    val cardType: CardBrand,
    val expMonth: Int?,
    val expYear: Int?,
    val postalCode: String,
    val countryCode: String,
    val email: String,
    val digitalWalletCardDescription: String,
    val billingAddress: Address,
    val fullName: String,
    val phoneNumber: String,
    val isDigitalWallet: Boolean,
    val environment: Environment,
)
