/*
 * Abstract data binding for the bottom order layout, holding seven views as public final fields
 * set once in the protected constructor. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.include_bottom_order.
 * Those library calls create the concrete subclass that fills the fields. The deprecated overloads
 * take an explicit binding component, and the others supply one and delegate to them.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class IncludeBottomOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView ShopInfoAddressText;

  @NonNull
  public final TextView ShopInfoDistanceHoursText;

  @NonNull
  public final TextView ShopInfoNameText;

  @NonNull
  public final Button actCheckoutButton;

  @NonNull
  public final AppCompatImageView actDeliveryIcon;

  @NonNull
  public final LinearLayout linearDetails;

  /**
   * Holds the layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its set of observed fields from it;
   * the subclass passes 0.
   */
  protected IncludeBottomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ShopInfoAddressText, TextView ShopInfoDistanceHoursText, TextView ShopInfoNameText,
      Button actCheckoutButton, AppCompatImageView actDeliveryIcon, LinearLayout linearDetails,
      ConstraintLayout orderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShopInfoAddressText = ShopInfoAddressText;
    this.ShopInfoDistanceHoursText = ShopInfoDistanceHoursText;
    this.ShopInfoNameText = ShopInfoNameText;
    this.actCheckoutButton = actCheckoutButton;
    this.actDeliveryIcon = actDeliveryIcon;
    this.linearDetails = linearDetails;
    this.orderLayout = orderLayout;
  }

  @NonNull
  public static IncludeBottomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload calls DataBindingUtil.getDefaultComponent() before delegating; the deprecated overloads do
    // not.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<IncludeBottomOrderBinding>inflateInternal(inflater, R.layout.include_bottom_order, null, false, component);
  }

  @NonNull
  public static IncludeBottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is left to the inflater rather
    // than done with a separate addView.
    return ViewDataBinding.<IncludeBottomOrderBinding>inflateInternal(inflater, R.layout.include_bottom_order, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBottomOrderBinding bind(@NonNull View view) {
    // Supplies the default component, then delegates to the two-argument overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBottomOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.include_bottom_order; the cast
    // assumes that class is this one or a subclass of it.
    return (IncludeBottomOrderBinding)bind(component, view, R.layout.include_bottom_order);
  }
}
