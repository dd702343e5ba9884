package gateway

import com.stripe.android.createCvcUpdateToken
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * Tokenises a card as a gateway PaymentMethod. This is a request to the gateway's API servers
 * (here the server stand-in); the gateway library's exceptions reach the caller unchanged.
 */
suspend fun getTokenFromCard(api: ClientConfig, params: PaymentMethodCreateParams): PaymentMethod =
    api.client.createPaymentMethod(params)

/**
 * Tokenises a CVV for re-confirming a stored card and returns the token id. Like getTokenFromCard,
 * a request to the gateway's API servers.
 */
suspend fun getTokenFromCvv(api: ClientConfig, cvv: String): String =
    api.client.createCvcUpdateToken(cvv).id
