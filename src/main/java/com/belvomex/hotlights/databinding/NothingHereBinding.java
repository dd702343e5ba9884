/*
 * Holds typed references to the nothing_here layout's root ConstraintLayout and its
 * nothingHereImage view. It is built either by inflating the layout or by binding a view that is
 * already inflated.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class NothingHereBinding {
  public final ImageView nothingHereImage;

  private final ConstraintLayout rootView;

  private NothingHereBinding(ConstraintLayout rootView, ImageView nothingHereImage) {
    this.rootView = rootView;
    this.nothingHereImage = nothingHereImage;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  public static NothingHereBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static NothingHereBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that, so bind always receives the
    // layout's own root. With a null parent and attachToParent true, this fails at addView.
    View root = inflater.inflate(R.layout.nothing_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NothingHereBinding bind(View rootView) {
    // leaving the labeled block means a required view is missing
    int id;
    missingId: {
      id = R.id.nothingHereImage;
      ImageView nothingHereImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nothingHereImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new NothingHereBinding((ConstraintLayout) rootView, nothingHereImage);
    }
    // The failing id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
