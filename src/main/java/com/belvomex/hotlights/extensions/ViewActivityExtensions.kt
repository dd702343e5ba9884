package com.belvomex.hotlights.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * The activity this view is shown in, found through the chain of context wrappers; null when the
 * view's context belongs to no activity.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
