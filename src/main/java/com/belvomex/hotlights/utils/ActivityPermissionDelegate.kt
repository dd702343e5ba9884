package com.belvomex.hotlights.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions on behalf of an activity. Each [PermissionRequest] is known by its
 * key; the activity forwards onRequestPermissionsResult here, and the request's onGranted or
 * onDenied runs.
 */
class ActivityPermissionDelegate(
    private val activity: Activity,
    private val requests: Array<PermissionRequest>
) {

    /**
     * [permission] is the key requestPermission looks the request up by; [permissions] are the
     * Android permissions it needs, all of which must be granted. A [rationale], when given, is
     * shown before asking again after an earlier refusal.
     */
    class PermissionRequest(
        val permission: String,
        val permissions: Array<String>,
        val onGranted: () -> Unit,
        val onDenied: () -> Unit,
        val rationale: CharSequence? = null
    )

    /**
     * Runs onGranted at once when everything is already granted; otherwise asks the user. An
     * unknown key throws IllegalArgumentException.
     */
    fun requestPermission(permission: String) {
        val index = requests.indexOfFirst { it.permission == permission }
        require(index >= 0) { "no permission request named $permission" }
        val request = requests[index]
        val missing = request.permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            request.onGranted()
            return
        }

        val ask = {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE_BASE + index)
        }
        if (request.rationale != null && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(request.rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> ask() }
                .setOnCancelListener { request.onDenied() }
                .show()
        } else {
            ask()
        }
    }

    /**
     * Returns true when the result belongs to one of this delegate's requests, which is then
     * granted only if every permission in it was.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val request = requests.getOrNull(requestCode - REQUEST_CODE_BASE) ?: return false
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            request.onGranted()
        } else {
            request.onDenied()
        }
        return true
    }

    companion object {
        // Request codes must fit in 16 bits for a FragmentActivity.
        private const val REQUEST_CODE_BASE = 0x5000
    }
}
