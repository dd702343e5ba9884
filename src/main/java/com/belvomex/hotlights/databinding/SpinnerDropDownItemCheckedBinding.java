/*
 * Wraps the spinner_drop_down_item_checked layout, whose root is itself a CheckedTextView, built
 * by inflating that layout or from an existing view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.belvomex.hotlights.R;

public final class SpinnerDropDownItemCheckedBinding {
  private final CheckedTextView rootView;

  /**
   * text1 refers to the root view itself, so both fields hold the same CheckedTextView.
   */
  public final CheckedTextView text1;

  private SpinnerDropDownItemCheckedBinding(CheckedTextView rootView,
      CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public CheckedTextView getTypedRoot() {
    return rootView;
  }

  public static SpinnerDropDownItemCheckedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerDropDownItemCheckedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached afterwards with addView, so bind receives the text view itself. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.spinner_drop_down_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerDropDownItemCheckedBinding bind(View rootView) {
    // No child lookup dereferences the root, so this explicit check is what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the text view. A root of another type throws
    // ClassCastException here.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new SpinnerDropDownItemCheckedBinding((CheckedTextView) rootView, checkedTextView);
  }
}
