/*
 * Abstract data-binding class for the activity_add_funds layout. It holds final references to the
 * screen's header, payment method spinner and button, CVV field with its tooltip, amount text and
 * picker button, note and add button, all set once by the constructor. The three public factories
 * pass DataBindingUtil's default component to their deprecated overloads, which hand the layout id
 * to ViewDataBinding.bind or inflateInternal. Those calls return the concrete subclass, which
 * fills the fields from the inflated view tree.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityAddFundsBinding extends ViewDataBinding {
   public final Button actAddFundsAddButton;
   public final TextView actAddFundsAmountText;
   public final TextInputEditText actAddFundsCvvEditText;
   public final FormFieldLayout actAddFundsCvvLayout;
   public final ImageButton actAddFundsCvvTooltipButton;
   public final TextHeader actAddFundsHeader;
   public final TextView actAddFundsNote;
   public final Spinner actAddFundsPaymentMethodSpinner;
   public final Button actAddFundsPaymentMethodsButton;
   public final RelativeLayout actAddFundsRoot;
   public final ImageButton actAddFundsSelectAmountButton;

   /**
    * Protected so only a subclass can build it. localFieldCount is the number of observable fields
    * the binding tracks, and the subclass shown passes 0.
    */
   protected ActivityAddFundsBinding(Object bindingComponent, View root, int localFieldCount, Button actAddFundsAddButton, TextView actAddFundsAmountText, TextInputEditText actAddFundsCvvEditText, FormFieldLayout actAddFundsCvvLayout, ImageButton actAddFundsCvvTooltipButton, TextHeader actAddFundsHeader, TextView actAddFundsNote, Spinner actAddFundsPaymentMethodSpinner, Button actAddFundsPaymentMethodsButton, RelativeLayout actAddFundsRoot, ImageButton actAddFundsSelectAmountButton) {
      super(bindingComponent, root, localFieldCount);
      this.actAddFundsAddButton = actAddFundsAddButton;
      this.actAddFundsAmountText = actAddFundsAmountText;
      this.actAddFundsCvvEditText = actAddFundsCvvEditText;
      this.actAddFundsCvvLayout = actAddFundsCvvLayout;
      this.actAddFundsCvvTooltipButton = actAddFundsCvvTooltipButton;
      this.actAddFundsHeader = actAddFundsHeader;
      this.actAddFundsNote = actAddFundsNote;
      this.actAddFundsPaymentMethodSpinner = actAddFundsPaymentMethodSpinner;
      this.actAddFundsPaymentMethodsButton = actAddFundsPaymentMethodsButton;
      this.actAddFundsRoot = actAddFundsRoot;
      this.actAddFundsSelectAmountButton = actAddFundsSelectAmountButton;
   }

   /**
    * Binds an already inflated view. It delegates with the default component, so any component set
    * through DataBindingUtil.setDefaultComponent is used.
    */
   public static ActivityAddFundsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with no parent and without attaching, so the returned root has no parent layout
    * params until it is added somewhere.
    */
   public static ActivityAddFundsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityAddFundsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddFundsBinding bind(View view, Object component) {
      // The cast assumes the view was inflated from activity_add_funds; the layout id tells
      // ViewDataBinding which binding class to create.
      return (ActivityAddFundsBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_funds);
   }

   @Deprecated
   public static ActivityAddFundsBinding inflate(LayoutInflater inflater, Object component) {
      return (ActivityAddFundsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_funds, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static ActivityAddFundsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityAddFundsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_funds, root, attachToRoot, component);
   }
}
