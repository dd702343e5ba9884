/*
 * Binds the widget_order_item layout, a LinearLayout root holding a name text view and a quantity
 * text view, so callers get typed access to both. Each inflate overload creates a fresh root and
 * passes it to bind. bind checks that both children exist before building the binding, and it can
 * also wrap a view that was inflated elsewhere.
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

public final class WidgetOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetOrderItemName;

  @NonNull
  public final TextView widgetOrderItemQuantity;

  private WidgetOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetOrderItemName, @NonNull TextView widgetOrderItemQuantity) {
    this.rootView = rootView;
    this.widgetOrderItemName = widgetOrderItemName;
    this.widgetOrderItemQuantity = widgetOrderItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching is
    // done separately. The precondition is that parent must be non-null whenever attachToParent is
    // true; otherwise addView fails on null.
    View root = inflater.inflate(R.layout.widget_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetOrderItemName;
      TextView widgetOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderItemName == null) {
        break missingId;
      }

      id = R.id.widgetOrderItemQuantity;
      TextView widgetOrderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderItemQuantity == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass. A root that is not a LinearLayout therefore
      // throws ClassCastException here rather than the missing-view error.
      return new WidgetOrderItemBinding((LinearLayout) rootView, widgetOrderItemName,
          widgetOrderItemQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
