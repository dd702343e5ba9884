// Stand-in for the androidribbon library's RibbonView (not served by any registry here): a text
// label, which is all the app uses of it (text and visibility).
package com.skydoves.androidribbon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RibbonView extends AppCompatTextView {
  public RibbonView(Context context) {
    super(context);
  }

  public RibbonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
