/*
 * Exposes the bottom menu's five entries (home, offers, orders, reward and scan), each as a
 * LinearLayout and an AppCompatImageView. Alongside the views it holds bindable state: a
 * LayoutBottomMenu instance, plus Boolean flags for the active entry and for notifications on
 * offers, orders and rewards. Each setter is abstract, so the concrete binding decides how a new
 * value is stored and applied. The getters only return the stored fields, which stay null until
 * set. Inflation and binding go through the data binding base class, using the default component
 * unless one is given.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public abstract class LayoutBottomMenuBinding extends ViewDataBinding {
  @Bindable
  protected com.belvomex.hotlights.layout.LayoutBottomMenu mInstance;

  /**
   * Boxed Booleans carry three states: true, false, and null before any setter has run.
   */
  @Bindable
  protected Boolean mActiveOrder;

  @Bindable
  protected Boolean mActiveNotificationOffer;

  @Bindable
  protected Boolean mActiveNotificationOrder;

  @Bindable
  protected Boolean mActiveHome;

  @Bindable
  protected Boolean mActiveNotificationReward;

  @Bindable
  protected Boolean mActiveReward;

  @Bindable
  protected Boolean mActiveOffer;

  @Bindable
  protected Boolean mActiveScan;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivOffers;

  @NonNull
  public final AppCompatImageView ivOrders;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearOffers;

  @NonNull
  public final LinearLayout linearOrders;

  @NonNull
  public final LinearLayout linearReward;

  @NonNull
  public final LinearLayout linearScan;

  /**
   * The ten view fields are final and are set once here from the subclass's lookups.
   */
  protected LayoutBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHome, AppCompatImageView ivOffers, AppCompatImageView ivOrders,
      AppCompatImageView ivReward, AppCompatImageView ivScan, LinearLayout linearHome,
      LinearLayout linearOffers, LinearLayout linearOrders, LinearLayout linearReward,
      LinearLayout linearScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivOffers = ivOffers;
    this.ivOrders = ivOrders;
    this.ivReward = ivReward;
    this.ivScan = ivScan;
    this.linearHome = linearHome;
    this.linearOffers = linearOffers;
    this.linearOrders = linearOrders;
    this.linearReward = linearReward;
    this.linearScan = linearScan;
  }

  /**
   * Abstract, so storing the instance and any view update belong to the subclass.
   */
  public abstract void setInstance(@Nullable com.belvomex.hotlights.layout.LayoutBottomMenu instance);

  @Nullable
  public com.belvomex.hotlights.layout.LayoutBottomMenu getInstance() {
    // Returns the value last stored by the subclass's setInstance, or null if none has been set.
    return mInstance;
  }

  public abstract void setActiveOrder(@Nullable Boolean activeOrder);

  @Nullable
  public Boolean getActiveOrder() {
    // Reads the field directly, so with no setter call it returns null, not false.
    return mActiveOrder;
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

  public abstract void setActiveHome(@Nullable Boolean activeHome);

  @Nullable
  public Boolean getActiveHome() {
    return mActiveHome;
  }

  public abstract void setActiveNotificationReward(@Nullable Boolean activeNotificationReward);

  @Nullable
  public Boolean getActiveNotificationReward() {
    return mActiveNotificationReward;
  }

  public abstract void setActiveReward(@Nullable Boolean activeReward);

  @Nullable
  public Boolean getActiveReward() {
    return mActiveReward;
  }

  public abstract void setActiveOffer(@Nullable Boolean activeOffer);

  @Nullable
  public Boolean getActiveOffer() {
    return mActiveOffer;
  }

  public abstract void setActiveScan(@Nullable Boolean activeScan);

  @Nullable
  public Boolean getActiveScan() {
    return mActiveScan;
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_bottom_menu and binds it. The view attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutBottomMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<LayoutBottomMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_menu, null, false, component);
  }

  public static LayoutBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_bottom_menu mapping to a subclass of this type.
    return (LayoutBottomMenuBinding)bind(component, view, R.layout.layout_bottom_menu);
  }
}
