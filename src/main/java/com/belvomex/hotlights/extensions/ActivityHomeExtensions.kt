package com.belvomex.hotlights.extensions

import android.app.Activity
import android.content.Intent
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity

/**
 * An intent for the app's home screen; the caller adds its extras and flags.
 */
val Activity.homeScreenIntent: Intent
    get() = Intent(this, FlutterHomeActivity::class.java)
