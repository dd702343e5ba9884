/*
 * Gives typed access to the views of the activity_change_phone layout, including the phone input,
 * the error block, the current-phone text and a nested loader binding. Instances come from bind,
 * for an existing view tree, or from inflate, which builds it. Both routes pass
 * R.layout.activity_change_phone to ViewDataBinding and cast the returned binding to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  /**
   * This is the editable field that the entered number is read from.
   */
  @NonNull
  public final TextInputEditText actCompleteProfilePhoneNumberText;

  @NonNull
  public final Button actContinueButton;

  @NonNull
  public final LinearLayout actErrorMessage;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorMsg;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorTitle;

  @NonNull
  public final TextHeader actProfileTextHeader;

  @NonNull
  public final NestedScrollView fragCreateAccount3Form;

  /**
   * This is a binding object for the loader's layout rather than a view, so its inner views are
   * reached through this reference.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  @NonNull
  public final AppCompatTextView tvCurrentPhone;

  @NonNull
  public final TextView tvPhoneHelp;

  /**
   * Views are assigned by argument position, so this order must match the implementing subclass's
   * call.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText actCompleteProfilePhoneNumberText, Button actContinueButton,
      LinearLayout actErrorMessage, AppCompatTextView actPhoneMessageErrorMsg,
      AppCompatTextView actPhoneMessageErrorTitle, TextHeader actProfileTextHeader,
      NestedScrollView fragCreateAccount3Form, LoaderBinding loaderLayout,
      AppCompatTextView tvCurrentPhone, TextView tvPhoneHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCompleteProfilePhoneNumberText = actCompleteProfilePhoneNumberText;
    this.actContinueButton = actContinueButton;
    this.actErrorMessage = actErrorMessage;
    this.actPhoneMessageErrorMsg = actPhoneMessageErrorMsg;
    this.actPhoneMessageErrorTitle = actPhoneMessageErrorTitle;
    this.actProfileTextHeader = actProfileTextHeader;
    this.fragCreateAccount3Form = fragCreateAccount3Form;
    this.loaderLayout = loaderLayout;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvPhoneHelp = tvPhoneHelp;
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null until one is set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout parameters, and attachToParent decides whether the root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds an existing view; the layout id selects which binding the library builds.
    return (ActivityChangePhoneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_phone);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates this layout and binds the result in one call.
    return (ActivityChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, bindingComponent);
  }
}
