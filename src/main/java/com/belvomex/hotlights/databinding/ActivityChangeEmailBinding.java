/*
 * Holds typed references to the views of the activity_change_email layout so screen code can reach
 * them without id lookups. An instance comes from bind, for a view tree that is already inflated,
 * or from inflate, which builds the tree first. Both routes hand R.layout.activity_change_email to
 * ViewDataBinding, which creates the concrete binding that is then cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one.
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

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button actContinueButton;

  @NonNull
  public final AppCompatTextView actEmailMessageErrorMsg;

  @NonNull
  public final AppCompatTextView actEmailMessageErrorTitle;

  @NonNull
  public final LinearLayout actErrorMessage;

  /**
   * Typed as TextInputEditText, so the entered text is read straight from this field.
   */
  @NonNull
  public final TextInputEditText actProfileEmailLayout;

  @NonNull
  public final TextHeader actProfileTextHeader;

  @NonNull
  public final TextView actSignIn;

  @NonNull
  public final NestedScrollView fragCreateAccount3Form;

  /**
   * This is the binding object of the loader's own layout rather than a view, so the loader's
   * views are reached through it.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  @NonNull
  public final AppCompatTextView tvCurrentEmailAddress;

  @NonNull
  public final TextView tvEmailHelp;

  /**
   * Stores each view handed in by the implementing subclass. Arguments are matched by position, so
   * this parameter order and the subclass's call order must agree.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actContinueButton, AppCompatTextView actEmailMessageErrorMsg,
      AppCompatTextView actEmailMessageErrorTitle, LinearLayout actErrorMessage,
      TextInputEditText actProfileEmailLayout, TextHeader actProfileTextHeader, TextView actSignIn,
      NestedScrollView fragCreateAccount3Form, LoaderBinding loaderLayout,
      AppCompatTextView tvCurrentEmailAddress, TextView tvEmailHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actContinueButton = actContinueButton;
    this.actEmailMessageErrorMsg = actEmailMessageErrorMsg;
    this.actEmailMessageErrorTitle = actEmailMessageErrorTitle;
    this.actErrorMessage = actErrorMessage;
    this.actProfileEmailLayout = actProfileEmailLayout;
    this.actProfileTextHeader = actProfileTextHeader;
    this.actSignIn = actSignIn;
    this.fragCreateAccount3Form = fragCreateAccount3Form;
    this.loaderLayout = loaderLayout;
    this.tvCurrentEmailAddress = tvCurrentEmailAddress;
    this.tvEmailHelp = tvEmailHelp;
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, and attachToParent decides whether the root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view that already exists; the layout id tells the library which binding to build for
    // it.
    return (ActivityChangeEmailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_email);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the layout and binds it in one step.
    return (ActivityChangeEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_email, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityChangeEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_email, null, false, bindingComponent);
  }
}
