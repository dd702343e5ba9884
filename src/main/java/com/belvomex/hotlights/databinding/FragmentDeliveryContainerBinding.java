/*
 * Wraps the fragment_delivery_container layout, whose root FrameLayout is the only view exposed,
 * so getRoot and fragDeliveryContainer return the same object. Inflation creates the tree
 * unattached, adds it to the parent on request, and then binds it without looking up any children.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvomex.hotlights.R;

public final class FragmentDeliveryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragDeliveryContainer;

  private FragmentDeliveryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragDeliveryContainer) {
    this.rootView = rootView;
    this.fragDeliveryContainer = fragDeliveryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the FrameLayout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryContainerBinding bind(@NonNull View rootView) {
    // This is the only check bind performs, because it looks up no child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a FrameLayout fails this cast with
    // ClassCastException.
    FrameLayout fragDeliveryContainer = (FrameLayout) rootView;

    return new FragmentDeliveryContainerBinding((FrameLayout) rootView, fragDeliveryContainer);
  }
}
