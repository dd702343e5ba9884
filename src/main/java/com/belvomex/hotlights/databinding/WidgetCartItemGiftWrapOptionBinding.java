/*
 * Binds the widget_cart_item_gift_wrap_option layout, whose root is itself a Button, so no child
 * lookup is needed. inflate creates the view and bind casts it. The root and the public button
 * field then refer to the same object.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import java.util.Objects;

public final class WidgetCartItemGiftWrapOptionBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button widgetAccountMenuItemGiftWrapOption;

  private WidgetCartItemGiftWrapOptionBinding(@NonNull Button rootView,
      @NonNull Button widgetAccountMenuItemGiftWrapOption) {
    this.rootView = rootView;
    this.widgetAccountMenuItemGiftWrapOption = widgetAccountMenuItemGiftWrapOption;
  }

  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartItemGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartItemGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the button is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_cart_item_gift_wrap_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartItemGiftWrapOptionBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child search to fail. A null root throws
    // NullPointerException with the message rootView, and a non-Button root throws
    // ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");

    Button widgetAccountMenuItemGiftWrapOption = (Button) rootView;

    return new WidgetCartItemGiftWrapOptionBinding((Button) rootView,
        widgetAccountMenuItemGiftWrapOption);
  }
}
