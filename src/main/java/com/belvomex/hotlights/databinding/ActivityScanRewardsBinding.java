/*
 * Holds typed handles to the views of the scan-rewards layout, along with the static entry points
 * that create them. inflate builds a new view tree from R.layout.activity_scan_rewards, and bind
 * wraps a tree that was already inflated. Both end in ViewDataBinding helpers, which return an
 * instance of a concrete subclass, because this class is abstract. That subclass resolves every
 * view and passes it to the protected constructor. Each public field is final and is set once
 * there, so callers read views directly instead of looking them up by id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.account.widgets.AccountMenuItemView;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityScanRewardsBinding extends ViewDataBinding {
  public final AccountMenuItemView actScanRewardsAddToGooglePayMenuItem;

  public final Button actScanRewardsLoyaltyAddFunds;

  public final TextView actScanRewardsLoyaltyCardBalance;

  public final TextView actScanRewardsLoyaltyCardBalanceLabel;

  public final View actScanRewardsLoyaltyCardDivider;

  public final ImageView actScanRewardsLoyaltyCardHeader;

  public final ImageView actScanRewardsLoyaltyCardImage;

  public final ConstraintLayout actScanRewardsLoyaltyCardLayout;

  public final TextView actScanRewardsLoyaltyCardNumber;

  public final AccountMenuItemView actScanRewardsMissedTransactionsMenuItem;

  public final LinearLayout actScanRewardsRewardsList;

  public final AccountMenuItemView actScanRewardsRewardsProgressMenuItem;

  public final ConstraintLayout actScanRewardsRewardsRedemption;

  public final TextView actScanRewardsRewardsRedemptionHeading;

  public final TextView actScanRewardsRewardsRedemptionTitle;

  public final TextHeader actScanRewardsTextHeader;

  /**
   * Receives every view already resolved by a subclass and stores each one in its matching final
   * field. _localFieldCount is passed through to ViewDataBinding, which uses it as the number of
   * observed local fields. Several parameters share a type (three AccountMenuItemView, five
   * TextView, two ImageView, two ConstraintLayout), so swapping two of them would still compile
   * but would attach the wrong view to a field.
   */
  protected ActivityScanRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountMenuItemView actScanRewardsAddToGooglePayMenuItem, Button actScanRewardsLoyaltyAddFunds,
      TextView actScanRewardsLoyaltyCardBalance, TextView actScanRewardsLoyaltyCardBalanceLabel,
      View actScanRewardsLoyaltyCardDivider, ImageView actScanRewardsLoyaltyCardHeader,
      ImageView actScanRewardsLoyaltyCardImage, ConstraintLayout actScanRewardsLoyaltyCardLayout,
      TextView actScanRewardsLoyaltyCardNumber,
      AccountMenuItemView actScanRewardsMissedTransactionsMenuItem,
      LinearLayout actScanRewardsRewardsList,
      AccountMenuItemView actScanRewardsRewardsProgressMenuItem,
      ConstraintLayout actScanRewardsRewardsRedemption,
      TextView actScanRewardsRewardsRedemptionHeading,
      TextView actScanRewardsRewardsRedemptionTitle, TextHeader actScanRewardsTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScanRewardsAddToGooglePayMenuItem = actScanRewardsAddToGooglePayMenuItem;
    this.actScanRewardsLoyaltyAddFunds = actScanRewardsLoyaltyAddFunds;
    this.actScanRewardsLoyaltyCardBalance = actScanRewardsLoyaltyCardBalance;
    this.actScanRewardsLoyaltyCardBalanceLabel = actScanRewardsLoyaltyCardBalanceLabel;
    this.actScanRewardsLoyaltyCardDivider = actScanRewardsLoyaltyCardDivider;
    this.actScanRewardsLoyaltyCardHeader = actScanRewardsLoyaltyCardHeader;
    this.actScanRewardsLoyaltyCardImage = actScanRewardsLoyaltyCardImage;
    this.actScanRewardsLoyaltyCardLayout = actScanRewardsLoyaltyCardLayout;
    this.actScanRewardsLoyaltyCardNumber = actScanRewardsLoyaltyCardNumber;
    this.actScanRewardsMissedTransactionsMenuItem = actScanRewardsMissedTransactionsMenuItem;
    this.actScanRewardsRewardsList = actScanRewardsRewardsList;
    this.actScanRewardsRewardsProgressMenuItem = actScanRewardsRewardsProgressMenuItem;
    this.actScanRewardsRewardsRedemption = actScanRewardsRewardsRedemption;
    this.actScanRewardsRewardsRedemptionHeading = actScanRewardsRewardsRedemptionHeading;
    this.actScanRewardsRewardsRedemptionTitle = actScanRewardsRewardsRedemptionTitle;
    this.actScanRewardsTextHeader = actScanRewardsTextHeader;
  }

  /**
   * The root is added to parent only when attachToParent is true; otherwise parent only supplies
   * layout params. Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  public static ActivityScanRewardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and forwarded unchanged to the base helper.
   */
  @Deprecated
  public static ActivityScanRewardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The explicit type argument on inflateInternal gives the call its return type, so no cast is
    // written here.
    return ViewDataBinding.<ActivityScanRewardsBinding>inflateInternal(inflater, R.layout.activity_scan_rewards, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent by forwarding to the two-argument overload with the default
   * component.
   */
  public static ActivityScanRewardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanRewardsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent together with false means the root comes back detached. Its layout params
    // therefore come only from the layout file, not from any container.
    return ViewDataBinding.<ActivityScanRewardsBinding>inflateInternal(inflater, R.layout.activity_scan_rewards, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, using the default component.
   */
  public static ActivityScanRewardsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanRewardsBinding bind(View view, Object component) {
    // The base helper returns a ViewDataBinding, so the result is downcast to this class. The
    // layout id tells the helper which layout the view is expected to come from.
    return (ActivityScanRewardsBinding)bind(component, view, R.layout.activity_scan_rewards);
  }
}
