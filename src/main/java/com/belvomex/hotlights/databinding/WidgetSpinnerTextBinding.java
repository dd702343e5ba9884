/*
 * Wraps a layout whose root is a single TextView, of the kind used for spinner rows, and exposes
 * it both as the root and as text1.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvomex.hotlights.R;

public final class WidgetSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private WidgetSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only if requested, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.widget_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpinnerTextBinding bind(@NonNull View rootView) {
    // Guards the explicit bind path, where a caller may pass null directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: text1 is the root object itself, and a root that is not a
    // TextView fails here with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new WidgetSpinnerTextBinding((TextView) rootView, text1);
  }
}
