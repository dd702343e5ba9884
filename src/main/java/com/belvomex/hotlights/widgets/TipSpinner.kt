package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class TipSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

  /**
   * Only calls the superclass, so detaching behaves as in AppCompatSpinner. Public so that a
   * caller can close the open dropdown.
   */
  public override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }
}
