/*
 * Converts per-field form state into nested maps, each keyed by a CardField's toString() and
 * holding five boolean flags.
 */
package app.payment.mapping

import app.payment.model.CardField
import app.payment.model.FieldState

/**
 * All four fields must be present, because each !! throws NullPointerException on a missing entry.
 */
fun Map<CardField, FieldState>.toFieldStatesMap(): Map<String, Map<String, Boolean>> = mapOf(
    CardField.CardNumber.toString() to get(CardField.CardNumber)!!.toFieldStateMap(),
    CardField.Expiration.toString() to get(CardField.Expiration)!!.toFieldStateMap(),
    CardField.Cvv.toString() to get(CardField.Cvv)!!.toFieldStateMap(),
    CardField.PostalCode.toString() to get(CardField.PostalCode)!!.toFieldStateMap(),
)

fun FieldState.toFieldStateMap(): Map<String, Boolean> = mapOf(
    "isValid" to isValid,
    "isFocused" to isFocused,
    "isEmpty" to isEmpty,
    "wasEdited" to wasEdited,
    "wasFocused" to wasFocused,
)
