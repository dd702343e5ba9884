/*
 * View extensions that animate a view's height between zero and its full size over 250 ms with a
 * decelerating curve. Both go through slideAnimator, which writes the animated value into
 * layoutParams.height on every frame and requests layout. The final height stays in the layout
 * params after the animation ends; visibility is never changed.
 */
package com.belvomex.hotlights.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

fun View.collapse(doOnEnd: (() -> Unit)? = null) {
    val view = this
    // Collapse starts from the currently laid-out height, so a view that has not been laid out yet
    // animates from 0 to 0.
    val initialHeight = view.height

    val valueAnimator = slideAnimator(initialHeight, 0, view, doOnEnd)
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = 250
    valueAnimator.start()
}

fun View.expand(doOnEnd: (() -> Unit)? = null) {
    val view = this

    //Set the width of the layout
    view.measure(
        View.MeasureSpec.makeMeasureSpec(
            view.measuredWidth,
            View.MeasureSpec.EXACTLY
        ), View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    )

    //Get the Height of the layout
    val targetHeight = view.measuredHeight

    // Runs the caller's callback, then re-measures at the final size and re-lays the view out
    // within its current bounds.
    val functionToExecute = {
        doOnEnd?.invoke()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                view.measuredWidth,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                view.measuredHeight,
                View.MeasureSpec.EXACTLY
            )
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    val valueAnimator = slideAnimator(0, targetHeight, view, functionToExecute)

    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = 250
    valueAnimator.start()
}

/**
 * The update listener assumes the view has non-null layout params, which holds only once it has
 * been given them, for example by being added to a parent.
 */
private fun slideAnimator(start: Int, end: Int, view: View, onEnd: (() -> Unit)?): ValueAnimator {
    val animator = ValueAnimator.ofInt(start, end)

    animator.addUpdateListener { valueAnimator ->
        //Update Height
        val layoutParams = view.layoutParams
        val value = valueAnimator.animatedValue as Int
        layoutParams.height = value
        view.requestLayout()
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onEnd?.invoke()
        }
    })
    return animator
}
