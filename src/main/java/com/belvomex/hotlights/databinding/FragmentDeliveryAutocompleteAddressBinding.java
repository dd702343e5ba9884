/*
 * Declares the typed view handles for the fragment_delivery_autocomplete_address layout as a
 * data-binding base. The handles cover an address query field and its form layout, a suite field
 * and its layout, a predictions list, a gift toggle, a submit button, a text view, a body
 * container and an included guest-footer binding. Every static inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a binding
 * component. Overloads that take no component use DataBindingUtil's default one.
 * FragmentDeliveryAutocompleteAddressBindingImpl supplies the views through the protected
 * constructor, and the final fields are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.GiftOrderToggle;
import com.belvomex.hotlights.widgets.FormFieldLayout;

/**
 * Only the fields and factories live here; view mapping and the rebind cycle are implemented in
 * the Impl subclass.
 */
public abstract class FragmentDeliveryAutocompleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldLayout fragDeliveryAutocompleteAddressLayout;

  @NonNull
  public final TextInputEditText fragDeliveryAutocompleteAddressQuery;

  @NonNull
  public final ConstraintLayout fragDeliveryAutocompleteBody;

  @NonNull
  public final LinearLayout fragDeliveryAutocompletePredictions;

  @NonNull
  public final TextInputEditText fragDeliveryAutocompleteSuite;

  @NonNull
  public final FormFieldLayout fragDeliveryAutocompleteSuiteLayout;

  @NonNull
  public final GiftOrderToggle giftToggle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView;

  /**
   * This is a binding for an included layout, not a View, so the footer's own views are reached
   * through its fields.
   */
  @NonNull
  public final WidgetGuestFooterBinding widgetGuestFooter;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected FragmentDeliveryAutocompleteAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormFieldLayout fragDeliveryAutocompleteAddressLayout,
      TextInputEditText fragDeliveryAutocompleteAddressQuery,
      ConstraintLayout fragDeliveryAutocompleteBody,
      LinearLayout fragDeliveryAutocompletePredictions,
      TextInputEditText fragDeliveryAutocompleteSuite,
      FormFieldLayout fragDeliveryAutocompleteSuiteLayout, GiftOrderToggle giftToggle,
      Button submitButton, TextView textView, WidgetGuestFooterBinding widgetGuestFooter) {
    // The base class keeps the root and component; the handles below must be assigned after it so
    // each holds the mapped view.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragDeliveryAutocompleteAddressLayout = fragDeliveryAutocompleteAddressLayout;
    this.fragDeliveryAutocompleteAddressQuery = fragDeliveryAutocompleteAddressQuery;
    this.fragDeliveryAutocompleteBody = fragDeliveryAutocompleteBody;
    this.fragDeliveryAutocompletePredictions = fragDeliveryAutocompletePredictions;
    this.fragDeliveryAutocompleteSuite = fragDeliveryAutocompleteSuite;
    this.fragDeliveryAutocompleteSuiteLayout = fragDeliveryAutocompleteSuiteLayout;
    this.giftToggle = giftToggle;
    this.submitButton = submitButton;
    this.textView = textView;
    this.widgetGuestFooter = widgetGuestFooter;
  }

  @NonNull
  public static FragmentDeliveryAutocompleteAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the component overload with DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryAutocompleteAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root is required here because the
    // caller may ask to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAutocompleteAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentDeliveryAutocompleteAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_autocomplete_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAutocompleteAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree stands alone and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentDeliveryAutocompleteAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_autocomplete_address, null, false, component);
  }

  public static FragmentDeliveryAutocompleteAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryAutocompleteAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast; the view
    // must have been inflated from this layout or the cast fails.
    return (FragmentDeliveryAutocompleteAddressBinding)bind(component, view, R.layout.fragment_delivery_autocomplete_address);
  }
}
