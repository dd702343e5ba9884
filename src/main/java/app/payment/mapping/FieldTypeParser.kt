package app.payment.mapping

import app.payment.model.CardField

// Any unrecognised value falls back to the card number field.
fun CardField.FieldTypeFactory.parseFieldType(value: String): CardField = when (value) {
    "Cvv" -> CardField.Cvv
    "Expiration" -> CardField.Expiration
    "PostalCode" -> CardField.PostalCode
    else -> CardField.CardNumber
}
