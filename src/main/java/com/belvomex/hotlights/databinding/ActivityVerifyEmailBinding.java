/*
 * Declares typed fields for the email-verification layout: text views for the current and new
 * address and for an error title and message, a code input, verify and resend buttons, a form
 * field wrapper, a scroll container, a header, and a nested LoaderBinding for the included loader.
 * Static factories inflate R.layout.activity_verify_email or bind an existing view through
 * ViewDataBinding, then return the result as this abstract type. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the one that takes it. All fields
 * are final and set once by the constructor, so a binding keeps pointing at the views of the tree
 * it was made from.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actButtonChange;

  @NonNull
  public final AppCompatTextView actCurrentEmailAddress;

  @NonNull
  public final LinearLayout actErrorMessage;

  @NonNull
  public final AppCompatTextView actNewEmailAddress;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorMsg;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorTitle;

  @NonNull
  public final AppCompatTextView actProfileEmailTooltipButton;

  @NonNull
  public final TextHeader actProfileTextHeader;

  /**
   * A Material TextInputEditText, so the entered code is read through getText(), which returns an
   * Editable rather than a String.
   */
  @NonNull
  public final TextInputEditText actVerificationCode;

  @NonNull
  public final Button actVerifyCode;

  @NonNull
  public final Button actVerifyCodeResendCodeBtn;

  @NonNull
  public final FormFieldLayout fragCreateAccount3EmailLayout;

  @NonNull
  public final NestedScrollView fragCreateAccount3Form;

  /**
   * Nested binding for the included loader layout; its views are reached through that binding's
   * fields, not as a single view here.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  /**
   * Parameter order matches the field assignments below. The caller must pass each view in its own
   * slot, because the types alone do not tell the five AppCompatTextView parameters apart.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actButtonChange, AppCompatTextView actCurrentEmailAddress,
      LinearLayout actErrorMessage, AppCompatTextView actNewEmailAddress,
      AppCompatTextView actPhoneMessageErrorMsg, AppCompatTextView actPhoneMessageErrorTitle,
      AppCompatTextView actProfileEmailTooltipButton, TextHeader actProfileTextHeader,
      TextInputEditText actVerificationCode, Button actVerifyCode, Button actVerifyCodeResendCodeBtn,
      FormFieldLayout fragCreateAccount3EmailLayout, NestedScrollView fragCreateAccount3Form,
      LoaderBinding loaderLayout) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actButtonChange = actButtonChange;
    this.actCurrentEmailAddress = actCurrentEmailAddress;
    this.actErrorMessage = actErrorMessage;
    this.actNewEmailAddress = actNewEmailAddress;
    this.actPhoneMessageErrorMsg = actPhoneMessageErrorMsg;
    this.actPhoneMessageErrorTitle = actPhoneMessageErrorTitle;
    this.actProfileEmailTooltipButton = actProfileEmailTooltipButton;
    this.actProfileTextHeader = actProfileTextHeader;
    this.actVerificationCode = actVerificationCode;
    this.actVerifyCode = actVerifyCode;
    this.actVerifyCodeResendCodeBtn = actVerifyCodeResendCodeBtn;
    this.fragCreateAccount3EmailLayout = fragCreateAccount3EmailLayout;
    this.fragCreateAccount3Form = fragCreateAccount3Form;
    this.loaderLayout = loaderLayout;
  }

  /**
   * Passes the default component from DataBindingUtil. With attachToRoot true,
   * root receives the inflated view.
   */
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind builds for
    // R.layout.activity_verify_email is of this type.
    return (ActivityVerifyEmailBinding) bind(component, view, R.layout.activity_verify_email);
  }
}
