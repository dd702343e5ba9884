/*
 * Gives typed access to the eight views of the reward-card layout: a RewardGauge, an icon, and
 * text fields for counter, details, expiration date, level, progress and type. inflate adds the
 * layout's views directly to a required parent, and bind then finds each child under that parent.
 * Callers fill these views afterwards, and this class only locates them. The binding keeps no
 * state beyond the references it collects.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.scanrewards.widgets.RewardGauge;

import java.util.Objects;

public final class WidgetRewardViewBinding implements ViewBinding {
  /**
   * This is the parent passed to bind, shared with any other views that parent already holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetRewardViewCounterText;

  @NonNull
  public final TextView widgetRewardViewDetailsText;

  @NonNull
  public final TextView widgetRewardViewExpDateText;

  /**
   * This is the app's own gauge view, so the layout must declare that exact class for the returned
   * reference to have this type.
   */
  @NonNull
  public final RewardGauge widgetRewardViewGauge;

  @NonNull
  public final ImageView widgetRewardViewIcon;

  @NonNull
  public final TextView widgetRewardViewLevelText;

  @NonNull
  public final TextView widgetRewardViewProgressText;

  @NonNull
  public final TextView widgetRewardViewTypeText;

  private WidgetRewardViewBinding(@NonNull View rootView,
      @NonNull TextView widgetRewardViewCounterText, @NonNull TextView widgetRewardViewDetailsText,
      @NonNull TextView widgetRewardViewExpDateText, @NonNull RewardGauge widgetRewardViewGauge,
      @NonNull ImageView widgetRewardViewIcon, @NonNull TextView widgetRewardViewLevelText,
      @NonNull TextView widgetRewardViewProgressText, @NonNull TextView widgetRewardViewTypeText) {
    this.rootView = rootView;
    this.widgetRewardViewCounterText = widgetRewardViewCounterText;
    this.widgetRewardViewDetailsText = widgetRewardViewDetailsText;
    this.widgetRewardViewExpDateText = widgetRewardViewExpDateText;
    this.widgetRewardViewGauge = widgetRewardViewGauge;
    this.widgetRewardViewIcon = widgetRewardViewIcon;
    this.widgetRewardViewLevelText = widgetRewardViewLevelText;
    this.widgetRewardViewProgressText = widgetRewardViewProgressText;
    this.widgetRewardViewTypeText = widgetRewardViewTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRewardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Eight lookups run in a fixed order, and a failure at any step skips the rest. For example,
    // if the icon is missing, the counter, details, expiration and gauge views have been found,
    // while level, progress and type are never searched.
    missingId: {
      id = R.id.widgetRewardViewCounterText;
      TextView widgetRewardViewCounterText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewCounterText == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewDetailsText;
      TextView widgetRewardViewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewDetailsText == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewExpDateText;
      TextView widgetRewardViewExpDateText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewExpDateText == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewGauge;
      RewardGauge widgetRewardViewGauge = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewGauge == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewIcon;
      ImageView widgetRewardViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewIcon == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewLevelText;
      TextView widgetRewardViewLevelText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewLevelText == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewProgressText;
      TextView widgetRewardViewProgressText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewProgressText == null) {
        break missingId;
      }

      id = R.id.widgetRewardViewTypeText;
      TextView widgetRewardViewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewardViewTypeText == null) {
        break missingId;
      }

      // Reached only after every one of the eight lookups returned a view, so no field is null.
      return new WidgetRewardViewBinding(rootView, widgetRewardViewCounterText,
          widgetRewardViewDetailsText, widgetRewardViewExpDateText, widgetRewardViewGauge,
          widgetRewardViewIcon, widgetRewardViewLevelText, widgetRewardViewProgressText,
          widgetRewardViewTypeText);
    }
    // id holds the ID of the step that broke out, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before any inflation work.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent at once, so a second call on the same parent stacks another
    // copy of the card's children.
    inflater.inflate(com.belvomex.hotlights.R.layout.widget_reward_view, parent);
    // parent is bound as the root, so getRoot returns the caller's container.
    return WidgetRewardViewBinding.bind(parent);
  }
}
