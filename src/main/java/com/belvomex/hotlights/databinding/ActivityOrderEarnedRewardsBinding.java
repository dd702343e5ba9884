/*
 * Gives typed access to the rewards list and OK button of activity_order_earned_rewards, through
 * static factories that either inflate that layout or wrap a tree already inflated from it. Each
 * non-deprecated overload fills in DataBindingUtil's default component and calls its deprecated
 * twin. That twin passes the layout id to inflateInternal or bind.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

/**
 * Holds the rewards list and the OK button of activity_order_earned_rewards, set once in the
 * constructor.
 */
public abstract class ActivityOrderEarnedRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actOrderEarnedRewardsList;

  @NonNull
  public final Button okButton;

  protected ActivityOrderEarnedRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actOrderEarnedRewardsList, Button okButton) {
    // The Impl in this package passes 0 here, because the layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actOrderEarnedRewardsList = actOrderEarnedRewardsList;
    this.okButton = okButton;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params and the tree stays detached.
   */
  @NonNull
  public static ActivityOrderEarnedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEarnedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typed by the explicit type argument, so no cast is needed, unlike in bind below.
    return ViewDataBinding.<ActivityOrderEarnedRewardsBinding>inflateInternal(inflater, R.layout.activity_order_earned_rewards, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityOrderEarnedRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEarnedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEarnedRewardsBinding>inflateInternal(inflater, R.layout.activity_order_earned_rewards, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityOrderEarnedRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEarnedRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_order_earned_rewards layout.
    return (ActivityOrderEarnedRewardsBinding)bind(component, view, R.layout.activity_order_earned_rewards);
  }
}
