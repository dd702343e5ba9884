package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.account.widgets.AccountMenuItemView;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * Each menu entry field keeps its view type from the layout, so callers can use
   * AccountMenuItemView methods without casting.
   */
  public final AccountMenuItemView actAccountAccessibilityMenuItem;

  public final AccountMenuItemView actAccountFavoriteShopMenuItem;

  public final Button actAccountLoyaltySignOutButton;

  public final AccountMenuItemView actAccountNeedHelp;

  public final AccountMenuItemView actAccountNotificationsMenuItem;

  public final AccountMenuItemView actAccountOrderHistory;

  public final AccountMenuItemView actAccountPaymentMethodsMenuItem;

  public final AccountMenuItemView actAccountPrivacyPolicyMenuItem;

  public final AccountMenuItemView actAccountProfileMenuItem;

  public final AccountMenuItemView actAccountSendEGiftCard;

  public final Button actAccountSignInButton;

  public final Button actAccountSignUpButton;

  public final AccountMenuItemView actAccountTermsOfUseMenuItem;

  public final AccountMenuItemView actAccountTourMenuItem;

  public final LinearLayout bottomLayout;

  public final TextHeader header;

  /**
   * The included loader is held as its own binding, or as null when the subclass finds no view for
   * it.
   */
  public final LoaderBinding loaderLayout;

  public final ScrollView scrollView;

  public final AppCompatTextView tvCopyright;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout, so the
   * subclass must match each array slot to the right position; adding a view means a new parameter
   * here and a matching argument there.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountMenuItemView actAccountAccessibilityMenuItem,
      AccountMenuItemView actAccountFavoriteShopMenuItem,
      Button actAccountLoyaltySignOutButton, AccountMenuItemView actAccountNeedHelp,
      AccountMenuItemView actAccountNotificationsMenuItem,
      AccountMenuItemView actAccountOrderHistory,
      AccountMenuItemView actAccountPaymentMethodsMenuItem,
      AccountMenuItemView actAccountPrivacyPolicyMenuItem,
      AccountMenuItemView actAccountProfileMenuItem,
      AccountMenuItemView actAccountSendEGiftCard, Button actAccountSignInButton,
      Button actAccountSignUpButton, AccountMenuItemView actAccountTermsOfUseMenuItem,
      AccountMenuItemView actAccountTourMenuItem, LinearLayout bottomLayout, TextHeader header,
      LoaderBinding loaderLayout, ScrollView scrollView, AppCompatTextView tvCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAccountAccessibilityMenuItem = actAccountAccessibilityMenuItem;
    this.actAccountFavoriteShopMenuItem = actAccountFavoriteShopMenuItem;
    this.actAccountLoyaltySignOutButton = actAccountLoyaltySignOutButton;
    this.actAccountNeedHelp = actAccountNeedHelp;
    this.actAccountNotificationsMenuItem = actAccountNotificationsMenuItem;
    this.actAccountOrderHistory = actAccountOrderHistory;
    this.actAccountPaymentMethodsMenuItem = actAccountPaymentMethodsMenuItem;
    this.actAccountPrivacyPolicyMenuItem = actAccountPrivacyPolicyMenuItem;
    this.actAccountProfileMenuItem = actAccountProfileMenuItem;
    this.actAccountSendEGiftCard = actAccountSendEGiftCard;
    this.actAccountSignInButton = actAccountSignInButton;
    this.actAccountSignUpButton = actAccountSignUpButton;
    this.actAccountTermsOfUseMenuItem = actAccountTermsOfUseMenuItem;
    this.actAccountTourMenuItem = actAccountTourMenuItem;
    this.bottomLayout = bottomLayout;
    this.header = header;
    this.loaderLayout = loaderLayout;
    this.scrollView = scrollView;
    this.tvCopyright = tvCopyright;
  }

  public static ActivityAccountBinding bind(View view) {
    // Delegates with the default component; the view must be the root of an activity_account tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(View view, Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }

  @Deprecated
  public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_account under the given parent; attachToRoot decides whether the
    // new root is added to that parent or only uses its layout parameters.
    return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one and the caller
    // must attach it.
    return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }
}
