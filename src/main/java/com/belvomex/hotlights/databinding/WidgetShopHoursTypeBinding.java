/*
 * Holds typed references to a text view and a linear layout found by id under one root view. bind
 * looks them up in that order and throws a NullPointerException naming the first id it cannot
 * find. inflate adds the layout's views directly into a required parent and binds against that
 * parent, so getRoot returns the parent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetShopHoursTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetShopHoursType;

  /**
   * Exposed as LinearLayout so callers get its ViewGroup methods, such as addView, without
   * casting.
   */
  @NonNull
  public final LinearLayout widgetShopHoursTypeList;

  private WidgetShopHoursTypeBinding(@NonNull View rootView, @NonNull TextView widgetShopHoursType,
      @NonNull LinearLayout widgetShopHoursTypeList) {
    this.rootView = rootView;
    this.widgetShopHoursType = widgetShopHoursType;
    this.widgetShopHoursTypeList = widgetShopHoursTypeList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopHoursTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the message can name the missing
    // view.
    int id;
    // Each null lookup breaks out of this block; it ends in a return, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.widgetShopHoursType;
      TextView widgetShopHoursType = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetShopHoursType == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names widgetShopHoursType
      // instead.
      id = R.id.widgetShopHoursTypeList;
      LinearLayout widgetShopHoursTypeList = ViewBindings.findChildViewById(rootView, id/*LinearLayout*/);
      if (widgetShopHoursTypeList == null) {
        break missingId;
      }

      return new WidgetShopHoursTypeBinding(rootView, widgetShopHoursType, widgetShopHoursTypeList);
    }
    // getResourceName resolves the stored numeric id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetShopHoursTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is annotated Nullable but required: the layout's views are inflated into it and it
    // becomes the root.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.widget_shop_hours_type, parent);
    // The binding's getRoot will return parent itself.
    return bind(parent);
  }
}
