/*
 * Declares typed handles for the fragment_delivery_manual_address layout: five FormFieldLayout
 * fields for the parts of an address, a submit button and an included guest-footer binding. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. When no component is passed, DataBindingUtil's default one is
 * substituted. FragmentDeliveryManualAddressBindingImpl provides the mapped views through the
 * protected constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;

/**
 * This class has no view lookup of its own; instances come from the Impl subclass through the
 * static factories.
 */
public abstract class FragmentDeliveryManualAddressBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldLayout fragDeliveryManualAddressCityFieldLayout;

  @NonNull
  public final FormFieldLayout fragDeliveryManualAddressFieldLayout;

  @NonNull
  public final FormFieldLayout fragDeliveryManualAddressStateFieldLayout;

  @NonNull
  public final FormFieldLayout fragDeliveryManualAddressSuiteFieldLayout;

  @NonNull
  public final FormFieldLayout fragDeliveryManualAddressZipFieldLayout;

  @NonNull
  public final Button submitButton;

  /**
   * An included layout's binding, not a View; its views are reached through that binding's fields.
   */
  @NonNull
  public final WidgetGuestFooterBinding widgetGuestFooter;

  /**
   * The subclass passes 0 for _localFieldCount, since it watches no observable fields.
   */
  protected FragmentDeliveryManualAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormFieldLayout fragDeliveryManualAddressCityFieldLayout,
      FormFieldLayout fragDeliveryManualAddressFieldLayout,
      FormFieldLayout fragDeliveryManualAddressStateFieldLayout,
      FormFieldLayout fragDeliveryManualAddressSuiteFieldLayout,
      FormFieldLayout fragDeliveryManualAddressZipFieldLayout, Button submitButton,
      WidgetGuestFooterBinding widgetGuestFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragDeliveryManualAddressCityFieldLayout = fragDeliveryManualAddressCityFieldLayout;
    this.fragDeliveryManualAddressFieldLayout = fragDeliveryManualAddressFieldLayout;
    this.fragDeliveryManualAddressStateFieldLayout = fragDeliveryManualAddressStateFieldLayout;
    this.fragDeliveryManualAddressSuiteFieldLayout = fragDeliveryManualAddressSuiteFieldLayout;
    this.fragDeliveryManualAddressZipFieldLayout = fragDeliveryManualAddressZipFieldLayout;
    this.submitButton = submitButton;
    this.widgetGuestFooter = widgetGuestFooter;
  }

  @NonNull
  public static FragmentDeliveryManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null until one is registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here because attachToRoot may ask for the tree to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns the
    // binding matched to the layout id.
    return ViewDataBinding.<FragmentDeliveryManualAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_manual_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned tree is detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentDeliveryManualAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_manual_address, null, false, component);
  }

  public static FragmentDeliveryManualAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryManualAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a ViewDataBinding for this layout id; the cast holds only for views
    // inflated from this layout.
    return (FragmentDeliveryManualAddressBinding)bind(component, view, R.layout.fragment_delivery_manual_address);
  }
}
