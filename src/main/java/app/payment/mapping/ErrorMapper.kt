/*
 * Builds a string-only error map from a GooglePayException, turning a null message into an empty
 * string.
 */
package app.payment.mapping

import app.payment.error.GooglePayException

fun GooglePayException.toErrorMap(): Map<String, String> = mapOf(
    "errorMessage" to (message ?: ""),
    "digitalWalletErrorCode" to errorCode().toString(),
    "digitalWalletType" to "googlePay",
)
