/*
 * Declares the typed view fields of the dialog_order_confirm_start_over layout for the data
 * binding library and offers static inflate and bind entry points. The class is abstract, and the
 * views come in through the protected constructor from a subclass. The inflate methods route
 * through ViewDataBinding.inflateInternal with this layout's id, and the bind methods route
 * through ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public abstract class DialogOrderConfirmStartOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dlgStartOverCancelButton;

  @NonNull
  public final Button dlgStartOverConfirmButton;

  @NonNull
  public final TextView dlgStartOverTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable local fields it
   * tracks.
   */
  protected DialogOrderConfirmStartOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Button dlgStartOverCancelButton,
      Button dlgStartOverConfirmButton, TextView dlgStartOverTitle, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dlgStartOverCancelButton = dlgStartOverCancelButton;
    this.dlgStartOverConfirmButton = dlgStartOverConfirmButton;
    this.dlgStartOverTitle = dlgStartOverTitle;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogOrderConfirmStartOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderConfirmStartOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.dialog_order_confirm_start_over and creates the
    // concrete binding for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogOrderConfirmStartOverBinding>inflateInternal(inflater, R.layout.dialog_order_confirm_start_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderConfirmStartOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderConfirmStartOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the returned binding's root view is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<DialogOrderConfirmStartOverBinding>inflateInternal(inflater, R.layout.dialog_order_confirm_start_over, null, false, component);
  }

  public static DialogOrderConfirmStartOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderConfirmStartOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can build the binding that belongs to this layout.
    // The result is cast back to this type.
    return (DialogOrderConfirmStartOverBinding)bind(component, view, R.layout.dialog_order_confirm_start_over);
  }
}
