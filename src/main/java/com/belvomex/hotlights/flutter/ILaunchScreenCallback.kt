/*
 * Lets a caller ask the current screen to open another screen, with optional intent extras.
 */
package com.belvomex.hotlights.flutter

import android.os.Bundle
import com.belvomex.hotlights.utils.ScreenType

interface ILaunchScreenCallback {
    fun launchScreen(screenType: ScreenType, intentExtras: Bundle? = null)
}
