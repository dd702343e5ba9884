/*
 * Keeps the image matrix from ImageUtils.fitTop in step with the view size, recomputing on frame
 * and layout changes. The MATRIX scale type makes that matrix apply.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.belvomex.hotlights.utils.ImageUtils

class FitTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        // No drawable means no intrinsic size to fit, so the matrix stays as is.
        drawable ?: return
        imageMatrix =
            ImageUtils.fitTop(drawable.intrinsicWidth, drawable.intrinsicHeight, width, height)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Width and height are still the old bounds here; onLayout recomputes with the final ones.
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }
}
