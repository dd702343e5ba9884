/*
 * Binds the reward-redemption layout, whose root is a LinearLayout containing an auto-redeem
 * switch, a title and an expiration text. Unlike the parent-merging bindings, inflate builds a
 * standalone view tree and bind receives that tree's root. The parent is optional and is attached
 * only on request.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;

public final class WidgetRewardRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat widgetRewardRedemptionAutoRedeemSwitch;

  @NonNull
  public final TextView widgetRewardRedemptionExpiration;

  @NonNull
  public final TextView widgetRewardRedemptionTitle;

  private WidgetRewardRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat widgetRewardRedemptionAutoRedeemSwitch,
      @NonNull TextView widgetRewardRedemptionExpiration,
      @NonNull TextView widgetRewardRedemptionTitle) {
    this.rootView = rootView;
    this.widgetRewardRedemptionAutoRedeemSwitch = widgetRewardRedemptionAutoRedeemSwitch;
    this.widgetRewardRedemptionExpiration = widgetRewardRedemptionExpiration;
    this.widgetRewardRedemptionTitle = widgetRewardRedemptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, which a caller must add to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout
    // parameters. Attachment is done explicitly below, which lets bind always receive the layout's
    // own root.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.widget_reward_redemption, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRewardRedemptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.widgetRewardRedemptionAutoRedeemSwitch;
      SwitchCompat widgetRewardRedemptionAutoRedeemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardRedemptionAutoRedeemSwitch == null) {
        break missingId;
      }

      id = R.id.widgetRewardRedemptionExpiration;
      TextView widgetRewardRedemptionExpiration = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardRedemptionExpiration == null) {
        break missingId;
      }

      id = R.id.widgetRewardRedemptionTitle;
      TextView widgetRewardRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardRedemptionTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // LinearLayout passes every lookup and then fails with ClassCastException instead of the
      // missing-view message.
      return new WidgetRewardRedemptionBinding((LinearLayout) rootView,
          widgetRewardRedemptionAutoRedeemSwitch, widgetRewardRedemptionExpiration,
          widgetRewardRedemptionTitle);
    }
    // id names the first of the three IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
