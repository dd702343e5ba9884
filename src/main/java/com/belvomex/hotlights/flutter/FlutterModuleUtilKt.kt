/*
 * Shows a native alert with one neutral button, which dismisses it, over the foreground activity.
 */
package com.belvomex.hotlights.flutter

import android.app.AlertDialog
import android.app.Dialog
import com.belvomex.hotlights.HotlightsApplication

fun showAlertDialog(title: String, message: String, buttonText: String) {
    val context = HotlightsApplication.instance.foregroundActivityContext
    // With no foreground activity, nothing is shown and the caller is not told.
    if (context == null) {
        return
    }

    val builder = AlertDialog.Builder(context)
    builder.setTitle(title).setMessage(message).setNeutralButton(buttonText) { dialog, id ->
        dialog.dismiss()
    }
    val dialog: Dialog = builder.create()
    dialog.show()

}
