/*
 * Gives typed access to the eight named child views of the recent-order card, whose root is a
 * RelativeLayout. inflate builds the views from R.layout.card_recent_order and passes the root to
 * bind. bind looks up each required child by id, in the same order as the fields are declared. If
 * every child is found, the binding is built. If not, the first id not found is reported by its
 * resource name in a NullPointerException. Nothing is cached, so each bind call does a fresh
 * lookup.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRecentOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cardRecentOrderCancel;

  @NonNull
  public final Button cardRecentOrderDetail;

  @NonNull
  public final OrderLocationAndTimingView cardRecentOrderLocationAndTiming;

  @NonNull
  public final TextView cardRecentOrderNumber;

  @NonNull
  public final TextView cardRecentOrderProducts;

  @NonNull
  public final TextView cardRecentOrderStatus;

  @NonNull
  public final FlexboxLayout cardRecentOrderThumbnails;

  @NonNull
  public final FlexboxLayout cardRecentOrderWrapper;

  private CardRecentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cardRecentOrderCancel, @NonNull Button cardRecentOrderDetail,
      @NonNull OrderLocationAndTimingView cardRecentOrderLocationAndTiming,
      @NonNull TextView cardRecentOrderNumber, @NonNull TextView cardRecentOrderProducts,
      @NonNull TextView cardRecentOrderStatus, @NonNull FlexboxLayout cardRecentOrderThumbnails,
      @NonNull FlexboxLayout cardRecentOrderWrapper) {
    this.rootView = rootView;
    this.cardRecentOrderCancel = cardRecentOrderCancel;
    this.cardRecentOrderDetail = cardRecentOrderDetail;
    this.cardRecentOrderLocationAndTiming = cardRecentOrderLocationAndTiming;
    this.cardRecentOrderNumber = cardRecentOrderNumber;
    this.cardRecentOrderProducts = cardRecentOrderProducts;
    this.cardRecentOrderStatus = cardRecentOrderStatus;
    this.cardRecentOrderThumbnails = cardRecentOrderThumbnails;
    this.cardRecentOrderWrapper = cardRecentOrderWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. LayoutInflater would
    // otherwise return the parent, and bind needs the card's own root.
    View root = inflater.inflate(R.layout.card_recent_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRecentOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the code after it can name whichever id was
    // being looked up when the search stopped.
    int id;
    // A break leaves this block for the error path; the only other exit is the return at its end.
    missingId: {
      id = R.id.cardRecentOrderCancel;
      Button cardRecentOrderCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      // Example: if cardRecentOrderCancel is present but cardRecentOrderDetail is not, the break
      // happens with id set to R.id.cardRecentOrderDetail, so the message ends in that id's
      // resource name.
      if (cardRecentOrderCancel == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderDetail;
      Button cardRecentOrderDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderDetail == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderLocationAndTiming;
      // A view with this id but of another type causes a ClassCastException here, not the
      // missing-id error.
      OrderLocationAndTimingView cardRecentOrderLocationAndTiming = (OrderLocationAndTimingView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderLocationAndTiming == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderNumber;
      TextView cardRecentOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderNumber == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderProducts;
      TextView cardRecentOrderProducts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderProducts == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderStatus;
      TextView cardRecentOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderStatus == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderThumbnails;
      FlexboxLayout cardRecentOrderThumbnails = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderThumbnails == null) {
        break missingId;
      }

      id = R.id.cardRecentOrderWrapper;
      FlexboxLayout cardRecentOrderWrapper = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentOrderWrapper == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of card_recent_order.
      return new CardRecentOrderBinding((RelativeLayout) rootView, cardRecentOrderCancel,
          cardRecentOrderDetail, cardRecentOrderLocationAndTiming, cardRecentOrderNumber,
          cardRecentOrderProducts, cardRecentOrderStatus, cardRecentOrderThumbnails,
          cardRecentOrderWrapper);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
