/*
 * Typed handles for a guest variant of the scan-rewards screen: a TextHeader and two buttons. The
 * static inflate and bind methods target R.layout.activity_scan_rewards_guest and go through
 * ViewDataBinding helpers. Those helpers return a concrete subclass whose constructor fills the
 * three final fields.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityScanRewardsGuestBinding extends ViewDataBinding {
  public final Button actAccountSignInButton;

  public final Button actAccountSignUpButton;

  public final TextHeader header;

  /**
   * Parameter order is sign-in button, sign-up button, then header. Both buttons are of type
   * Button, so swapping the first two arguments would still compile but would attach each field to
   * the other view.
   */
  protected ActivityScanRewardsGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actAccountSignInButton, Button actAccountSignUpButton,
      TextHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAccountSignInButton = actAccountSignInButton;
    this.actAccountSignUpButton = actAccountSignUpButton;
    this.header = header;
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent(). The root is added to parent only when
   * attachToParent is true.
   */
  public static ActivityScanRewardsGuestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanRewardsGuestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Forwards the parent and attach flag unchanged to inflateInternal, together with this layout
    // id.
    return ViewDataBinding.<ActivityScanRewardsGuestBinding>inflateInternal(inflater, R.layout.activity_scan_rewards_guest, parent, attachToParent, component);
  }

  public static ActivityScanRewardsGuestBinding inflate(LayoutInflater inflater) {
    // With no parent supplied, the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanRewardsGuestBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false means no container contributes layout params.
    return ViewDataBinding.<ActivityScanRewardsGuestBinding>inflateInternal(inflater, R.layout.activity_scan_rewards_guest, null, false, component);
  }

  public static ActivityScanRewardsGuestBinding bind(View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanRewardsGuestBinding bind(View view, Object component) {
    // Downcasts the ViewDataBinding returned by the base helper for this layout id.
    return (ActivityScanRewardsGuestBinding)bind(component, view, R.layout.activity_scan_rewards_guest);
  }
}
