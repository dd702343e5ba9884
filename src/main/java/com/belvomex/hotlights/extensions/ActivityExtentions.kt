package com.belvomex.hotlights.extensions

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.d_2
import com.belvomex.hotlights.utils.ScreenType

/**
 * Forwards a back press to the activity's OnBackPressedDispatcher
 */
fun d_2.callOnBackPressed() {
    // The receiver must be an androidx d_2 rather than a plain Activity, because
    // onBackPressedDispatcher is read from it.
    onBackPressedDispatcher.l()
}

/**
 * Currently performs no navigation for any screen type
 */
fun Activity.launchActivity(screenType: ScreenType, intentExtras: Bundle? = null) {
}
