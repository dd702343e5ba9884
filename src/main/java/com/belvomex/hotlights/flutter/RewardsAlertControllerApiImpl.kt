package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AlertControllerAPI

/**
 * Shows the native alert that the rewards module asks for. Nothing is shown when no activity is in
 * the foreground.
 */
class RewardsAlertControllerApiImpl : AlertControllerAPI {
    override fun showNativeAlert(title: String, message: String, buttonText: String) {
        showAlertDialog(title, message, buttonText)
    }
}
