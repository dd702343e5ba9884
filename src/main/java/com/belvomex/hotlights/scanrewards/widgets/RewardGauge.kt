/*
 * Draws an arc gauge made of a light-gray track over a fixed sweep, with a brand-green arc over it
 * that starts at the same angle. The green arc's sweep is value times the track's sweep. Setting
 * value redraws the view, so an animator can drive the fill through the value property.
 */
package com.belvomex.hotlights.scanrewards.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belvomex.hotlights.R

class RewardGauge @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Canvas angles run clockwise from the 3 o'clock position. The track runs from 122° through
     * 417° (57°), which leaves a 65° gap centered near 90°, the bottom.
     */
    private const val START_ANGLE = 122f // leaves gap at the bottom
    private const val SWEEP_ANGLE = 295f
    private const val STROKE_WIDTH = 10f
  }

  private val mBasePaint = Paint()
  private val mFillPaint = Paint()
  /**
   * This is the fraction of the track to fill, and it is not clamped. For example, 0.5 fills
   * 147.5° and 1 fills the whole track.
   */
  var value: Float = 0f
    set(value) {
      field = value
      invalidate()
    }

  private val mRect = RectF()

  init {
    val attrs = context.obtainStyledAttributes(attrs, R.styleable.RewardGauge, defStyleAttr, 0)
    // This reads the styleable's first attribute by index and falls back to STROKE_WIDTH when it
    // is absent.
    val strokeWidth = attrs.getFloat(0, STROKE_WIDTH)
    attrs.recycle()

    mBasePaint.style = Paint.Style.STROKE
    mBasePaint.color = Color.LTGRAY
    mBasePaint.strokeWidth = strokeWidth

    mFillPaint.style = Paint.Style.STROKE
    mFillPaint.color = ContextCompat.getColor(context, R.color.brandGreen)
    mFillPaint.strokeWidth = strokeWidth
  }

  override fun onDraw(canvas: Canvas?) {
    canvas ?: return

    // The arc's bounds are inset by padding. The stroke is centered on the bounds, so half the
    // stroke width reaches into the padding.
    mRect.left = 0f + paddingStart
    mRect.top = 0f + paddingTop
    mRect.right = width.toFloat() - paddingEnd
    mRect.bottom = height.toFloat() - paddingBottom

    // The track is drawn first so that the fill paints over it.
    canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mBasePaint)
    canvas.drawArc(mRect, START_ANGLE, value * SWEEP_ANGLE, false, mFillPaint)
  }

}
