/*
 * Builds unstarted animators that slide a view down by its current height, or back to zero offset.
 */
package com.belvomex.hotlights.utils

import android.animation.ObjectAnimator
import android.view.View

fun slideDown(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.height.toFloat())

fun slideUp(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f)
