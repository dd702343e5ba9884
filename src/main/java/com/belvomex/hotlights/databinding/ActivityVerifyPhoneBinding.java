/*
 * Declares typed references to the verify-phone layout's views and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with R.layout.activity_verify_phone. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The object returned is a subclass
 * that supplies each constructor argument from the inflated views. The fields are final and set
 * once in the constructor, so a binding keeps the same view instances for its whole life.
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

/**
 * Abstract: the concrete class that maps views to these fields is what inflate and bind return.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actButtonChange;

  @NonNull
  public final AppCompatTextView actCurrentPhone;

  @NonNull
  public final LinearLayout actErrorMessage;

  @NonNull
  public final AppCompatTextView actNewPhoneNumber;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorMsg;

  @NonNull
  public final AppCompatTextView actPhoneMessageErrorTitle;

  @NonNull
  public final AppCompatTextView actProfileEmailTooltipButton;

  @NonNull
  public final TextHeader actProfileTextHeader;

  @NonNull
  public final TextInputEditText actVerificationCode;

  @NonNull
  public final Button actVerifyCode;

  @NonNull
  public final Button actVerifyCodeResendCodeBtn;

  @NonNull
  public final NestedScrollView fragCreateAccount3Form;

  @NonNull
  public final FormFieldLayout fragCreateAccount3PhoneLayout;

  /**
   * A nested binding for the loader view, not a plain View, so its child views are reached through
   * LoaderBinding's own fields.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the verify-phone
   * subclass passes 0.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actButtonChange, AppCompatTextView actCurrentPhone,
      LinearLayout actErrorMessage, AppCompatTextView actNewPhoneNumber,
      AppCompatTextView actPhoneMessageErrorMsg, AppCompatTextView actPhoneMessageErrorTitle,
      AppCompatTextView actProfileEmailTooltipButton, TextHeader actProfileTextHeader,
      TextInputEditText actVerificationCode, Button actVerifyCode, Button actVerifyCodeResendCodeBtn,
      NestedScrollView fragCreateAccount3Form, FormFieldLayout fragCreateAccount3PhoneLayout,
      LoaderBinding loaderLayout) {
    // The superclass must be built before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.actButtonChange = actButtonChange;
    this.actCurrentPhone = actCurrentPhone;
    this.actErrorMessage = actErrorMessage;
    this.actNewPhoneNumber = actNewPhoneNumber;
    this.actPhoneMessageErrorMsg = actPhoneMessageErrorMsg;
    this.actPhoneMessageErrorTitle = actPhoneMessageErrorTitle;
    this.actProfileEmailTooltipButton = actProfileEmailTooltipButton;
    this.actProfileTextHeader = actProfileTextHeader;
    this.actVerificationCode = actVerificationCode;
    this.actVerifyCode = actVerifyCode;
    this.actVerifyCodeResendCodeBtn = actVerifyCodeResendCodeBtn;
    this.fragCreateAccount3Form = fragCreateAccount3Form;
    this.fragCreateAccount3PhoneLayout = fragCreateAccount3PhoneLayout;
    this.loaderLayout = loaderLayout;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to
   * anything.
   */
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the library creates the binding for
    // activity_verify_phone and returns it.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  /**
   * For a view already inflated from activity_verify_phone; the default component is used.
   */
  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_verify_phone, since the library picks
    // the binding class by that layout id.
    return (ActivityVerifyPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_verify_phone);
  }
}
