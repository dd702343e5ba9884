/*
 * Binds the missed-transactions form. The form has four pairs of a FormFieldLayout and a
 * TextInputEditText, prefixed CheckAmount, CheckNbr, Location and VisitDate. It also has an
 * ImageButton named as a check-number tooltip, a submit Button, a TextHeader, a root LinearLayout
 * and a FrameLayout named fragmentHolder. Callers get an instance in one of two ways: inflate the
 * layout through an inflate overload, or wrap an already-inflated view with bind. Either way the
 * work ends in ViewDataBinding, keyed by this layout's id. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the overloads marked
 * deprecated.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * Abstract binding for layout activity_missed_transactions. The view lookup lives in
 * ActivityMissedTransactionsBindingImpl. Each public field holds one view of that layout and is
 * assigned once, in the constructor.
 */
public abstract class ActivityMissedTransactionsBinding extends ViewDataBinding {
  /**
   * Every field is final, so a layout change that adds or removes one of these views has to change
   * three things together: the field, the constructor parameter and the subclass that passes the
   * view in.
   */
  public final FormFieldLayout actMissedTransactionsCheckAmountLayout;

  public final TextInputEditText actMissedTransactionsCheckAmountText;

  public final FormFieldLayout actMissedTransactionsCheckNbrLayout;

  public final TextInputEditText actMissedTransactionsCheckNbrText;

  public final ImageButton actMissedTransactionsCheckNbrTooltip;

  public final LinearLayout actMissedTransactionsLayout;

  public final FormFieldLayout actMissedTransactionsLocationLayout;

  public final TextInputEditText actMissedTransactionsLocationText;

  public final Button actMissedTransactionsSubmitButton;

  public final TextHeader actMissedTransactionsTextHeader;

  public final FormFieldLayout actMissedTransactionsVisitDateLayout;

  public final TextInputEditText actMissedTransactionsVisitDateText;

  public final FrameLayout fragmentHolder;

  /**
   * Parameters come in alphabetical field order, not layout order, as the Impl passes them.
   */
  protected ActivityMissedTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormFieldLayout actMissedTransactionsCheckAmountLayout,
      TextInputEditText actMissedTransactionsCheckAmountText,
      FormFieldLayout actMissedTransactionsCheckNbrLayout,
      TextInputEditText actMissedTransactionsCheckNbrText,
      ImageButton actMissedTransactionsCheckNbrTooltip, LinearLayout actMissedTransactionsLayout,
      FormFieldLayout actMissedTransactionsLocationLayout,
      TextInputEditText actMissedTransactionsLocationText,
      Button actMissedTransactionsSubmitButton, TextHeader actMissedTransactionsTextHeader,
      FormFieldLayout actMissedTransactionsVisitDateLayout,
      TextInputEditText actMissedTransactionsVisitDateText, FrameLayout fragmentHolder) {
    // The superclass gets the root and the number of observed local fields before any view field
    // is set; since the fields are final, the assignments below are their only ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.actMissedTransactionsCheckAmountLayout = actMissedTransactionsCheckAmountLayout;
    this.actMissedTransactionsCheckAmountText = actMissedTransactionsCheckAmountText;
    this.actMissedTransactionsCheckNbrLayout = actMissedTransactionsCheckNbrLayout;
    this.actMissedTransactionsCheckNbrText = actMissedTransactionsCheckNbrText;
    this.actMissedTransactionsCheckNbrTooltip = actMissedTransactionsCheckNbrTooltip;
    this.actMissedTransactionsLayout = actMissedTransactionsLayout;
    this.actMissedTransactionsLocationLayout = actMissedTransactionsLocationLayout;
    this.actMissedTransactionsLocationText = actMissedTransactionsLocationText;
    this.actMissedTransactionsSubmitButton = actMissedTransactionsSubmitButton;
    this.actMissedTransactionsTextHeader = actMissedTransactionsTextHeader;
    this.actMissedTransactionsVisitDateLayout = actMissedTransactionsVisitDateLayout;
    this.actMissedTransactionsVisitDateText = actMissedTransactionsVisitDateText;
    this.fragmentHolder = fragmentHolder;
  }

  /**
   * The root is added to parent only when attachToParent is true; otherwise parent only supplies
   * layout params. Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  public static ActivityMissedTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns null unless the app has installed a default component, and in
    // that case the binding is built with no component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissedTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate path ends here. R.layout.activity_missed_transactions is what tells
    // inflateInternal which concrete binding to build for the inflated tree.
    return ViewDataBinding.<ActivityMissedTransactionsBinding>inflateInternal(inflater, R.layout.activity_missed_transactions, parent, attachToParent, component);
  }

  public static ActivityMissedTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissedTransactionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the root gets no layout params from any parent
    // and is attached to nothing when this returns.
    return ViewDataBinding.<ActivityMissedTransactionsBinding>inflateInternal(inflater, R.layout.activity_missed_transactions, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_missed_transactions. The cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityMissedTransactionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissedTransactionsBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // then cast to this type.
    return (ActivityMissedTransactionsBinding)bind(component, view, R.layout.activity_missed_transactions);
  }
}
