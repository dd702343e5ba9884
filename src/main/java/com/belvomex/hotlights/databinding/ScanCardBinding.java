/*
 * Wraps the scan_card layout, whose root ConstraintLayout has no child views bound by id, and can
 * be built by inflating that layout or from an existing view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

public final class ScanCardBinding {
  private final ConstraintLayout rootView;

  private ScanCardBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  public static ScanCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so bind always receives the layout root. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.scan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanCardBinding bind(View rootView) {
    // With no child lookups in this method, this check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ScanCardBinding((ConstraintLayout) rootView);
  }
}
