/*
 * Typed handle on the views of the activity_add_funds_success layout. The inflate overloads build
 * the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree through ViewDataBinding.bind. Both are keyed to R.layout.activity_add_funds_success, and
 * each returns an object whose two public fields point at a SuccessView and a TextView. The
 * overloads without a component parameter only add DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.SuccessView;

public abstract class ActivityAddFundsSuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; ActivityAddFundsSuccessBindingImpl fills it
   * from slot 1 of its mapped view array.
   */
  @NonNull
  public final SuccessView actAddFundsSuccessAnimation;

  @NonNull
  public final TextView actAddFundsSuccessText;

  /**
   * Only subclasses call this. The local field count goes straight to ViewDataBinding, and
   * ActivityAddFundsSuccessBindingImpl passes 0.
   */
  protected ActivityAddFundsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuccessView actAddFundsSuccessAnimation, TextView actAddFundsSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAddFundsSuccessAnimation = actAddFundsSuccessAnimation;
    this.actAddFundsSuccessText = actAddFundsSuccessText;
  }

  @NonNull
  public static ActivityAddFundsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFundsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but the component always comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The binding that inflateInternal
    // returns is typed to this class.
    return ViewDataBinding.<ActivityAddFundsSuccessBinding>inflateInternal(inflater, R.layout.activity_add_funds_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFundsSuccessBinding>inflateInternal(inflater, R.layout.activity_add_funds_success, null, false, component);
  }

  public static ActivityAddFundsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (ActivityAddFundsSuccessBinding)bind(component, view, R.layout.activity_add_funds_success);
  }
}
