package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AlertControllerAPI

/**
 * Shows the native alert that the home module asks for. Nothing is shown when no activity is in
 * the foreground.
 */
class HomeAlertControllerApiImpl : AlertControllerAPI {
    override fun showNativeAlert(title: String, message: String, buttonText: String) {
        showAlertDialog(title, message, buttonText)
    }
}
