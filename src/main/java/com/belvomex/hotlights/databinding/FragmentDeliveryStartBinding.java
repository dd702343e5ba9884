/*
 * Declares typed handles for the fragment_delivery_start layout: an address text view, a button to
 * change the address, an OrderTimingView, a gift toggle, a submit button and an included
 * guest-footer binding. All factory methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout id, using DataBindingUtil's default component when the
 * caller gives none. The views come from FragmentDeliveryStartBindingImpl through the protected
 * constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.GiftOrderToggle;
import com.belvomex.hotlights.ordering.views.OrderTimingView;

/**
 * The fields and factories are declared here; mapping the views and the rebind cycle are handled
 * by the Impl subclass.
 */
public abstract class FragmentDeliveryStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragDeliveryStartAddress;

  @NonNull
  public final Button fragDeliveryStartAddressChangeButton;

  @NonNull
  public final OrderTimingView fragDeliveryStartTiming;

  @NonNull
  public final GiftOrderToggle giftToggle;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding for an included layout, reached through its own fields rather than as a View.
   */
  @NonNull
  public final WidgetGuestFooterBinding widgetGuestFooter;

  protected FragmentDeliveryStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragDeliveryStartAddress, Button fragDeliveryStartAddressChangeButton,
      OrderTimingView fragDeliveryStartTiming, GiftOrderToggle giftToggle, Button submitButton,
      WidgetGuestFooterBinding widgetGuestFooter) {
    // _localFieldCount counts watched observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragDeliveryStartAddress = fragDeliveryStartAddress;
    this.fragDeliveryStartAddressChangeButton = fragDeliveryStartAddressChangeButton;
    this.fragDeliveryStartTiming = fragDeliveryStartTiming;
    this.giftToggle = giftToggle;
    this.submitButton = submitButton;
    this.widgetGuestFooter = widgetGuestFooter;
  }

  @NonNull
  public static FragmentDeliveryStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent is required because the caller may ask to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, adding it only when attachToRoot is true, and returns the
    // binding for the layout id.
    return ViewDataBinding.<FragmentDeliveryStartBinding>inflateInternal(inflater, R.layout.fragment_delivery_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentDeliveryStartBinding>inflateInternal(inflater, R.layout.fragment_delivery_start, null, false, component);
  }

  public static FragmentDeliveryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind returns; the view must come from this layout.
    return (FragmentDeliveryStartBinding)bind(component, view, R.layout.fragment_delivery_start);
  }
}
