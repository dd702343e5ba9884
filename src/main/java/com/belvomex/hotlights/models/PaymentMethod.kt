/*
 * Holds a saved card as a serializable value and derives display strings from it. Companion
 * factories map the two API response shapes into it, and a lookup turns short card-type codes into
 * localized names.
 */
package com.belvomex.hotlights.models

import android.content.Context
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.PaymentMethodResponse
import com.belvomex.hotlights.api.model.PaymentMethodsResponsePaymentMethodsItem
import java.io.Serializable

data class PaymentMethod(
        var id: String? = null,
        var cardNumber: String? = null,
        var creditCardType: String? = null,
        var expiration: String? = null,
        var name: String? = null,
        var isDefault: Boolean = false
) : Serializable {
    /**
     * Rebuilds "digits/digits" from an expiration that fully matches that shape, so "12/25" stays
     * "12/25"; "12-25", "12/" or a null expiration yield null.
     */
    val formattedExpiration: String?
        get() = expiration?.let { expiration->
            Regex("(\\d+)/(\\d+)").matchEntire(expiration)?.let { match->
                match.groupValues[1] + "/" + match.groupValues[2] }
        }

    val normalizedCardNumber: String?
        get() = cardNumber?.filter { it.isDigit() }

    val lastFourNumbers: String?
        get() = cardNumber?.takeLast(4)

    /**
     * Built from lastFourNumbers, so a cardNumber of "1234" gives "**** **** **** 1234", and a
     * value shorter than four characters is appended whole.
     */
    val maskedCardNumber: String?
        get() = cardNumber?.run { "**** **** **** " + lastFourNumbers }

    val shortMaskedCardNumber: String?
        get() = cardNumber?.run { "**** " + lastFourNumbers }

    companion object {
        fun fromPaymentMethodResponse(response: PaymentMethodResponse): PaymentMethod {
            // The card number receives only the last four digits and expiration stays null, so
            // formattedExpiration is null and isDefault keeps false.
            return PaymentMethod(
                    response.paymentMethodId,
                    response.lastFourDigits,
                    response.creditCardType,
                    null,
                    response.friendlyName
            )
        }

        /**
         * Same mapping, except isDefault comes from the item's primary flag.
         */
        fun fromPaymentsMethodResponseItem(item: PaymentMethodsResponsePaymentMethodsItem): PaymentMethod {
            return PaymentMethod(
                    item.paymentMethodId,
                    item.lastFourDigits,
                    item.creditCardType,
                    null,
                    item.friendlyName,
                    item.primary
            )
        }

        /**
         * Matches exact lowercase codes only; "VISA" or any unknown code returns null.
         */
        fun getLongCardType(context: Context, cardType: String?): String? {
            return when (cardType) {
                "visa" -> context.getString(R.string.visa)
                "mc" -> context.getString(R.string.mastercard)
                "disc" -> context.getString(R.string.discover)
                "amex" -> context.getString(R.string.american_express)
                else -> null
            }
        }
    }
}
