/*
 * Binds a form field label made of two text views: the label itself and a required marker. The
 * layout is inflated into a given parent, and bind looks up both children by id under it. If
 * either is absent, it throws with the resource name of the first missing id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetFormFieldLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetFormFieldTextLabel;

  @NonNull
  public final TextView widgetFormFieldTextRequiredIndicator;

  private WidgetFormFieldLabelBinding(@NonNull View rootView,
      @NonNull TextView widgetFormFieldTextLabel,
      @NonNull TextView widgetFormFieldTextRequiredIndicator) {
    this.rootView = rootView;
    this.widgetFormFieldTextLabel = widgetFormFieldTextLabel;
    this.widgetFormFieldTextRequiredIndicator = widgetFormFieldTextRequiredIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it is both where the views are attached and the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land directly in parent, so the returned view is not needed.
    inflater.inflate(R.layout.widget_form_field_label, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFormFieldLabelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The label is looked up first, then the marker, so when both are missing only the label's id
    // is reported.
    missingId: {
      id = R.id.widgetFormFieldTextLabel;
      TextView widgetFormFieldTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFormFieldTextLabel == null) {
        break missingId;
      }

      id = R.id.widgetFormFieldTextRequiredIndicator;
      TextView widgetFormFieldTextRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetFormFieldTextRequiredIndicator == null) {
        break missingId;
      }

      // Both lookups succeeded here, so each public field refers to a child found under rootView.
      return new WidgetFormFieldLabelBinding(rootView, widgetFormFieldTextLabel,
          widgetFormFieldTextRequiredIndicator);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
