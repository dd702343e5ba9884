/*
 * Holds typed references to the tab_my_account layout: a root ConstraintLayout containing one text
 * view, built by inflating that layout or by binding an existing view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class TabMyAccountBinding {
  private final ConstraintLayout rootView;

  public final TextView text1;

  private TabMyAccountBinding(ConstraintLayout rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  public static TabMyAccountBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static TabMyAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached afterwards with addView, so bind receives the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tab_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabMyAccountBinding bind(View rootView) {
    // leaving the labeled block means a required view is missing
    int id;
    missingId: {
      // The text view uses the platform id android.R.id.text1, not an app id, so a failed lookup
      // reports a name from the android package.
      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new TabMyAccountBinding((ConstraintLayout) rootView, text1);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
