/*
 * Provides typed references to four views of the activity_confirm_account layout: a frame, a
 * header, a ConstraintLayout and a loader. Instances come from bind on an existing view or from
 * inflate, which creates the views first. Every path resolves through ViewDataBinding with
 * R.layout.activity_confirm_account and casts the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.LoadingView;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actConfirmAccountFrameLayout;

  @NonNull
  public final TextHeader actConfirmAccountHeader;

  @NonNull
  public final ConstraintLayout actCreateAccountLayout;

  /**
   * Unlike the nested loader bindings on other screens, this is a LoadingView widget held
   * directly.
   */
  @NonNull
  public final LoadingView loader;

  /**
   * Fields are filled by position from the implementing subclass's call, so the parameter order
   * must match it.
   */
  protected ActivityConfirmAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actConfirmAccountFrameLayout,
      TextHeader actConfirmAccountHeader, ConstraintLayout actCreateAccountLayout,
      LoadingView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actConfirmAccountFrameLayout = actConfirmAccountFrameLayout;
    this.actConfirmAccountHeader = actConfirmAccountHeader;
    this.actCreateAccountLayout = actCreateAccountLayout;
    this.loader = loader;
  }

  @NonNull
  public static ActivityConfirmAccountBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters, and the root joins it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityConfirmAccountBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view tree that is already inflated, selected by this layout's id.
    return (ActivityConfirmAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_confirm_account);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates and binds together.
    return (ActivityConfirmAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_account, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityConfirmAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_account, null, false, bindingComponent);
  }
}
