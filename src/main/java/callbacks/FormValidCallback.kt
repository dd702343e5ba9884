package callbacks

import models.CardField

/**
 * Told about the card form's validity: on every input change, and when the form turns valid or
 * invalid. invalidFields lists the fields that are not valid.
 */
interface FormValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<CardField>)
    fun onValidStateChanged(isValid: Boolean, invalidFields: Set<CardField>)
}
