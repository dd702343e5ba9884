/*
 * Places its drawable with a matrix from ImageUtils.positionHome, using the drawable's intrinsic
 * size and the view's size, and recomputes it on every frame change and layout.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.belvomex.hotlights.utils.ImageUtils

class SetHomeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  AppCompatImageView(context, attrs, defStyleAttr) {

  private fun updateImageMatrix() {
    // With no drawable there is no intrinsic size, so the matrix is left unchanged.
    drawable ?: return
    imageMatrix = ImageUtils.positionHome(drawable.intrinsicWidth, drawable.intrinsicHeight, width, height)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // imageMatrix takes effect only with the MATRIX scale type.
    scaleType = ImageView.ScaleType.MATRIX
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    updateImageMatrix()
  }

  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    // Runs before super.setFrame, so width and height are still the old size; onLayout computes it
    // again with the new size.
    updateImageMatrix()
    return super.setFrame(l, t, r, b)
  }
}
