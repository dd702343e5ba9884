package com.belvomex.hotlights.extensions

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvomex.hotlights.utils.ScreenType

/**
 * Forwards a back press to the activity's OnBackPressedDispatcher
 */
fun AppCompatActivity.callOnBackPressed() {
    // The receiver must be an androidx AppCompatActivity rather than a plain Activity, because
    // onBackPressedDispatcher is read from it.
    onBackPressedDispatcher.onBackPressed()
}

/**
 * Currently performs no navigation for any screen type
 */
fun Activity.launchActivity(screenType: ScreenType, intentExtras: Bundle? = null) {
}
