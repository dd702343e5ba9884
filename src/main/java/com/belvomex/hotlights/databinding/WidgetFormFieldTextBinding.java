/*
 * Holds references for a text form field made of a frame for an end cap, a FormFieldLabel and a
 * CustomTextInputLayout. Inflation places the views under a caller's parent. bind resolves the
 * three by id there in a fixed order and returns the holder only when every lookup succeeds.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomTextInputLayout;
import com.belvomex.hotlights.widgets.FormFieldLabel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetFormFieldTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout widgetFormFieldEndcapLayout;

  @NonNull
  public final FormFieldLabel widgetFormFieldLabel;

  @NonNull
  public final CustomTextInputLayout widgetFormFieldTextLayout;

  private WidgetFormFieldTextBinding(@NonNull View rootView,
      @NonNull FrameLayout widgetFormFieldEndcapLayout,
      @NonNull FormFieldLabel widgetFormFieldLabel,
      @NonNull CustomTextInputLayout widgetFormFieldTextLayout) {
    this.rootView = rootView;
    this.widgetFormFieldEndcapLayout = widgetFormFieldEndcapLayout;
    this.widgetFormFieldLabel = widgetFormFieldLabel;
    this.widgetFormFieldTextLayout = widgetFormFieldTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it receives the inflated views and is the root that bind
    // searches afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the children are found again by id under parent.
    inflater.inflate(R.layout.widget_form_field_text, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFormFieldTextBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The order is end cap frame, label, input layout. A missing end cap stops the search at once,
    // so the other two are not checked.
    missingId: {
      id = R.id.widgetFormFieldEndcapLayout;
      FrameLayout widgetFormFieldEndcapLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetFormFieldEndcapLayout == null) {
        break missingId;
      }

      id = R.id.widgetFormFieldLabel;
      // findChildViewById is generic, so the target variable decides the type. A view with this id
      // but of another class throws ClassCastException here instead of yielding null.
      FormFieldLabel widgetFormFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFormFieldLabel == null) {
        break missingId;
      }

      id = R.id.widgetFormFieldTextLayout;
      CustomTextInputLayout widgetFormFieldTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetFormFieldTextLayout == null) {
        break missingId;
      }

      return new WidgetFormFieldTextBinding(rootView, widgetFormFieldEndcapLayout,
          widgetFormFieldLabel, widgetFormFieldTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that found no view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
