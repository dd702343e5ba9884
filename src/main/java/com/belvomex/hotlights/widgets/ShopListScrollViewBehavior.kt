/*
 * Places a NestedScrollView just below the first view it depends on (the header) in a
 * CoordinatorLayout. Nested scrolls slide the scroll view's top edge between that spot and the
 * parent's top before the content scrolls. The tracked top, mTop, is set on first layout and
 * updated by pre-scroll and by finished animations. Every later layout reuses mTop, so a relayout
 * does not snap the view back. saveTop must run before restoreTop, which animates back to the
 * recorded top; reset animates to the default spot below the header.
 */
package com.belvomex.hotlights.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

@SuppressLint("LongLogTag")
class ShopListScrollViewBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<NestedScrollView>(context, attrs) {
    
    private var mTop: Float = 0.toFloat()
    private var mSavedTop: Int = 0
    private var mFirstLayout = true
    
    private fun findHeader(views: List<View>) =
            views.firstOrNull()
    
    /**
     * Every sibling counts as a dependency, so findHeader takes the first entry that
     * getDependencies returns.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: NestedScrollView, dependency: View): Boolean =
            true
    
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: NestedScrollView, directTargetChild: View, target: View, axes: Int, type: Int): Boolean =
            true
    
    fun reset(parent: CoordinatorLayout, child: NestedScrollView, resetScroll: Boolean, resetTop: Boolean) {
        if (resetScroll) {
            child.scrollTo(0, 0)
        }
        if (resetTop) {
            val dependencies = parent.getDependencies(child)
            // The resting top is one pixel below the header's bottom, or 0 when there is no
            // header.
            val targetTop = findHeader(dependencies)?.let { it.bottom + 1 } ?: 0
            
            ObjectAnimator.ofInt(child, "top", targetTop).setDuration(300).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // mTop changes only when the animation ends, so a layout during the 300 ms
                        // run still uses the previous value.
                        mTop = targetTop.toFloat()
                    }
                })
            }.start()
        }
    }
    
    fun restoreTop(parent: CoordinatorLayout, child: NestedScrollView) {
        ObjectAnimator.ofInt(child, "top", mSavedTop).setDuration(300).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mTop = child.top.toFloat()
                }
            })
        }.start()
    }
    
    fun saveTop(child: NestedScrollView) {
        mSavedTop = child.top
    }
    
    override fun onLayoutChild(parent: CoordinatorLayout, child: NestedScrollView, layoutDirection: Int): Boolean {
        val dependencies = parent.getDependencies(child)
        // Returning false with no header leaves the child to the CoordinatorLayout's default
        // layout.
        val header = findHeader(dependencies) ?: return false
        // The header-based default is applied only once; later layouts keep whatever top scrolling
        // or animations stored.
        if (mFirstLayout) {
            mTop = (header.bottom + 1).toFloat()
            mFirstLayout = false
        }
        child.layout(0, mTop.toInt(), parent.width, parent.height)
        return true
    }
    
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: NestedScrollView, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy < 0) {
            // A downward drag (dy < 0) moves the view only once its content is scrolled back to 0;
            // until then the content scrolls first.
            if (child.scrollY > 0) return
            //scroll down
            val dependencies = coordinatorLayout.getDependencies(child)
            val header = findHeader(dependencies)
            if (header != null && child.top <= header.bottom) {
                var top = child.top - dy
                consumed[1] = dy
                // The view is clamped to the resting top and only the used part is consumed. For
                // example, with header bottom 100, top 90 and dy -20: top would be 110, so
                // consumed is 90-101 = -11 and top becomes 101.
                if (top > header.bottom + 1) {
                    consumed[1] = child.top - (header.bottom + 1)
                    top = header.bottom + 1
                }
                mTop = top.toFloat()
                child.setTop(mTop.toInt())
            }
        } else if (dy > 0) {
            // An upward drag moves the view only while its top is above 0 and its measured height
            // exceeds its laid-out height, meaning part of it is clipped.
            if (child.top > 0 && child.measuredHeight > child.height) {
                // scroll up
                var top = child.top - dy
                consumed[1] = dy
                // For example, with top 10 and dy 25: top would be -15, so consumed is 25-15 = 10
                // and top becomes 0; the rest of dy scrolls the content.
                if (top < 0) {
                    consumed[1] = dy + top
                    top = 0
                }
                mTop = top.toFloat()
                child.setTop(mTop.toInt())
            }
        }
    }
}
