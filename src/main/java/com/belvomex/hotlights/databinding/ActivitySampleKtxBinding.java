/*
 * Exposes the activity_sample_ktx layout's update Button and TextView as final fields and offers
 * inflate and bind factories for R.layout.activity_sample_ktx. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * inflateInternal or ViewDataBinding.bind. A subclass supplies the two views through the protected
 * constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public abstract class ActivitySampleKtxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvUpdate;

  /**
   * btnUpdate comes before tvUpdate here, so a subclass must pass the views in that order, not in
   * layout order.
   */
  protected ActivitySampleKtxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ActivitySampleKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must attach the root.
   */
  @NonNull
  public static ActivitySampleKtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySampleKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySampleKtxBinding>inflateInternal(inflater, R.layout.activity_sample_ktx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySampleKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySampleKtxBinding>inflateInternal(inflater, R.layout.activity_sample_ktx, null, false, component);
  }

  /**
   * Binds to an already inflated view with the default component instead of inflating.
   */
  public static ActivitySampleKtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleKtxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySampleKtxBinding)bind(component, view, R.layout.activity_sample_ktx);
  }
}
