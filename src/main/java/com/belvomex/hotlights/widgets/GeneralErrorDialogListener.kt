/*
 * Callback for a general error action, passing a key string and whether to start over.
 */
package com.belvomex.hotlights.widgets

interface GeneralErrorDialogListener {
    fun onGeneralErrorAction(key: String, startOver: Boolean)
}
