/*
 * Base binding for the example-check layout, which exposes no view fields. Its protected
 * constructor only forwards to ViewDataBinding. The static inflate and bind overloads return a
 * binding for the layout's resource id, supplying DataBindingUtil's default component when the
 * caller gives none.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class ActivityExampleCheckBinding extends ViewDataBinding {
  /**
   * No views are exposed, so the constructor stores nothing beyond what the superclass keeps.
   */
  protected ActivityExampleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExampleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExampleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through inflateInternal with this layout's id, attaching it to root only
    // as the attach flag directs.
    return ViewDataBinding.<ActivityExampleCheckBinding>inflateInternal(inflater, R.layout.activity_example_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExampleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityExampleCheckBinding>inflateInternal(inflater, R.layout.activity_example_check, null, false, component);
  }

  public static ActivityExampleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the shared bind helper, which is keyed by this layout's id.
    return (ActivityExampleCheckBinding)bind(component, view, R.layout.activity_example_check);
  }
}
