/*
 * Holds a dialog's message and title, plus two mutable false-default flags.
 */
package com.belvomex.hotlights.models

data class ErrorMessage(
        val message: String,
        val title: String,
        var useRetryDialogError: Boolean = false,
        var startOver: Boolean = false)
