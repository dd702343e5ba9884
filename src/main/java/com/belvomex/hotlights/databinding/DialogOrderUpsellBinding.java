/*
 * Ties the dialog_order_upsell layout to typed references for a close button, an item list and two
 * action buttons. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all four are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class DialogOrderUpsellBinding {
  /**
   * Private, so callers reach it through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ListView dialogOrderUpsellItems;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final Button submitButton;

  private DialogOrderUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ListView dialogOrderUpsellItems,
      @NonNull Button noThanksButton, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogOrderUpsellItems = dialogOrderUpsellItems;
    this.noThanksButton = noThanksButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_order_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderUpsellBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dialogOrderUpsellItems;
      ListView dialogOrderUpsellItems = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderUpsellItems == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.noThanksButton;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogOrderUpsellBinding((LinearLayout) rootView, closeButton,
          dialogOrderUpsellItems, noThanksButton, submitButton);
    }
    // Example: if closeButton is found but dialogOrderUpsellItems is not, id still holds the
    // list's id, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
