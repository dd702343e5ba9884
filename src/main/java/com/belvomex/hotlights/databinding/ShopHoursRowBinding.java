/*
 * Binds one row of a shop hours table to typed fields. The row's root is a TableRow holding a
 * days-of-week text and an hours text. inflate builds shop_hours_row unattached, adds it to a
 * parent on request, and passes the root to bind. bind finds the two texts in order and either
 * returns a binding or throws naming the first missing id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopHoursRowBinding implements ViewBinding {
  /**
   * bind casts the root to TableRow, so the layout's root must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView shopHoursRowDaysOfWeekText;

  @NonNull
  public final TextView shopHoursRowHoursText;

  private ShopHoursRowBinding(@NonNull TableRow rootView,
      @NonNull TextView shopHoursRowDaysOfWeekText, @NonNull TextView shopHoursRowHoursText) {
    this.rootView = rootView;
    this.shopHoursRowDaysOfWeekText = shopHoursRowDaysOfWeekText;
    this.shopHoursRowHoursText = shopHoursRowHoursText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHoursRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_hours_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHoursRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing shopHoursRowDaysOfWeekText breaks out before the hours text is searched, so only
    // that first id is reported.
    missingId: {
      id = R.id.shopHoursRowDaysOfWeekText;
      TextView shopHoursRowDaysOfWeekText = ViewBindings.findChildViewById(rootView, id);
      if (shopHoursRowDaysOfWeekText == null) {
        break missingId;
      }

      id = R.id.shopHoursRowHoursText;
      TextView shopHoursRowHoursText = ViewBindings.findChildViewById(rootView, id);
      if (shopHoursRowHoursText == null) {
        break missingId;
      }

      // The days text is passed before the hours text; both are TextView, so reversing them would
      // still compile.
      return new ShopHoursRowBinding((TableRow) rootView, shopHoursRowDaysOfWeekText,
          shopHoursRowHoursText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
