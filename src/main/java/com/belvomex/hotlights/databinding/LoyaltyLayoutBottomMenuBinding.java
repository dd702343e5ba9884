/*
 * Declares the data-binding contract for a loyalty bottom menu with five icon views: home, more,
 * orders, reward and scan. It holds nine bindable variables: eight Boolean flags for active tabs
 * and notification markers, plus the LoyaltyLayoutBottomMenu instance. The setters are abstract so
 * a concrete subclass stores each value and updates the views. The getters here only return what
 * was last stored, or null before any set. Instances come from the static inflate and bind
 * methods, which delegate to ViewDataBinding using the same layout resource and, unless one is
 * passed, the default binding component.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.layout.LoyaltyLayoutBottomMenu;

public abstract class LoyaltyLayoutBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivOrders;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * The variable fields are protected so a subclass setter can write them. They start as null, so
   * expressions using them must handle an unset value as well as true and false.
   */
  protected Boolean mActiveHome;

  protected Boolean mActiveMore;

  protected Boolean mActiveNotificationOffer;

  protected Boolean mActiveNotificationOrder;

  protected Boolean mActiveNotificationReward;

  protected Boolean mActiveOrder;

  protected Boolean mActiveReward;

  protected Boolean mActiveScan;

  /**
   * The menu object bound into the layout, null until setInstance stores one.
   */
  protected LoyaltyLayoutBottomMenu mInstance;

  protected LoyaltyLayoutBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHome, AppCompatImageView ivMore, AppCompatImageView ivOrders,
      AppCompatImageView ivReward, AppCompatImageView ivScan) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable
    // variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.ivOrders = ivOrders;
    this.ivReward = ivReward;
    this.ivScan = ivScan;
  }

  /**
   * Abstract: storing the value and refreshing the icons is left to the subclass.
   */
  public abstract void setActiveHome(@Nullable Boolean activeHome);

  @Nullable
  public Boolean getActiveHome() {
    // Returns the stored flag as is, which is null rather than false if the setter was never
    // called.
    return mActiveHome;
  }

  public abstract void setActiveMore(@Nullable Boolean activeMore);

  @Nullable
  public Boolean getActiveMore() {
    return mActiveMore;
  }

  public abstract void setActiveNotificationOffer(@Nullable Boolean activeNotificationOffer);

  @Nullable
  public Boolean getActiveNotificationOffer() {
    return mActiveNotificationOffer;
  }

  public abstract void setActiveNotificationOrder(@Nullable Boolean activeNotificationOrder);

  @Nullable
  public Boolean getActiveNotificationOrder() {
    return mActiveNotificationOrder;
  }

  public abstract void setActiveNotificationReward(@Nullable Boolean activeNotificationReward);

  @Nullable
  public Boolean getActiveNotificationReward() {
    return mActiveNotificationReward;
  }

  public abstract void setActiveOrder(@Nullable Boolean activeOrder);

  @Nullable
  public Boolean getActiveOrder() {
    return mActiveOrder;
  }

  public abstract void setActiveReward(@Nullable Boolean activeReward);

  @Nullable
  public Boolean getActiveReward() {
    return mActiveReward;
  }

  public abstract void setActiveScan(@Nullable Boolean activeScan);

  @Nullable
  public Boolean getActiveScan() {
    return mActiveScan;
  }

  public abstract void setInstance(@Nullable LoyaltyLayoutBottomMenu instance);

  @Nullable
  public LoyaltyLayoutBottomMenu getInstance() {
    return mInstance;
  }

  @NonNull
  public static LoyaltyLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was installed
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_layout_bottom_menu, null, false, component);
  }

  @NonNull
  public static LoyaltyLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it, honouring
    // attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_layout_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyLayoutBottomMenuBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyLayoutBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout, so the cast assumes the view
    // was inflated from loyalty_layout_bottom_menu.
    return (LoyaltyLayoutBottomMenuBinding)ViewDataBinding.bind(component, view, R.layout.loyalty_layout_bottom_menu);
  }
}
