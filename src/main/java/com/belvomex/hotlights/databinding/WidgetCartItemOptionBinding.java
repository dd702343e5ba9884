/*
 * Binds a layout whose root is itself a single text view, so the root and the one exposed field
 * are the same object. inflate never attaches during inflation; when attachment is requested, it
 * is done afterwards with a separate addView call.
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

public final class WidgetCartItemOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView widgetAccountMenuItemOption;

  private WidgetCartItemOptionBinding(@NonNull TextView rootView,
      @NonNull TextView widgetAccountMenuItemOption) {
    this.rootView = rootView;
    this.widgetAccountMenuItemOption = widgetAccountMenuItemOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout parameters, and the binding gets the
    // new view, not the parent, as its root.
    View root = inflater.inflate(R.layout.widget_cart_item_option, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartItemOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: bind treats the passed view as the text view, and these casts throw
    // ClassCastException if it is of another type.
    TextView widgetAccountMenuItemOption = (TextView) rootView;

    return new WidgetCartItemOptionBinding((TextView) rootView, widgetAccountMenuItemOption);
  }
}
