/*
 * Holds typed references to two text views found by id under one root view. inflate adds the
 * layout's views into a required parent and binds against that parent. bind checks both ids in
 * turn and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBindings;

public final class WidgetProfileFormFieldLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetProfileFormFieldTextLabel;

  @NonNull
  public final TextView widgetProfileFormFieldTextRequiredIndicator;

  private WidgetProfileFormFieldLabelBinding(@NonNull View rootView,
      @NonNull TextView widgetProfileFormFieldTextLabel,
      @NonNull TextView widgetProfileFormFieldTextRequiredIndicator) {
    this.rootView = rootView;
    this.widgetProfileFormFieldTextLabel = widgetProfileFormFieldTextLabel;
    this.widgetProfileFormFieldTextRequiredIndicator = widgetProfileFormFieldTextRequiredIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProfileFormFieldLabelBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name whichever view
    // was missing.
    int id;
    // Leaving this block by break means a view was missing; leaving it normally is impossible
    // because it ends in a return.
    missingId: {
      id = R.id.widgetProfileFormFieldTextLabel;
      TextView widgetProfileFormFieldTextLabel = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetProfileFormFieldTextLabel == null) {
        break missingId;
      }

      // When only the required-indicator view is missing, the first check has passed and id
      // already holds this second id, so the message names
      // widgetProfileFormFieldTextRequiredIndicator.
      id = R.id.widgetProfileFormFieldTextRequiredIndicator;
      TextView widgetProfileFormFieldTextRequiredIndicator = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetProfileFormFieldTextRequiredIndicator == null) {
        break missingId;
      }

      return new WidgetProfileFormFieldLabelBinding(rootView, widgetProfileFormFieldTextLabel, widgetProfileFormFieldTextRequiredIndicator);
    }
    // Runs only after a break; getResourceName resolves the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetProfileFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.widget_profile_form_field_label, parent);
    // The returned binding's getRoot is parent itself.
    return bind(parent);
  }
}
