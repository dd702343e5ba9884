/*
 * Exposes typed references to the views of the activity_change_password layout: three
 * TextInputEditText fields, each with a matching FormFieldLayout field, plus a header and an
 * update button. Callers get an instance through bind, for an inflated view, or through inflate,
 * which creates the views first. Every path ends at ViewDataBinding with
 * R.layout.activity_change_password, and the result is cast to this type. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Typed text is read from the TextInputEditText fields, while the FormFieldLayout fields are
   * held separately next to them.
   */
  @NonNull
  public final TextInputEditText actChangePasswordConfirmNewPasswordEditText;

  @NonNull
  public final FormFieldLayout actChangePasswordConfirmNewPasswordLayout;

  @NonNull
  public final TextInputEditText actChangePasswordCurrentPasswordEditText;

  @NonNull
  public final FormFieldLayout actChangePasswordCurrentPasswordLayout;

  @NonNull
  public final TextInputEditText actChangePasswordNewPasswordEditText;

  @NonNull
  public final FormFieldLayout actChangePasswordNewPasswordLayout;

  @NonNull
  public final TextHeader actChangePasswordTextHeader;

  @NonNull
  public final Button actChangePasswordUpdatePasswordButton;

  /**
   * Parameters arrive in a fixed positional order from the implementing subclass. Reordering them
   * here without changing that call would put views into the wrong fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText actChangePasswordConfirmNewPasswordEditText,
      FormFieldLayout actChangePasswordConfirmNewPasswordLayout,
      TextInputEditText actChangePasswordCurrentPasswordEditText,
      FormFieldLayout actChangePasswordCurrentPasswordLayout,
      TextInputEditText actChangePasswordNewPasswordEditText,
      FormFieldLayout actChangePasswordNewPasswordLayout,
      TextHeader actChangePasswordTextHeader, Button actChangePasswordUpdatePasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actChangePasswordConfirmNewPasswordEditText = actChangePasswordConfirmNewPasswordEditText;
    this.actChangePasswordConfirmNewPasswordLayout = actChangePasswordConfirmNewPasswordLayout;
    this.actChangePasswordCurrentPasswordEditText = actChangePasswordCurrentPasswordEditText;
    this.actChangePasswordCurrentPasswordLayout = actChangePasswordCurrentPasswordLayout;
    this.actChangePasswordNewPasswordEditText = actChangePasswordNewPasswordEditText;
    this.actChangePasswordNewPasswordLayout = actChangePasswordNewPasswordLayout;
    this.actChangePasswordTextHeader = actChangePasswordTextHeader;
    this.actChangePasswordUpdatePasswordButton = actChangePasswordUpdatePasswordButton;
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Delegates using the default component, which is null unless one was registered with
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent and is added to it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, Object bindingComponent) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return (ActivityChangePasswordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_password);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates and binds in a single call, keyed by this layout's id.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent together with false leaves attaching the root to the caller.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }
}
