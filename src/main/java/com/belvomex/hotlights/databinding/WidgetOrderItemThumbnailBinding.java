/*
 * Binds the widget_order_item_thumbnail layout, a RelativeLayout root holding a count text view
 * and an image view, to typed fields. The overload without a parent delegates to the
 * three-argument inflate, which inflates a fresh root and hands it to bind. bind confirms that
 * both IDs exist before building the binding; otherwise it throws an error naming the missing ID.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetOrderItemThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetRecentOrderItemCount;

  @NonNull
  public final ImageView widgetRecentOrderItemImage;

  private WidgetOrderItemThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetRecentOrderItemCount,
      @NonNull ImageView widgetRecentOrderItemImage) {
    this.rootView = rootView;
    this.widgetRecentOrderItemCount = widgetRecentOrderItemCount;
    this.widgetRecentOrderItemImage = widgetRecentOrderItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_order_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderItemThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The count is looked up before the image, so when both are absent the error names only the
      // count's ID.
      id = R.id.widgetRecentOrderItemCount;
      TextView widgetRecentOrderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecentOrderItemCount == null) {
        break missingId;
      }

      id = R.id.widgetRecentOrderItemImage;
      ImageView widgetRecentOrderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecentOrderItemImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A root of any other
      // type throws ClassCastException here.
      return new WidgetOrderItemThumbnailBinding((RelativeLayout) rootView,
          widgetRecentOrderItemCount, widgetRecentOrderItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
