/*
 * A toolbar with back and cart buttons, inflated from a layout, that shows a product count and
 * routes taps by that count. Assigning productCount refreshes the counter text and the cart
 * button's accessibility description. Two styled attributes control whether the cart button opens
 * ReviewOrderActivity and whether an inactive cart tap acts as back.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.getActivity
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity

class CartHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

  var onBackListener: OnBackListener? = null

  /**
   * Each assignment rewrites the counter text and the cart button's content description for screen
   * readers.
   */
  var productCount: Int = 0
    set(value) {
      field = value
      with(findViewById<TextView>(R.id.widgetCartHeaderCounterText)) {
        toggleVisibility(value > 0)
        text = "$value"
        requestLayout()
        invalidate()
      }
      findViewById<ImageButton>(R.id.widgetCartHeaderCartBtn).apply {
        contentDescription = "Review Order with item count of $value"
      }
    }

  var cartButtonEnabled: Boolean = true
  var isRequiredToGoBackOnCartClick: Boolean = false

  var cartButtonVisible: Boolean
    get() = findViewById<ImageButton>(R.id.widgetCartHeaderCartBtn).isVisible
    set(value) {
      findViewById<ImageButton>(R.id.widgetCartHeaderCartBtn).isVisible = value
    }

  var cartProductCountVisible: Boolean
    get() = findViewById<TextView>(R.id.widgetCartHeaderCounterText).isVisible
    set(value) {
      findViewById<TextView>(R.id.widgetCartHeaderCounterText).isVisible = value
    }

  init {
    // Must run before the attribute reads and listener setup, which look up the inflated child
    // views.
    View.inflate(context, R.layout.widget_cart_header, this)

    attrs?.let {
      context.theme.obtainStyledAttributes(it, R.styleable.CartHeader, 0, 0).run {
        // When attrs are present, a missing attribute resets cartButtonEnabled to false,
        // overriding its initializer of true.
        cartButtonEnabled = getBoolean(0, false)
        isRequiredToGoBackOnCartClick = getBoolean(1, false)
        recycle()
      }
    }

    addEventListeners()
  }

  private fun addEventListeners() {

    findViewById<ImageButton>(R.id.widgetCartHeaderBackBtn).setOnClickListener {
      if (productCount > 0) {
        // onBack returns Unit, so the activity fallback runs only when no listener is set; with
        // zero products the listener is skipped.
        onBackListener?.onBack(this) ?: getActivity()?.onBackPressed()
      } else {
        getActivity()?.onBackPressed()
      }
    }

    findViewById<ImageButton>(R.id.widgetCartHeaderCartBtn).setOnClickListener {
      if (cartButtonEnabled && productCount > 0) {
        ContextCompat.startActivity(context, Intent(context, ReviewOrderActivity::class.java), null)
      } else if (isRequiredToGoBackOnCartClick) {
        findViewById<ImageButton>(R.id.widgetCartHeaderBackBtn).performClick()
      }
    }
  }

  fun setOnBackListener(listener: (View) -> Unit) {
    onBackListener = object : OnBackListener {
      override fun onBack(view: View) {
      // The listener always receives this header, not the view passed to onBack.
      listener(this@CartHeader)
      }
    }
  }

  interface OnBackListener {
    fun onBack(view: View)
  }
}
