/*
 * Typed handles for the start-order screen: a CartHeader, a title TextView, a TabLayout and two
 * FrameLayout containers. inflate and bind target R.layout.activity_start_order through
 * ViewDataBinding helpers. Those helpers return a concrete subclass whose constructor stores each
 * view once in a final field.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;

public abstract class ActivityStartOrderBinding extends ViewDataBinding {
  public final TextView actStartOrderHeader;

  public final CartHeader cartHeader;

  public final FrameLayout deliveryContainerFragment;

  public final FrameLayout pickupContainerFragment;

  public final TabLayout tabs;

  /**
   * The two FrameLayout parameters share a type, so their position is the only thing that tells
   * the delivery and pickup fields apart. A subclass must keep that order.
   */
  protected ActivityStartOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actStartOrderHeader, CartHeader cartHeader,
      FrameLayout deliveryContainerFragment, FrameLayout pickupContainerFragment, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actStartOrderHeader = actStartOrderHeader;
    this.cartHeader = cartHeader;
    this.deliveryContainerFragment = deliveryContainerFragment;
    this.pickupContainerFragment = pickupContainerFragment;
    this.tabs = tabs;
  }

  public static ActivityStartOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The root is added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates R.layout.activity_start_order via inflateInternal, passing the parent and attach
    // flag through unchanged.
    return ViewDataBinding.<ActivityStartOrderBinding>inflateInternal(inflater, R.layout.activity_start_order, parent, attachToParent, component);
  }

  public static ActivityStartOrderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the root detached, and no container contributes layout
    // params.
    return ViewDataBinding.<ActivityStartOrderBinding>inflateInternal(inflater, R.layout.activity_start_order, null, false, component);
  }

  public static ActivityStartOrderBinding bind(View view) {
    // Wraps an existing tree from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartOrderBinding bind(View view, Object component) {
    // Downcasts the ViewDataBinding that the base helper returns for this layout id.
    return (ActivityStartOrderBinding)bind(component, view, R.layout.activity_start_order);
  }
}
