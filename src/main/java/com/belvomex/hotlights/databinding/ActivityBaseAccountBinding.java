/*
 * Exposes sixteen views of activity_base_account: eight TabItem entries, a TabLayout, a
 * RelativeLayout, an ImageButton, a TextView, a LinearLayout, two Buttons and a FrameLayout. Its
 * static inflate overloads create the tree through ViewDataBinding.inflateInternal, and its bind
 * overloads wrap an existing tree through ViewDataBinding.bind, each keyed to
 * R.layout.activity_base_account. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Every view field is final and
 * filled only through the protected constructor. That constructor's parameters run alphabetically,
 * which differs from the slot order used by ActivityBaseAccountBindingImpl.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;

public abstract class ActivityBaseAccountBinding extends ViewDataBinding {
  /**
   * The eight TabItem fields are listed alphabetically, not in slot order. The Impl maps
   * actAccountProfileMenuItem to slot 8 and actAccountTourMenuItem to slot 15, with the rest in
   * between.
   */
  @NonNull
  public final TabItem actAccountAccessibilityMenuItem;

  @NonNull
  public final TabItem actAccountFavoriteShopMenuItem;

  @NonNull
  public final TabItem actAccountNotificationsMenuItem;

  @NonNull
  public final TabItem actAccountPaymentMethodsMenuItem;

  @NonNull
  public final TabItem actAccountPrivacyPolicyMenuItem;

  @NonNull
  public final TabItem actAccountProfileMenuItem;

  @NonNull
  public final TabItem actAccountTermsOfUseMenuItem;

  @NonNull
  public final TabItem actAccountTourMenuItem;

  @NonNull
  public final LinearLayout actMyShopLayout;

  @NonNull
  public final Button actOrderDeliveryButton;

  @NonNull
  public final Button actOrderPickupButton;

  /**
   * Comes from slot 16, the last one in the Impl's array, while rlHeader comes from slot 1.
   */
  @NonNull
  public final FrameLayout frmBaseContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageButton widgetTextHeaderBackBtn;

  @NonNull
  public final TextView widgetTextHeaderText;

  /**
   * Each argument is assigned to the field of the same name. A subclass that passes two same-typed
   * views in swapped positions, such as the two Buttons or any two TabItems, would still compile
   * but expose the wrong views.
   */
  protected ActivityBaseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem actAccountAccessibilityMenuItem, TabItem actAccountFavoriteShopMenuItem,
      TabItem actAccountNotificationsMenuItem, TabItem actAccountPaymentMethodsMenuItem,
      TabItem actAccountPrivacyPolicyMenuItem, TabItem actAccountProfileMenuItem,
      TabItem actAccountTermsOfUseMenuItem, TabItem actAccountTourMenuItem,
      LinearLayout actMyShopLayout, Button actOrderDeliveryButton, Button actOrderPickupButton,
      FrameLayout frmBaseContainer, RelativeLayout rlHeader, TabLayout tabs,
      ImageButton widgetTextHeaderBackBtn, TextView widgetTextHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAccountAccessibilityMenuItem = actAccountAccessibilityMenuItem;
    this.actAccountFavoriteShopMenuItem = actAccountFavoriteShopMenuItem;
    this.actAccountNotificationsMenuItem = actAccountNotificationsMenuItem;
    this.actAccountPaymentMethodsMenuItem = actAccountPaymentMethodsMenuItem;
    this.actAccountPrivacyPolicyMenuItem = actAccountPrivacyPolicyMenuItem;
    this.actAccountProfileMenuItem = actAccountProfileMenuItem;
    this.actAccountTermsOfUseMenuItem = actAccountTermsOfUseMenuItem;
    this.actAccountTourMenuItem = actAccountTourMenuItem;
    this.actMyShopLayout = actMyShopLayout;
    this.actOrderDeliveryButton = actOrderDeliveryButton;
    this.actOrderPickupButton = actOrderPickupButton;
    this.frmBaseContainer = frmBaseContainer;
    this.rlHeader = rlHeader;
    this.tabs = tabs;
    this.widgetTextHeaderBackBtn = widgetTextHeaderBackBtn;
    this.widgetTextHeaderText = widgetTextHeaderText;
  }

  @NonNull
  public static ActivityBaseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root when attachToRoot is true, then casts the binding that inflateInternal
    // returns.
    return ViewDataBinding.<ActivityBaseAccountBinding>inflateInternal(inflater, R.layout.activity_base_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attach, so the returned root is not yet part of any hierarchy.
    return ViewDataBinding.<ActivityBaseAccountBinding>inflateInternal(inflater, R.layout.activity_base_account, null, false, component);
  }

  public static ActivityBaseAccountBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated activity_base_account tree by layout id and casts it.
    return (ActivityBaseAccountBinding)bind(component, view, R.layout.activity_base_account);
  }
}
