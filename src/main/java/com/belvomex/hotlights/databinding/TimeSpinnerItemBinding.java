/*
 * Wraps the time_spinner_item layout so its ConstraintLayout root and the platform icon view are
 * reachable as fields. inflate builds the tree and delegates to bind, which requires the icon
 * child and throws when it is absent.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class TimeSpinnerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  private TimeSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view joins parent below only when
    // attachToParent is true, and that case needs parent non-null.
    View root = inflater.inflate(R.layout.time_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSpinnerItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block, and the missing id is named directly
    // in the exception.
    ImageView icon = ViewBindings.findChildViewById(rootView, android.R.id.icon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TimeSpinnerItemBinding((ConstraintLayout) rootView, icon);
  }
}
