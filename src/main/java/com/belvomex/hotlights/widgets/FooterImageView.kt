/*
 * Image footer that slides down out of view and back up with a decelerating animation, and
 * notifies a callback each time its hidden state is stored. It starts hidden, and onLayout keeps
 * it pushed below its slot while hidden. Its height follows the drawable's aspect ratio.
 */
package com.belvomex.hotlights.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

class FooterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var footerHidden = true
        set(value) {
            field = value
            hiddenStateChangedCallbackListener?.onHiddenStateChanged(value)
        }

    private val interpolater = DecelerateInterpolator()

    private val showDelay = 500L

    private var hiddenStateChangedCallbackListener: OnHiddenStateChangedCallback? = null

    @SuppressLint("NewApi")
    fun hide(afterHideRunnable: Runnable? = null) {
        // If already hidden, it stops any running animation, such as a pending show, and snaps to
        // the hidden offset. Otherwise it slides down by its height relative to the current offset
        // and marks itself hidden at the end.
        if (footerHidden) {
            animate().cancel()
            translationY = measuredHeight.toFloat()
            afterHideRunnable?.run()
        }
        else animate().setInterpolator(interpolater).translationYBy(measuredHeight.toFloat())
            .withEndAction {
                footerHidden = true
                afterHideRunnable?.run()
            }.start()
    }

    @SuppressLint("NewApi")
    fun show(afterFinishRunnable: Runnable? = null) {
        // If already shown, the callback runs at once. Otherwise the footer waits showDelay (500
        // ms) and slides back to offset 0.
        if (!footerHidden) afterFinishRunnable?.run()
        else animate().setInterpolator(interpolater).setStartDelay(showDelay).translationY(0F)
            .withEndAction {
                footerHidden = false
                afterFinishRunnable?.run()
            }.start()
    }

    @SuppressLint("NewApi")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapplies the hidden offset after each layout so a size change still keeps the footer
        // fully off its slot. This is skipped in the editor preview.
        if (!isInEditMode && footerHidden) translationY = (measuredHeight).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes from the spec and the height keeps the drawable's ratio. For example, a
        // width of 1080 px with a 200 by 100 drawable gives 1080 * 100 / 200 = 540 px.
        val view = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(
            /* measuredWidth = */ view, /* measuredHeight = */
            view * drawable.intrinsicHeight / drawable.intrinsicWidth
        )
    }

    interface OnHiddenStateChangedCallback {
        fun onHiddenStateChanged(isHidden: Boolean)
    }
}
