package gateway

import com.stripe.android.createCvcUpdateToken
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * Tokenises a card as a Stripe PaymentMethod. This is a request to Stripe's API servers, which
 * nothing in this build stands in for; Stripe's exceptions reach the caller unchanged.
 */
suspend fun getTokenFromCard(api: ClientConfig, params: PaymentMethodCreateParams): PaymentMethod =
    api.stripe.createPaymentMethod(params)

/**
 * Tokenises a CVV for re-confirming a stored card and returns the token id. Like getTokenFromCard,
 * a request to Stripe's API servers.
 */
suspend fun getTokenFromCvv(api: ClientConfig, cvv: String): String =
    api.stripe.createCvcUpdateToken(cvv).id
