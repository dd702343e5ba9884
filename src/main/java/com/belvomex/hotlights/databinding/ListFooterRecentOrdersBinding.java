/*
 * Wraps the recent-orders list footer, a layout whose FrameLayout root has no child views bound by
 * id. inflate creates the layout unattached and adds it to the parent on request. bind checks the
 * root for null and casts it.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;

public final class ListFooterRecentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListFooterRecentOrdersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout root; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_footer_recent_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterRecentOrdersBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null from a Java caller is
    // rejected here with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new ListFooterRecentOrdersBinding((FrameLayout) rootView);
  }
}
