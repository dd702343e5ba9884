/*
 * Wraps a LinearLayout root and the one text view found under it. The one-argument inflate
 * delegates with no parent and no attachment. The three-argument form inflates the layout as its
 * own root, adds it to parent only when asked, then binds to that new root.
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

public final class WidgetRecentOrderPaymentInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot returns it without a cast at the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetRecentOrderPaymentInfo;

  private WidgetRecentOrderPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetRecentOrderPaymentInfo) {
    this.rootView = rootView;
    this.widgetRecentOrderPaymentInfo = widgetRecentOrderPaymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecentOrderPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is looked up, so any failure message names this id.
      id = R.id.widgetRecentOrderPaymentInfo;
      TextView widgetRecentOrderPaymentInfo = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetRecentOrderPaymentInfo == null) {
        break missingId;
      }

      // bind accepts any View but casts it here, so a root that is not a LinearLayout throws
      // ClassCastException even after the child lookup succeeded.
      return new WidgetRecentOrderPaymentInfoBinding((LinearLayout) rootView, widgetRecentOrderPaymentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRecentOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from for the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecentOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.widget_recent_order_payment_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
