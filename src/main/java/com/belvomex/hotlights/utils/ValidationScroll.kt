package com.belvomex.hotlights.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.belvomex.hotlights.extensions.verticalOffsetToTopOf

/**
 * Scrolls this screen's scroll view so the first field whose validation fails is at the top, and
 * focuses it. Nothing happens when every field is valid.
 */
fun Activity.scrollToFirstValidationError(bindings: List<IValidationBinding>) =
    scrollToFirstInvalid(bindings)

fun Fragment.scrollToFirstValidationError(bindings: List<IValidationBinding>) =
    scrollToFirstInvalid(bindings)

private fun scrollToFirstInvalid(bindings: List<IValidationBinding>) {
    val target = bindings.firstOrNull { !it.isValid() }?.getTarget() ?: return
    var parent = target.parent
    while (parent is View && parent !is ScrollView && parent !is NestedScrollView) {
        parent = parent.parent
    }
    (parent as? ViewGroup)?.let { scrollView ->
        scrollView.scrollTo(0, scrollView.verticalOffsetToTopOf(target))
    }
    target.requestFocus()
}
