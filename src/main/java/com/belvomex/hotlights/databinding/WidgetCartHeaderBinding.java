/*
 * Binds the widget_cart_header layout, whose back button, cart button and counter text are added
 * straight into a caller-supplied parent. The root here is the parent itself: inflate attaches the
 * layout's contents to it and bind searches that parent, so getRoot returns the container passed
 * in. bind checks the three children in order and throws, naming the first one missing.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class WidgetCartHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton widgetCartHeaderBackBtn;

  @NonNull
  public final ImageButton widgetCartHeaderCartBtn;

  @NonNull
  public final TextView widgetCartHeaderCounterText;

  private WidgetCartHeaderBinding(@NonNull View rootView,
      @NonNull ImageButton widgetCartHeaderBackBtn, @NonNull ImageButton widgetCartHeaderCartBtn,
      @NonNull TextView widgetCartHeaderCounterText) {
    this.rootView = rootView;
    this.widgetCartHeaderBackBtn = widgetCartHeaderBackBtn;
    this.widgetCartHeaderCartBtn = widgetCartHeaderCartBtn;
    this.widgetCartHeaderCounterText = widgetCartHeaderCounterText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the inflated views have nowhere else to go. A null parent fails
    // here with the message parent, rather than deeper in inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the new views become parent's children.
    // Parent, not a new root, is then handed to bind.
    inflater.inflate(com.belvomex.hotlights.R.layout.widget_cart_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a header with a back button but no cart button stops at the
    // second check. The message names the cart button, and the counter text is never searched.
    missingId: {
      id = R.id.widgetCartHeaderBackBtn;
      ImageButton widgetCartHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.widgetCartHeaderCartBtn;
      ImageButton widgetCartHeaderCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartHeaderCartBtn == null) {
        break missingId;
      }

      id = R.id.widgetCartHeaderCounterText;
      TextView widgetCartHeaderCounterText = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartHeaderCounterText == null) {
        break missingId;
      }

      return new WidgetCartHeaderBinding(rootView, widgetCartHeaderBackBtn, widgetCartHeaderCartBtn,
          widgetCartHeaderCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
