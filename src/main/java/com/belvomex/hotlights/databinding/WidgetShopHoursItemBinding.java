/*
 * Wraps a layout whose root is itself a single TextView, so there are no child lookups: bind only
 * null-checks and casts the view it is given, and inflate adds the new view to parent only when
 * asked.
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

public final class WidgetShopHoursItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WidgetShopHoursItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopHoursItemBinding bind(@NonNull View rootView) {
    // A null view fails with the message "rootView"; a view that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetShopHoursItemBinding((TextView) rootView);
  }

  @NonNull
  public static WidgetShopHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while attachment is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.widget_shop_hours_item, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
