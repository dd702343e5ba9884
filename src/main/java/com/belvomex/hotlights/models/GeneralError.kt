/*
 * An immutable error record holding a key, display texts and a start-new-order flag, plus one
 * string constant.
 */
package com.belvomex.hotlights.models

data class GeneralError(
        val key: String,
        val title: String,
        val body: String,
        val buttonText: String,
        val startNewOrder: Boolean
) {
    companion object {
        const val GENERAL_ERROR = "generalError"
    }
}
