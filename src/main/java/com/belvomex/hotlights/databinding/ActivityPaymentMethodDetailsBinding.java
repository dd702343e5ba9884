/*
 * Gives typed access to the eleven views of activity_payment_method_details, listed in the class
 * comment below. The static factories inflate that layout or bind an already inflated tree. The
 * non-deprecated overloads supply DataBindingUtil's default component and call the deprecated
 * ones, which hand the layout id to inflateInternal or bind and cast the result. The fields are
 * final and set only in the constructor, which the Impl calls with views taken from its slot
 * array.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomCheckBox;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;
import com.google.android.material.textfield.TextInputEditText;

/**
 * binding for activity_payment_method_details: the card number, expiry and name fields, the primary check box, scan, save and remove
 */
public abstract class ActivityPaymentMethodDetailsBinding extends ViewDataBinding {
  /**
   * Field names, not layout position, set the parameter order of the constructor below.
   */
  public final Button actPaymentMethodDetailsAddCardButton;

  public final FormFieldLayout actPaymentMethodDetailsCardNameLayout;

  public final TextInputEditText actPaymentMethodDetailsCardNameText;

  /**
   * Named with an EditText suffix where the other text fields end in Text, so code reaching it
   * must use this exact name.
   */
  public final TextInputEditText actPaymentMethodDetailsCardNumberEditText;

  public final FormFieldLayout actPaymentMethodDetailsCardNumberLayout;

  public final FormFieldLayout actPaymentMethodDetailsExpDateLayout;

  public final TextInputEditText actPaymentMethodDetailsExpDateText;

  /**
   * A CustomCheckBox from the app's widgets package rather than a platform check box.
   */
  public final CustomCheckBox actPaymentMethodDetailsPrimaryCheckBox;

  public final Button actPaymentMethodDetailsRemoveCardButton;

  public final ImageButton actPaymentMethodDetailsScanButton;

  public final TextHeader actPaymentMethodDetailsTextHeader;

  /**
   * Parameters follow alphabetical field order, which is also the slot order the Impl maps. For
   * example, bindings[1] becomes the add card button and bindings[11] the text header, with no
   * reordering needed.
   */
  protected ActivityPaymentMethodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actPaymentMethodDetailsAddCardButton,
      FormFieldLayout actPaymentMethodDetailsCardNameLayout,
      TextInputEditText actPaymentMethodDetailsCardNameText,
      TextInputEditText actPaymentMethodDetailsCardNumberEditText,
      FormFieldLayout actPaymentMethodDetailsCardNumberLayout,
      FormFieldLayout actPaymentMethodDetailsExpDateLayout,
      TextInputEditText actPaymentMethodDetailsExpDateText,
      CustomCheckBox actPaymentMethodDetailsPrimaryCheckBox,
      Button actPaymentMethodDetailsRemoveCardButton,
      ImageButton actPaymentMethodDetailsScanButton,
      TextHeader actPaymentMethodDetailsTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPaymentMethodDetailsAddCardButton = actPaymentMethodDetailsAddCardButton;
    this.actPaymentMethodDetailsCardNameLayout = actPaymentMethodDetailsCardNameLayout;
    this.actPaymentMethodDetailsCardNameText = actPaymentMethodDetailsCardNameText;
    this.actPaymentMethodDetailsCardNumberEditText = actPaymentMethodDetailsCardNumberEditText;
    this.actPaymentMethodDetailsCardNumberLayout = actPaymentMethodDetailsCardNumberLayout;
    this.actPaymentMethodDetailsExpDateLayout = actPaymentMethodDetailsExpDateLayout;
    this.actPaymentMethodDetailsExpDateText = actPaymentMethodDetailsExpDateText;
    this.actPaymentMethodDetailsPrimaryCheckBox = actPaymentMethodDetailsPrimaryCheckBox;
    this.actPaymentMethodDetailsRemoveCardButton = actPaymentMethodDetailsRemoveCardButton;
    this.actPaymentMethodDetailsScanButton = actPaymentMethodDetailsScanButton;
    this.actPaymentMethodDetailsTextHeader = actPaymentMethodDetailsTextHeader;
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static ActivityPaymentMethodDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * params.
   */
  public static ActivityPaymentMethodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodDetailsBinding bind(View view, Object component) {
    // The cast holds only if view is the root of an activity_payment_method_details layout.
    return (ActivityPaymentMethodDetailsBinding)bind(component, view, R.layout.activity_payment_method_details);
  }

  @Deprecated
  public static ActivityPaymentMethodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Cast here instead of the explicit type argument used by the other bindings; the result is
    // the same.
    return (ActivityPaymentMethodDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_method_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root stays detached.
   */
  public static ActivityPaymentMethodDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false: nothing is attached and no layout params are applied.
    return (ActivityPaymentMethodDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_method_details, null, false, component);
  }
}
