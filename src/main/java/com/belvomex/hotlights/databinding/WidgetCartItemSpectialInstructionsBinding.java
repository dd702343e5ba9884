/*
 * Binds the widget_cart_item_spectial_instructions layout, whose root is a single TextView. bind
 * casts the root instead of searching children, so getRoot and widgetOrderItemSpecialInstructions
 * return the same TextView object.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import java.util.Objects;

public final class WidgetCartItemSpectialInstructionsBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView widgetOrderItemSpecialInstructions;

  private WidgetCartItemSpectialInstructionsBinding(@NonNull TextView rootView,
      @NonNull TextView widgetOrderItemSpecialInstructions) {
    this.rootView = rootView;
    this.widgetOrderItemSpecialInstructions = widgetOrderItemSpecialInstructions;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartItemSpectialInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartItemSpectialInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The TextView joins parent below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.widget_cart_item_spectial_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartItemSpectialInstructionsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a TextView fails at the
    // cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView widgetOrderItemSpecialInstructions = (TextView) rootView;

    return new WidgetCartItemSpectialInstructionsBinding((TextView) rootView,
        widgetOrderItemSpecialInstructions);
  }
}
