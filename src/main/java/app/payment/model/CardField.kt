package app.payment.model

import com.stripe.android.view.CardValidCallback

/**
 * The four fields of the card entry form.
 */
enum class CardField {
    CardNumber,
    Expiration,
    Cvv,
    PostalCode;

    companion object FieldTypeFactory {
        /**
         * The form field that a gateway card form field stands for.
         */
        fun from(field: CardValidCallback.Fields): CardField = when (field) {
            CardValidCallback.Fields.Number -> CardNumber
            CardValidCallback.Fields.Expiry -> Expiration
            CardValidCallback.Fields.Cvc -> Cvv
            CardValidCallback.Fields.Postal -> PostalCode
        }
    }
}
