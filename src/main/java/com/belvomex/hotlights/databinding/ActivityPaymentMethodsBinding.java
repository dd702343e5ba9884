/*
 * Gives typed access to three views of the activity_payment_methods layout: an add button, a
 * LinearLayout for cards and a TextHeader. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout, or bind wraps a view tree that was already inflated from it. In
 * both cases ViewDataBinding builds the binding for that layout id. Each non-deprecated overload
 * supplies DataBindingUtil's default component and forwards to its deprecated twin, which takes
 * the component explicitly.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final Button actPaymentMethodsAddPaymentMethodButton;

  @NonNull
  public final LinearLayout actPaymentMethodsCardsLayout;

  @NonNull
  public final TextHeader actPaymentMethodsTextHeader;

  /**
   * Only subclasses call this. The three views arrive already located in the inflated tree and are
   * stored once, so the fields never change after construction. _localFieldCount tells the base
   * how many observable fields to track.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actPaymentMethodsAddPaymentMethodButton, LinearLayout actPaymentMethodsCardsLayout,
      TextHeader actPaymentMethodsTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPaymentMethodsAddPaymentMethodButton = actPaymentMethodsAddPaymentMethodButton;
    this.actPaymentMethodsCardsLayout = actPaymentMethodsCardsLayout;
    this.actPaymentMethodsTextHeader = actPaymentMethodsTextHeader;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and its top view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
  }

  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_payment_methods tree. The base's bind looks
    // up that layout id and returns the matching binding.
    return (ActivityPaymentMethodsBinding)bind(component, view, R.layout.activity_payment_methods);
  }
}
