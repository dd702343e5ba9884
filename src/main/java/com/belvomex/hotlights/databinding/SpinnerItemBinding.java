/*
 * Wraps the spinner_item layout, whose root is a plain TextView with no children bound by id,
 * built by inflating that layout or from an existing view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvomex.hotlights.R;

public final class SpinnerItemBinding {
  private final TextView rootView;

  private SpinnerItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public TextView getTypedRoot() {
    return rootView;
  }

  public static SpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens with addView after inflation. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerItemBinding bind(View rootView) {
    // This is the only null guard, since no child lookup touches the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerItemBinding((TextView) rootView);
  }
}
