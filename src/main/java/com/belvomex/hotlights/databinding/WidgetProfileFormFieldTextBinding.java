/*
 * Holds typed references to a frame layout and to two views of the app's own classes,
 * ProfileFormFieldLabel and CustomTextInputLayout, all found by id under one root view. bind looks
 * them up in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * inflate adds the layout's views directly into a required parent and binds against that parent,
 * so getRoot returns the parent.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomTextInputLayout;
import com.belvomex.hotlights.widgets.ProfileFormFieldLabel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetProfileFormFieldTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout widgetProfileFormFieldEndcapLayout;

  /**
   * Typed as ProfileFormFieldLabel, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final ProfileFormFieldLabel widgetProfileFormFieldLabel;

  @NonNull
  public final CustomTextInputLayout widgetProfileFormFieldTextLayout;

  private WidgetProfileFormFieldTextBinding(@NonNull View rootView,
      @NonNull FrameLayout widgetProfileFormFieldEndcapLayout,
      @NonNull ProfileFormFieldLabel widgetProfileFormFieldLabel,
      @NonNull CustomTextInputLayout widgetProfileFormFieldTextLayout) {
    this.rootView = rootView;
    this.widgetProfileFormFieldEndcapLayout = widgetProfileFormFieldEndcapLayout;
    this.widgetProfileFormFieldLabel = widgetProfileFormFieldLabel;
    this.widgetProfileFormFieldTextLayout = widgetProfileFormFieldTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProfileFormFieldTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the message names the view that
    // was missing.
    int id;
    // Each null lookup breaks out of this labeled block; the block ends in a return, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.widgetProfileFormFieldEndcapLayout;
      FrameLayout widgetProfileFormFieldEndcapLayout = ViewBindings.findChildViewById(rootView, id/*FrameLayout*/);
      if (widgetProfileFormFieldEndcapLayout == null) {
        break missingId;
      }

      id = R.id.widgetProfileFormFieldLabel;
      // findChildViewById searches under rootView; a view with this id that is not a
      // ProfileFormFieldLabel throws ClassCastException at this assignment rather than breaking
      // out.
      ProfileFormFieldLabel widgetProfileFormFieldLabel = ViewBindings.findChildViewById(rootView, id/*ProfileFormFieldLabel*/);
      if (widgetProfileFormFieldLabel == null) {
        break missingId;
      }

      id = R.id.widgetProfileFormFieldTextLayout;
      // Checked last, so when several views are missing the message names an earlier one, not this
      // one.
      CustomTextInputLayout widgetProfileFormFieldTextLayout = ViewBindings.findChildViewById(rootView, id/*CustomTextInputLayout*/);
      if (widgetProfileFormFieldTextLayout == null) {
        break missingId;
      }

      return new WidgetProfileFormFieldTextBinding(rootView, widgetProfileFormFieldEndcapLayout, widgetProfileFormFieldLabel, widgetProfileFormFieldTextLayout);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetProfileFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is annotated Nullable but is required: the views are inflated into it and it becomes
    // the root.
    if (parent == null) { throw new NullPointerException("parent"); }
    // The two-argument inflate attaches the content to parent, and its return value, parent
    // itself, is not kept.
    inflater.inflate(R.layout.widget_profile_form_field_text, parent);
    return bind(parent);
  }
}
