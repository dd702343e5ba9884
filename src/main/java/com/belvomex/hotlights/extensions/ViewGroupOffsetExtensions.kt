package com.belvomex.hotlights.extensions

import android.view.View
import android.view.ViewGroup

/**
 * How far below this group's top the descendant's top lies, e.g. for scrolling it into view.
 */
fun ViewGroup.verticalOffsetToTopOf(descendant: View): Int =
    this.offsetRectTo(descendant).top
