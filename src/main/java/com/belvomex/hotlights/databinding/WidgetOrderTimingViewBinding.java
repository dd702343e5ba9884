/*
 * Holds typed references to the six views of the order-timing layout, which form a day group and a
 * time group, each with a label, a spinner and an error text. The layout's views are inflated
 * straight into a caller-supplied parent, and bind then searches that parent for every child. As a
 * result the binding's root is the parent itself rather than a separately inflated view. An
 * instance can be obtained only through bind, called either on an already populated parent or via
 * inflate.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLabel;

import java.util.Objects;

/**
 * Each view field is set once from bind and is never null, because bind throws before constructing
 * if any lookup fails.
 */
public final class WidgetOrderTimingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetOrderTimingDayError;

  @NonNull
  public final FormFieldLabel widgetOrderTimingDayLabel;

  @NonNull
  public final Spinner widgetOrderTimingDaySpinner;

  @NonNull
  public final TextView widgetOrderTimingTimeError;

  @NonNull
  public final FormFieldLabel widgetOrderTimingTimeLabel;

  @NonNull
  public final Spinner widgetOrderTimingTimeSpinner;

  private WidgetOrderTimingViewBinding(@NonNull View rootView,
      @NonNull TextView widgetOrderTimingDayError, @NonNull FormFieldLabel widgetOrderTimingDayLabel,
      @NonNull Spinner widgetOrderTimingDaySpinner, @NonNull TextView widgetOrderTimingTimeError,
      @NonNull FormFieldLabel widgetOrderTimingTimeLabel,
      @NonNull Spinner widgetOrderTimingTimeSpinner) {
    this.rootView = rootView;
    this.widgetOrderTimingDayError = widgetOrderTimingDayError;
    this.widgetOrderTimingDayLabel = widgetOrderTimingDayLabel;
    this.widgetOrderTimingDaySpinner = widgetOrderTimingDaySpinner;
    this.widgetOrderTimingTimeError = widgetOrderTimingTimeError;
    this.widgetOrderTimingTimeLabel = widgetOrderTimingTimeLabel;
    this.widgetOrderTimingTimeSpinner = widgetOrderTimingTimeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderTimingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed. For example, if the day label is absent, id equals R.id.widgetOrderTimingDayLabel
    // when control reaches the throw.
    missingId: {
      id = R.id.widgetOrderTimingDayError;
      TextView widgetOrderTimingDayError = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingDayError == null) {
        break missingId;
      }

      id = R.id.widgetOrderTimingDayLabel;
      FormFieldLabel widgetOrderTimingDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingDayLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderTimingDaySpinner;
      Spinner widgetOrderTimingDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingDaySpinner == null) {
        break missingId;
      }

      id = R.id.widgetOrderTimingTimeError;
      TextView widgetOrderTimingTimeError = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingTimeError == null) {
        break missingId;
      }

      id = R.id.widgetOrderTimingTimeLabel;
      FormFieldLabel widgetOrderTimingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingTimeLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderTimingTimeSpinner;
      Spinner widgetOrderTimingTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderTimingTimeSpinner == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new WidgetOrderTimingViewBinding(rootView, widgetOrderTimingDayError,
          widgetOrderTimingDayLabel, widgetOrderTimingDaySpinner, widgetOrderTimingTimeError,
          widgetOrderTimingTimeLabel, widgetOrderTimingTimeSpinner);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and a
    // NullPointerException is thrown even though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetOrderTimingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the binding's root is the parent itself.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so calling this twice on one
    // parent adds a second set of children.
    inflater.inflate(com.belvomex.hotlights.R.layout.widget_order_timing_view, parent);
    // Binds parent, not the inflate result, so the lookups see the children just added.
    return WidgetOrderTimingViewBinding.bind(parent);
  }
}
