/*
 * Holds typed references to the rewards-progress layout's ListView, TextHeader and FrameLayout,
 * and provides inflate and bind entry points for R.layout.activity_rewards_progress. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind. A subclass resolves the three views and supplies
 * them through the protected constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityRewardsProgressBinding extends ViewDataBinding {
  @NonNull
  public final ListView actRewardsProgressList;

  @NonNull
  public final TextHeader actRewardsProgressTextHeader;

  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * Stores the views passed in, which the subclass has already cast; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityRewardsProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView actRewardsProgressList,
      TextHeader actRewardsProgressTextHeader, FrameLayout fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRewardsProgressList = actRewardsProgressList;
    this.actRewardsProgressTextHeader = actRewardsProgressTextHeader;
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static ActivityRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static ActivityRewardsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the next overload with the layout id fixed to
   * activity_rewards_progress.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsProgressBinding>inflateInternal(inflater, R.layout.activity_rewards_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsProgressBinding>inflateInternal(inflater, R.layout.activity_rewards_progress, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityRewardsProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is required because the base bind returns a general ViewDataBinding.
    return (ActivityRewardsProgressBinding)bind(component, view, R.layout.activity_rewards_progress);
  }
}
