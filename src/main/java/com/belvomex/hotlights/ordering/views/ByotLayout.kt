/*
 * Hosts a header, a vertically draggable drawer and a list, and animates the drawer between a
 * collapsed and an expanded top offset. Touches inside the drawer go to a ViewDragHelper, whose
 * callback clamps the drawer between the two targets, tracks its top and picks a final state on
 * release. drawerTop is shared between drag callbacks and onLayout, which reapplies it on every
 * layout pass. A translucent overlay is attached while the drawer is expanded or being dragged;
 * its alpha follows the drawer position, and tapping it collapses the drawer.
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

@Suppress("unused")
class ByotLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

  private val viewDragHelper = ViewDragHelper.create(this, 0.75f, ViewDragHelperCallback())

  /**
   * Being clickable, the overlay takes taps that would otherwise reach views beneath it.
   */
  private val overlayView: View = FrameLayout(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    setBackgroundResource(R.color.trans_white)
    background.alpha = OVERLAY_MAX_ALPHA
    isClickable = true
    setOnClickListener {
      if (overlayVisible) {
        toggleDrawer(expand = false)
      }
    }
  }

  /**
   * Current drawer top offset in this layout's coordinates, updated by drag callbacks and
   * reapplied in onLayout.
   */
  private var drawerTop: Int = 0

  /**
   * Stays true until the first onLayout, so toggleDrawer before then only records state without
   * animating.
   */
  private var initialLayout = true

  @ByotState
  private var state: Int = STATE_COLLAPSED

  // Base view elements
  var headerView: View? = null
  var drawerView: View? = null
  var listView: ViewGroup? = null

  // Extras
  var overlayVisible: Boolean = false


  /**
   * Alpha is the drawer's distance past the collapsed target, as a fraction of drawer height.
   * Example: collapsed target -400, height 1000, drawerTop -100 gives 300/1000 = 0.3, so alpha 30.
   * A zero-height drawer falls back to full alpha.
   */
  private fun adjustOverlayAlpha() {
    val drawerHeight = drawerView?.height ?: 0
    val scrollFraction = (drawerTop - getTargetTop(STATE_COLLAPSED)).toFloat() / drawerHeight
    val alpha = if (drawerHeight != 0) (OVERLAY_MAX_ALPHA * scrollFraction).toInt() else OVERLAY_MAX_ALPHA

    overlayView.background.alpha = alpha
  }

  /**
   * Expanded puts the drawer top at the header's bottom. Collapsed moves the drawer up by
   * boxLayout's top, so boxLayout lines up with the header's bottom. Example: header 200,
   * boxLayout top 600 gives -400. Without boxLayout the target is 0.
   */
  private fun getTargetTop(@ByotState state: Int): Int = when(state) {
    STATE_EXPANDED -> headerView?.height ?: 0

    else -> {
      val mapLayout: ViewGroup = drawerView?.findViewById(com.belvomex.hotlights.R.id.boxLayout) ?: return 0
      val yTranslation: Int = -(mapLayout.bottom - mapLayout.height)
      headerView!!.height + yTranslation
    }
  }

  private fun handleDrawerPositionChanged(y: Int) {
    drawerTop = y
    adjustOverlayAlpha()
  }

  /**
   * A non-animated expand gets no position callbacks to set the alpha, so full alpha and
   * visibility are set here.
   */
  private fun handleDrawerStateChanged(@ByotState state: Int, animated: Boolean = true) {
    toggleOverlay(state)
    this.state = state
    if (!animated && state == STATE_EXPANDED) {
      overlayView.background.alpha = OVERLAY_MAX_ALPHA
      overlayView.visibility = VISIBLE
    }
  }

  private fun isTouchEventInDrawer(ev: MotionEvent?): Boolean {
    ev ?: return false
    val drawerViewRect = Rect()
    drawerView?.getHitRect(drawerViewRect)
    return drawerViewRect.contains(ev.x.toInt(), ev.y.toInt())
  }

  private fun toggleOverlay(@ByotState newState: Int) {
    if (newState == STATE_EXPANDED && !overlayVisible) {
      // The overlay is inserted by its index relative to headerView, which sets where it sits in
      // drawing order.
      val index = indexOfChild(headerView) - 1
      addView(overlayView, index)
    } else if (newState == STATE_COLLAPSED && overlayVisible) {
      removeView(overlayView)
    }
    overlayVisible = newState == STATE_EXPANDED
  }

  /**
   * Each frame advances a settle started by smoothSlideViewTo or settleCapturedViewAt, and
   * requests the next frame until it finishes.
   */
  override fun computeScroll() {
    super.computeScroll()
    if (viewDragHelper.continueSettling(true)) {
      postInvalidateOnAnimation()
    }
  }

  /**
   * Only touches inside the drawer's hit rect are offered to the drag helper; all others follow
   * ConstraintLayout's usual handling.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return if (isTouchEventInDrawer(ev)) {
      if (viewDragHelper.shouldInterceptTouchEvent(ev!!)) true
      else super.onInterceptTouchEvent(ev)
    } else {
      super.onInterceptTouchEvent(ev)
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // On first layout, drawerTop starts at the target for the stored state, and the list's top
    // margin is placed just under the collapsed drawer. Example: drawer height 1000 plus collapsed
    // target -400 gives 600.
    if (initialLayout) {
      drawerTop = getTargetTop(state)

      (listView?.layoutParams as? LayoutParams)?.apply {
        topMargin = (drawerView?.height ?: 0) + getTargetTop(STATE_COLLAPSED)
        listView?.layoutParams = this
      }
      initialLayout = false
    }

    // offsetTopAndBottom shifts the drawer by drawerTop after super has placed it.
    drawerView?.offsetTopAndBottom(drawerTop)
  }

  /**
   * Returning true keeps the rest of the gesture flowing to the drag helper after it intercepts.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    viewDragHelper.processTouchEvent(event)
    return true
  }

  fun toggleDrawer(expand: Boolean) {
    @ByotState
    val expandState = if (expand) STATE_EXPANDED else STATE_COLLAPSED

    if (drawerView != null && !initialLayout) {
      viewDragHelper.smoothSlideViewTo(drawerView!!, 0, getTargetTop(expandState))
      handleDrawerStateChanged(expandState)
    } else {
      handleDrawerStateChanged(expandState, false)
    }
  }

  inner class ViewDragHelperCallback : ViewDragHelper.Callback() {
    /**
     * Only the drawer can be dragged.
     */
    override fun tryCaptureView(child: View, pointerId: Int) = child == drawerView

    override fun getViewVerticalDragRange(child: View) = child.height

    @Suppress("ConstantConditionIf")
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
      val topBound = getTargetTop(STATE_COLLAPSED)
      val bottomBound = getTargetTop(STATE_EXPANDED)
      return top.coerceIn(topBound, bottomBound)
    }

    /**
     * The overlay is attached when the drag starts, so it fades in while the drawer moves.
     */
    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
      toggleOverlay(STATE_EXPANDED)
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
      handleDrawerPositionChanged(top)
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
      super.onViewReleased(releasedChild, xvel, yvel)

      @ByotState
      val expandState = when  {
        yvel > 0 -> STATE_EXPANDED  // Swiping down
        yvel < 0 -> STATE_COLLAPSED // Swiping up
        else -> drawerTop.indexOfNearest(getTargetTop(STATE_COLLAPSED), getTargetTop(STATE_EXPANDED))
      }

      if (expandState == STATE_EXPANDED) {
        viewDragHelper.settleCapturedViewAt(0, getTargetTop(STATE_EXPANDED))
        handleDrawerStateChanged(STATE_EXPANDED)
      } else {
        viewDragHelper.settleCapturedViewAt(0, getTargetTop(STATE_COLLAPSED))
        handleDrawerStateChanged(STATE_COLLAPSED)
      }
      // invalidate starts the computeScroll loop that drives the settle.
      invalidate()
    }
  }

  companion object {
    const val STATE_COLLAPSED = 0
    const val STATE_EXPANDED = 1

    private const val LOG_TAG = "ByotLayout"
    private const val OVERLAY_MAX_ALPHA = 100
  }
}
