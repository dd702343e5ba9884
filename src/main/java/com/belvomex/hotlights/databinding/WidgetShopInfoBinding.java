/*
 * Holds typed references to three text views found by id under one root view. bind looks them up
 * in a fixed order, address text, then distance-hours text, then name text, and throws a
 * NullPointerException naming the first id it cannot find. inflate adds the layout's views
 * directly into a required parent and binds against that parent, so getRoot returns the parent.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetShopInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetShopInfoAddressText;

  @NonNull
  public final TextView widgetShopInfoDistanceHoursText;

  @NonNull
  public final TextView widgetShopInfoNameText;

  private WidgetShopInfoBinding(@NonNull View rootView,
      @NonNull TextView widgetShopInfoAddressText,
      @NonNull TextView widgetShopInfoDistanceHoursText,
      @NonNull TextView widgetShopInfoNameText) {
    this.rootView = rootView;
    this.widgetShopInfoAddressText = widgetShopInfoAddressText;
    this.widgetShopInfoDistanceHoursText = widgetShopInfoDistanceHoursText;
    this.widgetShopInfoNameText = widgetShopInfoNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the missing view after a break.
    int id;
    // Every failed lookup breaks out here; the block ends in a return, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.widgetShopInfoAddressText;
      // findChildViewById searches under rootView; a view with this id that is not a TextView
      // throws ClassCastException at this assignment instead of breaking out.
      TextView widgetShopInfoAddressText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetShopInfoAddressText == null) {
        break missingId;
      }

      id = R.id.widgetShopInfoDistanceHoursText;
      TextView widgetShopInfoDistanceHoursText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetShopInfoDistanceHoursText == null) {
        break missingId;
      }

      // If the address and name views are both missing, the message names the address view, since
      // it was checked first.
      id = R.id.widgetShopInfoNameText;
      TextView widgetShopInfoNameText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetShopInfoNameText == null) {
        break missingId;
      }

      return new WidgetShopInfoBinding(rootView, widgetShopInfoAddressText, widgetShopInfoDistanceHoursText, widgetShopInfoNameText);
    }
    // getResourceName maps the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.widget_shop_info, parent);
    // The two-argument inflate above has already attached the views to parent, so binding against
    // it finds them.
    return bind(parent);
  }
}
