/*
 * Holds a header, a draggable drawer and a list, and moves the drawer between two tops: a
 * collapsed one, partly hidden behind the header, and an expanded one just below the header.
 * ViewDragHelper handles drags. Its callback keeps the drawer between the two tops, stores each
 * new top in drawerTop, and on release settles the drawer and updates state. While expanded, a
 * translucent overlay is attached, and tapping it collapses the drawer. onLayout reapplies
 * drawerTop on every pass, and its first pass reads headerView, drawerView and listView, so they
 * should be set before the first layout.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper

import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.indexOfNearest

class ByodLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val LOG_TAG = "ByodLayout"
        private const val OVERLAY_MAX_ALPHA = 100

        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
    }

    var headerView: View? = null
    var drawerView: View? = null
    var listView: ViewGroup? = null
    /**
     * Tracks whether overlayView is attached; toggleOverlay checks it so the overlay is never
     * added twice or removed when absent.
     */
    var overlayVisible = false

    /**
     * Last drawer top reported during a drag or settle, reapplied as the drawer's vertical offset
     * after each layout.
     */
    private var drawerTop = 0
    private var state = STATE_COLLAPSED
    /**
     * Stays true until the first onLayout; until then toggleDrawer cannot animate and only records
     * the state.
     */
    private var initialLayout = true

    /**
     * A sensitivity of 0.75 is below the normal 1.0, so the drag helper needs a longer movement
     * before it starts a drag.
     */
    private val viewDragHelper =
        ViewDragHelper.create(this, 0.75f, ViewDragHelperCallback())
    private val overlayView =
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundResource(R.color.trans_white)
            // Alpha 100 out of 255 keeps the white overlay partly see-through.
            background.alpha = OVERLAY_MAX_ALPHA
            isClickable = true
            setOnClickListener {
                if (overlayVisible)
                    toggleDrawer(false)
            }
        }

    private fun adjustOverlayAlpha() {
        if ((drawerView?.height ?: 0) != 0) {
            getTargetTop(STATE_COLLAPSED)
        }
    }

    private fun getTargetTop(state: Int): Int {
        if (state == STATE_EXPANDED) {
            // Expanded: the drawer's top sits at the header's bottom edge.
            return headerView?.height ?: 0
        } else {
            // Collapsed: only the lower third of the box stays visible below the header
            val boxLayout =
                drawerView?.findViewById<ViewGroup?>(com.belvomex.hotlights.R.id.boxLayout) ?: return 0
            // For example, a box with bottom 600 and height 300, under a header 150 tall, gives
            // -(600 - 100) + 150 = -350. The box's bottom then sits at 250, so 100 px (one third)
            // shows below the header.
            return boxLayout.run { -(bottom - height / 3) + headerView!!.height }
        }
    }

    private fun handleDrawerPositionChanged(top: Int) {
        drawerTop = top
        adjustOverlayAlpha()
    }

    /**
     * With no slide to run, an instant expand sets the overlay to full alpha and makes it visible
     * directly.
     */
    private fun handleDrawerStateChanged(newState: Int, isAnimated: Boolean = true) {
        toggleOverlay(newState)
        state = newState
        if (!isAnimated && newState == STATE_EXPANDED) {
            overlayView.background.alpha = OVERLAY_MAX_ALPHA
            overlayView.visibility = View.VISIBLE
        }
    }

    /**
     * Both the hit rect and the event coordinates are in this layout's coordinate space. A null
     * drawer leaves the rect empty, so the method returns false.
     */
    private fun isTouchEventInDrawer(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        val rect = Rect()
        drawerView?.getHitRect(rect)
        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }

    private fun toggleOverlay(newState: Int) {
        if (newState == STATE_EXPANDED && !overlayVisible)
            // Inserting at one less than the header's index places the overlay beneath the header
            // and beneath the child just before it. If the header is child 0, the index is -1,
            // which appends the overlay above every child.
            addView(overlayView, indexOfChild(headerView) - 1)
        else if (newState == STATE_COLLAPSED && overlayVisible)
            removeView(overlayView)

        overlayVisible = newState == STATE_EXPANDED
    }

    /**
     * Each frame advances the settle animation by one step and schedules the next frame until the
     * drawer reaches its target.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (viewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only gestures that start inside the drawer are taken from the children. The ev!! is
        // reached only for non-null events, because the first check returns false on null.
        val interceptTap = isTouchEventInDrawer(ev) && viewDragHelper.shouldInterceptTouchEvent(ev!!)
        if (interceptTap)
            return true

        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (initialLayout) {
            drawerTop = getTargetTop(state)
            (listView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.topMargin = (drawerView?.height ?: 0) + getTargetTop(STATE_COLLAPSED)
                listView?.layoutParams = params
            }
            initialLayout = false
        }
        // super.onLayout puts the drawer back at its laid-out position, so the dragged offset is
        // applied again on every pass.
        drawerView?.offsetTopAndBottom(drawerTop)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true keeps the rest of the gesture coming here, so the drag helper sees every
        // move and the final up event.
        viewDragHelper.processTouchEvent(event!!)
        return true
    }

    fun toggleDrawer(expand: Boolean) {
        val state = if (expand) STATE_EXPANDED else STATE_COLLAPSED

        val drawerView = drawerView
        // Before the first layout, or with no drawer, the state is only recorded; onLayout then
        // places the drawer from it.
        if (drawerView != null && !initialLayout) {
            //animate drawer to specified end position
            viewDragHelper.smoothSlideViewTo(drawerView, 0, getTargetTop(state))
            handleDrawerStateChanged(state)
        } else {
            handleDrawerStateChanged(state, false)
        }
    }

    inner class ViewDragHelperCallback() : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == drawerView
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // The collapsed top is the smaller value, since it is usually negative, and the header
            // height is the larger one.
            return top.coerceIn(getTargetTop(STATE_COLLAPSED), getTargetTop(STATE_EXPANDED))
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return child.height
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // A downward fling expands and an upward fling collapses. With no velocity, the nearer
            // target wins, and its index is used as the state, so the collapsed target goes first
            // to match STATE_COLLAPSED = 0.
            val finalState = if (yvel > 0) STATE_EXPANDED
            else if (yvel < 0) STATE_COLLAPSED
            else drawerTop.indexOfNearest(getTargetTop(STATE_COLLAPSED), getTargetTop(STATE_EXPANDED))

            if (finalState == STATE_EXPANDED) {
                viewDragHelper.settleCapturedViewAt(0, getTargetTop(STATE_EXPANDED))
                handleDrawerStateChanged(STATE_EXPANDED)
            } else {
                viewDragHelper.settleCapturedViewAt(0, getTargetTop(STATE_COLLAPSED))
                handleDrawerStateChanged(STATE_COLLAPSED)
            }
            // Invalidating starts the computeScroll loop that runs the settle animation.
            invalidate()
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // The overlay appears as soon as a drag begins; if the drawer is released toward
            // collapse, handleDrawerStateChanged removes it again.
            toggleOverlay(STATE_EXPANDED)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            handleDrawerPositionChanged(top)
        }
    }
}
