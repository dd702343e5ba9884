/*
 * Extension helpers on Android views measure where a descendant sits in a ViewGroup's coordinates
 * and scroll just far enough to reveal its bottom edge. They also search down or up the hierarchy
 * for the first view of a type, find the hosting Activity and set visibility. Scrolling chains
 * scrollDownTo, howFarDownIs, verticalOffsetToBottomOf and offsetRectTo.
 */
package com.belvomex.hotlights.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.util.Stack

fun ViewGroup.offsetRectTo(descendant: View): Rect {
  val drawingRect = Rect()
  descendant.getDrawingRect(drawingRect)
  this.offsetDescendantRectToMyCoords(descendant, drawingRect)
  return drawingRect
}

fun ViewGroup.verticalOffsetToBottomOf(descendant: View): Int =
  this.offsetRectTo(descendant).bottom

/**
 * Only a positive gap counts: bottom 900, height 600 and scrollY 100 give 200, while an already
 * visible bottom yields null.
 */
fun ViewGroup.howFarDownIs(descendant: View): Int? =
  (this.verticalOffsetToBottomOf(descendant) - this.height - this.scrollY).takeIf { it > 0 }

fun ViewGroup.scrollDownTo(descendant: View) {
  this.howFarDownIs(descendant)?.let {
    this.scrollBy(0, it)
  }
}

// Depth-first search through the descendants for the first view of type T.
inline fun<reified T : View> ViewGroup.nearestChild(): T? =
  Stack<View?>().apply {
    // The stack pops the last pushed view first, so later children are checked before earlier
    // ones.
    addAll((0 until this@nearestChild.childCount).map(this@nearestChild::getChildAt))
  }.takeIf { it.isNotEmpty() }?.let {
    val stack = it
    var result: T? = null
    do {
      when (val child = stack.pop()) {
        null -> {}
        else -> {
          if (child is T) result = child
          if (child is ViewGroup) stack.addAll((0 until child.childCount).map(child::getChildAt))
        }
      }
    } while (result == null && stack.isNotEmpty())
    result
  }

inline fun<reified T : View> View.nearestParent(): T? {
  var result: T? = null
  var parent: View? = this
  do {
    // The view itself is tested before any ancestor.
    when (parent) { is T -> result = parent }
    parent = parent?.parent as? View
  } while (result == null && parent != null)
  return result
}

val View.activity: Activity?
  get() {
    var ctx: Context = context
    while (ctx is ContextWrapper) {
      if (ctx is Activity) return ctx
      // A missing base context ends the walk with null.
      ctx = ctx.baseContext ?: break
    }
    return null
  }

fun View.toggleVisibility(visible:Boolean = false, notVisibleVisibility : Int = View.GONE){
  this.visibility = if (visible) View.VISIBLE else notVisibleVisibility
}
