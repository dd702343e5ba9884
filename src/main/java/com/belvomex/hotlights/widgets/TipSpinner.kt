package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.z_2

class TipSpinner(context: Context, attrs: AttributeSet?) : z_2(context, attrs) {

  /**
   * Only calls the superclass, so detaching behaves as in z_2.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }
}
