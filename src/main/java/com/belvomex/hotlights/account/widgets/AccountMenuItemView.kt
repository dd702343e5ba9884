/*
 * A list row that inflates its own layout, forwards its public properties to child views, and can
 * slide its inner layout left to reveal a swipe action behind it. The constructor inflates the
 * binding, creates a ViewDragHelper and applies any XML attributes. Touches reach the helper
 * through onInterceptTouchEvent and onTouchEvent. DragHelperCallback limits and snaps the inner
 * layout's horizontal position. A snap starts an animation that onViewReleased and computeScroll
 * drive together through the shared mDragHelperSettling flag, redrawing each frame until the
 * helper reports it has stopped.
 */
package com.belvomex.hotlights.account.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetAccountMenuItemBinding
import kotlin.math.max
import kotlin.math.min

class AccountMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * There is no backing field: the state lives in the arrow view's visibility, and GONE also
     * removes the arrow from layout.
     */
    var arrowHidden: Boolean
        set(value) {
            binding.arrow.visibility = if (value) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        get() = binding.arrow.visibility == View.GONE

    /**
     * True while the helper is still animating the inner layout to its snap position.
     * onViewReleased sets it and computeScroll clears it once continueSettling returns false.
     */
    private var mDragHelperSettling = false

    var icon: Drawable?
        get() = binding.widgetAccountMenuItemIcon.drawable
        set(value) {
            binding.widgetAccountMenuItemIcon.setImageDrawable(value)
        }

    var iconContentDescription: CharSequence?
        get() = binding.widgetAccountMenuItemIcon.contentDescription
        set(value) {
            binding.widgetAccountMenuItemIcon.contentDescription = value
        }

    var iconHidden: Boolean
        get() = binding.widgetAccountMenuItemIcon.visibility == View.GONE
        set(value) {
            binding.widgetAccountMenuItemIcon.visibility = if (value) View.GONE else View.VISIBLE
        }

    /**
     * The getter converts the text with toString, so any styling spans are dropped, unlike the
     * text and subText getters.
     */
    var indicatorText: CharSequence?
        get() = binding.widgetAccountMenuItemIndicatorText.text.toString()
        set(value) {
            binding.widgetAccountMenuItemIndicatorText.text = value
        }

    var subText: CharSequence?
        get() = binding.widgetAccountMenuItemSubText.text
        set(value) {
            binding.widgetAccountMenuItemSubText.text = value
        }

    /**
     * Called with this view when the revealed swipe layout is tapped. When it is null, those taps
     * do nothing.
     */
    var swipeActionClicked: ((AccountMenuItemView) -> Unit)? = null

    var swipeBackground: Drawable?
        get() = binding.widgetAccountMenuItemSwipeLayout.background
        set(value) {
            binding.widgetAccountMenuItemSwipeLayout.background = value
        }

    /**
     * tryCaptureView reads this on every capture attempt. When it is false, touches still pass
     * through the drag helper but the inner layout never moves.
     */
    var swipeEnabled: Boolean = false

    var swipeText: CharSequence?
        get() = binding.widgetAccountMenuItemSwipeText.text
        set(value) {
            binding.widgetAccountMenuItemSwipeText.text = value
        }

    var text: CharSequence?
        get() = binding.widgetAccountMenuItemText.text
        set(value) {
            binding.widgetAccountMenuItemText.text = value
        }

    var textColor: Int
        get() = binding.widgetAccountMenuItemText.currentTextColor
        set(color) {
            binding.widgetAccountMenuItemText.setTextColor(color)
        }

    /**
     * This is assigned first in init. Every property accessor dereferences it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: WidgetAccountMenuItemBinding
    private var mDragHelper: ViewDragHelper

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetAccountMenuItemBinding.inflate(inflater, this)
        // A sensitivity below 1 enlarges the helper's touch slop, because the slop is divided by
        // the sensitivity. A finger must therefore travel further before a drag is captured.
        mDragHelper = ViewDragHelper.create(this, 0.75f, DragHelperCallback())
        background =
            ContextCompat.getDrawable(context, R.drawable.bg_widget_account_menu_item)
        if (attrs != null) {
            val styledAttrs = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AccountMenuItemView,
                0, 0
            )
            // arrowHidden is always assigned and defaults to visible. The other attributes are
            // applied only when present, so the layout's own values stay otherwise.
            arrowHidden = styledAttrs.getBoolean(
                R.styleable.AccountMenuItemView_arrowHidden,
                false
            )
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_icon)) {
                icon = styledAttrs.getDrawable(R.styleable.AccountMenuItemView_icon)
            }
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_iconHidden)) {
                iconHidden =
                    styledAttrs.getBoolean(R.styleable.AccountMenuItemView_iconHidden, false)
            }
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_indicatorText)) {
                indicatorText =
                    styledAttrs.getString(R.styleable.AccountMenuItemView_indicatorText)
            }
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_text)) {
                text = styledAttrs.getString(R.styleable.AccountMenuItemView_text)
            }
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_subText)) {
                subText = styledAttrs.getString(R.styleable.AccountMenuItemView_subText)
            }
            swipeEnabled =
                styledAttrs.getBoolean(R.styleable.AccountMenuItemView_swipeEnabled, false)
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_swipeBackground)) {
                swipeBackground =
                    styledAttrs.getDrawable(R.styleable.AccountMenuItemView_swipeBackground)
            }
            if (styledAttrs.hasValue(R.styleable.AccountMenuItemView_swipeText)) {
                swipeText =
                    styledAttrs.getString(R.styleable.AccountMenuItemView_swipeText)
            }
            // Every attribute must be read before the typed array is recycled.
            styledAttrs.recycle()
        }
        // A tap on the inner layout is re-raised as a click on this view, so click listeners set
        // on the row itself fire. A disabled row drops the tap.
        binding.widgetAccountMenuItemInnerLayout.setOnClickListener {
            if (isEnabled) performClick()
        }
        binding.widgetAccountMenuItemSwipeLayout.setOnClickListener {
            swipeActionClicked?.invoke(this)
        }
    }


    /**
     * This returns true even when the view is disabled, so the view consumes every gesture that
     * reaches it and keeps receiving that gesture's later events.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled && event != null) {
            mDragHelper.processTouchEvent(event)
        }
        return true
    }

    /**
     * Interception lets the helper take a horizontal drag away from the children's click handling
     * once the drag passes the touch slop. A disabled row never intercepts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isEnabled && ev != null && mDragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * This runs while the view draws. Each call advances the settle animation one step and
     * requests another frame only while continueSettling still reports motion.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mDragHelperSettling) {
            mDragHelperSettling = mDragHelper.continueSettling(true)
        }
        if (mDragHelperSettling) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Each call overwrites the text colour with brandGreen when enabled or disabledTint when
     * disabled, so a textColor set earlier is lost. A null filter restores the drawables' own
     * colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        var colorFilter: PorterDuffColorFilter? = null
        var textColorRes = ContextCompat.getColor(context, R.color.brandGreen)
        if (!enabled) {
            // SRC_ATOP paints grey only over the drawable's opaque pixels, so the icon keeps its
            // shape.
            colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)
            textColorRes = ContextCompat.getColor(context, R.color.disabledTint)
        }
        binding.widgetAccountMenuItemIcon.colorFilter = colorFilter
        binding.widgetAccountMenuItemText.setTextColor(textColorRes)
        binding.arrow.colorFilter = colorFilter
    }

    /**
     * The size is in scaled pixels, so it follows the user's font-scale setting.
     */
    fun setTextSize(size: Float) {
        binding.widgetAccountMenuItemText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size
        )
    }

    /**
     * Keeps the inner layout between closed at 0 and fully open at minus the swipe layout's width,
     * and picks the snap target when the finger lifts.
     */
    inner class DragHelperCallback : ViewDragHelper.Callback() {

        /**
         * This is never reassigned, so the inner layout cannot move right of its closed position.
         */
        private var mMaxX = 0
        private var mMinX = 0

        override fun clampViewPositionHorizontal(
            child: View,
            left: Int,
            dx: Int
        ): Int {
            // The bound is recomputed on every drag step so it follows the swipe layout's current
            // width. With a width of 200, left -250 clamps to -200, left 30 clamps to 0, and left
            // -80 stays -80.
            mMinX = -1 * binding.widgetAccountMenuItemSwipeLayout.width
            return min(max(mMinX, left), mMaxX)
        }

        /**
         * ViewDragHelper treats horizontal movement as a drag for a child only when this range is
         * above zero. onViewReleased also uses it as the fully open distance.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            return binding.widgetAccountMenuItemSwipeLayout.width
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val closeMenuThreshold = getViewHorizontalDragRange(releasedChild)
                .toFloat()
            val closeToLeft: Boolean
            // A leftward fling, or a release with no horizontal velocity, counts as heading toward
            // open.
            closeToLeft = xvel <= 0
            // Snap open past the threshold, otherwise snap back to the closed position
            val snapThreshold = closeMenuThreshold * if (closeToLeft) -.15f else -.85f
            val leftBound = releasedChild.left.toFloat()
            // With a width of 200, the threshold is -30 for a leftward or still release and -170
            // for a rightward one. Released at -50 with xvel -100, the view opens to -200 because
            // -50 <= -30. At the same position with xvel 100, it closes to 0 because -50 > -170.
            var settleToLeft: Boolean = leftBound <= snapThreshold
            val settleToRight: Boolean = leftBound >= snapThreshold
            // settleCapturedViewAt returns false when the view already sits at the target, and
            // then no animation frames are needed.
            mDragHelperSettling = when {
                settleToLeft -> {
                    mDragHelper.settleCapturedViewAt(
                        -closeMenuThreshold.toInt(),
                        0
                    )
                }
                settleToRight -> {
                    mDragHelper.settleCapturedViewAt(0, 0)
                }
                else -> {
                    false
                }
            }
            if (mDragHelperSettling) {
                // Requesting an animation frame makes the next draw call computeScroll, which
                // starts the per-frame settle loop.
                ViewCompat.postInvalidateOnAnimation(this@AccountMenuItemView)
            }
        }

        /**
         * Only the inner layout can be captured, and only while swiping is enabled. The swipe
         * layout behind it never moves.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return if (swipeEnabled) (child == binding.widgetAccountMenuItemInnerLayout)
            else false
        }
    }
}
