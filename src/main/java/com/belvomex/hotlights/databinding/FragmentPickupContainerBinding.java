/*
 * Binds the fragment_pickup_container layout. The root is itself the only bound view, so bind
 * makes no child lookups, never consults resource ids, and only needs the root to be a
 * FrameLayout.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

/**
 * Binding class for <code>fragment_pickup_container.xml</code> files.
 */
public final class FragmentPickupContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragPickupContainer;

  private FragmentPickupContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragPickupContainer) {
    this.rootView = rootView;
    this.fragPickupContainer = fragPickupContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding could end up holding
    // null; a null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so both fields end up referring to one FrameLayout; a root of any
    // other type throws ClassCastException here.
    FrameLayout fragPickupContainer = (FrameLayout) rootView;

    return new FragmentPickupContainerBinding((FrameLayout) rootView, fragPickupContainer);
  }
}
