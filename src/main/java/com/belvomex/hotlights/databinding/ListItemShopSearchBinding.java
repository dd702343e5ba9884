/*
 * Binds a shop search result row whose LinearLayout root holds address, distance and name text
 * views. Callers either inflate the row layout, optionally adding it to a parent, or bind an
 * existing view. Both routes end in bind, which looks up each child by ID in a fixed order and
 * returns a binding with direct references to all three.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemShopSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemShopAddressText;

  @NonNull
  public final TextView listItemShopDistanceText;

  @NonNull
  public final TextView listItemShopNameText;

  private ListItemShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemShopAddressText, @NonNull TextView listItemShopDistanceText,
      @NonNull TextView listItemShopNameText) {
    this.rootView = rootView;
    this.listItemShopAddressText = listItemShopAddressText;
    this.listItemShopDistanceText = listItemShopDistanceText;
    this.listItemShopNameText = listItemShopNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and no layout parameters from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters can be resolved, and attaching is done by
    // hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.list_item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, then distance, then name; the first missing one breaks out with its ID
    // still held in id.
    missingId: {
      id = R.id.listItemShopAddressText;
      TextView listItemShopAddressText = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopAddressText == null) {
        break missingId;
      }

      id = R.id.listItemShopDistanceText;
      TextView listItemShopDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopDistanceText == null) {
        break missingId;
      }

      id = R.id.listItemShopNameText;
      TextView listItemShopNameText = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ListItemShopSearchBinding((LinearLayout) rootView, listItemShopAddressText,
          listItemShopDistanceText, listItemShopNameText);
    }
    // Turns the numeric ID of the failed lookup into its resource name so the exception message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
