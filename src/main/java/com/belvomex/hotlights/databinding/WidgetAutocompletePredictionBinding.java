/*
 * Binds the widget_autocomplete_prediction layout, a LinearLayout with an address line and a
 * city/state line, to two TextView fields. Callers go through either inflate overload or bind an
 * existing row view. bind checks the address view first, then the city/state view, and throws if
 * either is absent. Only bind calls the private constructor, so every binding holds both views.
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

import androidx.viewbinding.ViewBindings;

public final class WidgetAutocompletePredictionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetAutocompletePredictionAddress;

  @NonNull
  public final TextView widgetAutocompletePredictionCityState;

  private WidgetAutocompletePredictionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetAutocompletePredictionAddress,
      @NonNull TextView widgetAutocompletePredictionCityState) {
    this.rootView = rootView;
    this.widgetAutocompletePredictionAddress = widgetAutocompletePredictionAddress;
    this.widgetAutocompletePredictionCityState = widgetAutocompletePredictionCityState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAutocompletePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAutocompletePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new row itself rather than parent. Adding
    // it to parent is done by hand below.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.widget_autocomplete_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAutocompletePredictionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address first, then city/state. id is overwritten before each one, so the
    // exception reports the first view missing; for example, a row lacking only the city/state
    // view yields that view's resource name.
    missingId: {
      id = R.id.widgetAutocompletePredictionAddress;
      TextView widgetAutocompletePredictionAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAutocompletePredictionAddress == null) {
        break missingId;
      }

      id = R.id.widgetAutocompletePredictionCityState;
      TextView widgetAutocompletePredictionCityState = ViewBindings.findChildViewById(rootView, id);
      if (widgetAutocompletePredictionCityState == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new WidgetAutocompletePredictionBinding((LinearLayout) rootView, widgetAutocompletePredictionAddress, widgetAutocompletePredictionCityState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
