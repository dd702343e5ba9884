/*
 * Shows one reward level as a card. Each property setter pushes its value into one child of the
 * inflated layout, so the properties can be set in any order. fill() animates the embedded
 * RewardGauge to the fraction derived from range. It does nothing while range is null, so range
 * must be set before fill() is called.
 */
package com.belvomex.hotlights.scanrewards.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.belvomex.hotlights.R

class RewardView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    View.inflate(context, R.layout.widget_reward_view, this)
    background = ResourcesCompat.getDrawable(resources, android.R.color.white, null)
    // The attributes are obtained and recycled without any of them being read.
    val attrs = context.obtainStyledAttributes(attrs, R.styleable.RewardView, defStyleAttr, 0)
    attrs.recycle()
  }

  var details: CharSequence? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.widgetRewardViewDetailsText).text = value
    }

  var expDate: CharSequence? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.widgetRewardViewExpDateText).run {
        text = value
        // This only ever hides the view. Setting a non-empty value afterwards does not make it
        // visible again.
        if (value.isNullOrEmpty()) {
          visibility = View.GONE
        }
      }
    }

  var rewardTypeId: Int? = null
    set(value) {
      field = value
      // Only ids 1 through 4 change the icon. Any other value, including null, leaves the current
      // icon as it is.
      when (value) {
        1 -> findViewById<ImageView>(R.id.widgetRewardViewIcon)
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_doughnut))
        2 -> findViewById<ImageView>(R.id.widgetRewardViewIcon)
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coffee))
        4 -> findViewById<ImageView>(R.id.widgetRewardViewIcon)
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_specialty_coffee))
        3 -> findViewById<ImageView>(R.id.widgetRewardViewIcon)
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dozen))
      }
    }
  var rewardType: CharSequence? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.widgetRewardViewTypeText).text = value
    }

  var heading: Spannable? = null
    set(value) {
    field = value
    findViewById<TextView>(R.id.widgetRewardViewLevelText).setText(value, TextView.BufferType.SPANNABLE)
  }

  /**
   * first is treated as progress and last as the goal. For example, 3..10 shows "3/10", and fill()
   * animates to 0.3.
   */
  var range: IntRange? = null
    set(value) {
      field = value
      // A null range leaves the previous progress text in place.
      if(value != null) {
        findViewById<TextView>(R.id.widgetRewardViewProgressText).text =
          "${value.first}/${value.last}"
      }
    }

  var count: Int? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.widgetRewardViewCounterText).run {
        text = field?.toString()
        // INVISIBLE keeps the counter's layout space. A null or zero count hides it.
        visibility = if ((field ?: 0) > 0) View.VISIBLE else View.INVISIBLE
      }
    }

  fun fill() {
    range?.let {
      val percentage = it.first.toFloat() / it.last.toFloat()
      findViewById<RewardGauge>(R.id.widgetRewardViewGauge).apply {
        // The "value" property name resolves to RewardGauge's setter, which invalidates the gauge
        // on every frame. With a single target value, the animation starts from the gauge's
        // current value and lasts 500 ms.
        ObjectAnimator.ofFloat(this, "value", percentage)
          .setDuration(500)
          .start()
      }
    }
  }


}
