/*
 * Converts a StoredCard into a flat string-keyed map, nesting its billing address through
 * Address.toMap.
 */
package app.payment.mapping

import app.payment.model.Environment
import app.payment.model.StoredCard

/**
 * A missing expiry month or year becomes -1, and the environment becomes a boolean that is true
 * only for Production.
 */
fun StoredCard.toCardMap(): Map<String, Any?> = mapOf(
    "id" to id,
    "last4" to last4,
    "cardType" to cardType.value,
    "expMonth" to (expMonth ?: -1),
    "expYear" to (expYear ?: -1),
    "postalCode" to postalCode,
    "countryCode" to countryCode,
    "email" to email,
    "digitalWalletCardDescription" to digitalWalletCardDescription,
    "billingAddress" to billingAddress.toMap(),
    "fullName" to fullName,
    "phoneNumber" to phoneNumber,
    "isDigitalWallet" to isDigitalWallet,
    "productionEnvironment" to (environment == Environment.Production),
)
