/*
 * Holds typed references to two text views found by id under one root view. bind looks up the
 * description text first and the name text second, throwing a NullPointerException naming the
 * first id it cannot find. inflate adds the layout's views into a required parent and binds
 * against that parent, so getRoot returns the parent.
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

public final class WidgetRequiredFieldTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetRequiredFieldTooltipFieldDescriptionText;

  @NonNull
  public final TextView widgetRequiredFieldTooltipFieldNameText;

  private WidgetRequiredFieldTooltipBinding(@NonNull View rootView,
      @NonNull TextView widgetRequiredFieldTooltipFieldDescriptionText,
      @NonNull TextView widgetRequiredFieldTooltipFieldNameText) {
    this.rootView = rootView;
    this.widgetRequiredFieldTooltipFieldDescriptionText = widgetRequiredFieldTooltipFieldDescriptionText;
    this.widgetRequiredFieldTooltipFieldNameText = widgetRequiredFieldTooltipFieldNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRequiredFieldTooltipBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    // Each failed lookup breaks out here; the block ends in a return, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.widgetRequiredFieldTooltipFieldDescriptionText;
      // findChildViewById searches under rootView; a view with this id that is not a TextView
      // throws ClassCastException at this assignment instead of breaking out.
      TextView widgetRequiredFieldTooltipFieldDescriptionText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetRequiredFieldTooltipFieldDescriptionText == null) {
        break missingId;
      }

      // If both views are missing, the message names the description text, since it was checked
      // first.
      id = R.id.widgetRequiredFieldTooltipFieldNameText;
      TextView widgetRequiredFieldTooltipFieldNameText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetRequiredFieldTooltipFieldNameText == null) {
        break missingId;
      }

      return new WidgetRequiredFieldTooltipBinding(rootView, widgetRequiredFieldTooltipFieldDescriptionText, widgetRequiredFieldTooltipFieldNameText);
    }
    // getResourceName maps the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRequiredFieldTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although annotated Nullable, parent is required: a null one fails here with the message
    // "parent".
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.widget_required_field_tooltip, parent);
    // Binding against parent makes parent the binding's root.
    return bind(parent);
  }
}
