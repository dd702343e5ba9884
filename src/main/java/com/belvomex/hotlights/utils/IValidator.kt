package com.belvomex.hotlights.utils

import androidx.lifecycle.LiveData

/**
 * Provides the validation of data.
 */
interface IValidator {
    /**
     * Determines whether or not the data is valid.
     */
    fun isValid(): Boolean

    /**
     * Sets the error message to be displayed if the data is not valid.
     */
    fun setErrorMessage(message: String)

    /**
     * The error message to be displayed if the data is not valid.
     */
    val errorMessage: LiveData<String?>

    /**
     * Must be executed when the field is no longer the focus, takes any necessary actions after a field has been touched.
     */
    fun fieldTouched()
}
