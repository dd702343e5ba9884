/*
 * Binds the five views of an order-review item row: name, price, quantity spinner and two reward
 * texts. As with the other merge-style bindings, inflate places the layout's views directly under
 * a non-null parent, and bind looks up each child beneath that parent. Once bind has verified
 * every child, it passes them all to a private constructor, so callers never see a partially
 * filled binding.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;

import java.util.Objects;

public final class WidgetReviewOrderItemBinding implements ViewBinding {
  /**
   * This is the parent supplied to bind, so it may hold views beyond the five referenced here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardApplied;

  @NonNull
  public final TextView widgetReviewOrderItemName;

  @NonNull
  public final TextView widgetReviewOrderItemPrice;

  @NonNull
  public final Spinner widgetReviewOrderItemQuantity;

  private WidgetReviewOrderItemBinding(@NonNull View rootView, @NonNull TextView tvRewardAmount,
      @NonNull TextView tvRewardApplied, @NonNull TextView widgetReviewOrderItemName,
      @NonNull TextView widgetReviewOrderItemPrice,
      @NonNull Spinner widgetReviewOrderItemQuantity) {
    this.rootView = rootView;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardApplied = tvRewardApplied;
    this.widgetReviewOrderItemName = widgetReviewOrderItemName;
    this.widgetReviewOrderItemPrice = widgetReviewOrderItemPrice;
    this.widgetReviewOrderItemQuantity = widgetReviewOrderItemQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReviewOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and the first missing view stops the chain. For example, if
    // tvRewardAmount is found but tvRewardApplied is not, the message names tvRewardApplied and
    // the later three are never searched.
    missingId: {
      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardApplied;
      TextView tvRewardApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardApplied == null) {
        break missingId;
      }

      id = R.id.widgetReviewOrderItemName;
      TextView widgetReviewOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (widgetReviewOrderItemName == null) {
        break missingId;
      }

      id = R.id.widgetReviewOrderItemPrice;
      TextView widgetReviewOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (widgetReviewOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.widgetReviewOrderItemQuantity;
      Spinner widgetReviewOrderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (widgetReviewOrderItemQuantity == null) {
        break missingId;
      }

      // All five lookups succeeded, so every argument is non-null.
      return new WidgetReviewOrderItemBinding(rootView, tvRewardAmount, tvRewardApplied,
          widgetReviewOrderItemName, widgetReviewOrderItemPrice, widgetReviewOrderItemQuantity);
    }
    // id still carries the ID from the failed step, which is why it is assigned before each lookup
    // rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetReviewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent immediately, and repeated calls would duplicate the row's
    // children inside the same parent.
    inflater.inflate(R.layout.widget_review_order_item, parent);
    return WidgetReviewOrderItemBinding.bind(parent);
  }
}
