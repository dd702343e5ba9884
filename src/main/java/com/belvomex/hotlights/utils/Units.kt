/*
 * Converts dp values to whole pixels through TypedValue with the given DisplayMetrics. For
 * example, 10 at density 2.5 gives 25.
 */
package com.belvomex.hotlights.utils

import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

fun Int.asDp(displayMetrics: DisplayMetrics): Int {
    return toFloat().asDp(displayMetrics)
}

fun Float.asDp(displayMetrics: DisplayMetrics): Int {
    val value = this
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        displayMetrics
    ).roundToInt()
}
