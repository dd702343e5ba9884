/*
 * Holds typed references to two buttons, two text views and a linear layout, all found by id under
 * one root view. The static inflate method adds the layout's views straight into a required parent
 * and then calls bind on that parent, so the binding's root is the parent itself. bind looks up
 * each child in a fixed order and throws on the first one it cannot find. A binding therefore
 * exists only when all five views were found.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every public field below
 * holds the view bind found and is never null.
 */
public final class WidgetOrderLocationTimingBinding implements ViewBinding {
  /**
   * The view bind was called with; when built through inflate this is the parent passed in, not a
   * view inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button widgetOrderLocationTimingChangeLocationButton;

  @NonNull
  public final Button widgetOrderLocationTimingChangeTimingButton;

  @NonNull
  public final TextView widgetOrderLocationTimingLocationView;

  @NonNull
  public final LinearLayout widgetOrderLocationTimingTimingLayout;

  @NonNull
  public final TextView widgetOrderLocationTimingTimingView;

  private WidgetOrderLocationTimingBinding(@NonNull View rootView,
      @NonNull Button widgetOrderLocationTimingChangeLocationButton,
      @NonNull Button widgetOrderLocationTimingChangeTimingButton,
      @NonNull TextView widgetOrderLocationTimingLocationView,
      @NonNull LinearLayout widgetOrderLocationTimingTimingLayout,
      @NonNull TextView widgetOrderLocationTimingTimingView) {
    this.rootView = rootView;
    this.widgetOrderLocationTimingChangeLocationButton = widgetOrderLocationTimingChangeLocationButton;
    this.widgetOrderLocationTimingChangeTimingButton = widgetOrderLocationTimingChangeTimingButton;
    this.widgetOrderLocationTimingLocationView = widgetOrderLocationTimingLocationView;
    this.widgetOrderLocationTimingTimingLayout = widgetOrderLocationTimingTimingLayout;
    this.widgetOrderLocationTimingTimingView = widgetOrderLocationTimingTimingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderLocationTimingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Every lookup below breaks out of this block on null, and the block ends in a return, so the
    // lines after the block run only when some view is missing.
    missingId: {
      id = R.id.widgetOrderLocationTimingChangeLocationButton;
      // findChildViewById searches the views under rootView; a view with this id that is not a
      // Button throws ClassCastException at this assignment instead of breaking out.
      Button widgetOrderLocationTimingChangeLocationButton = ViewBindings.findChildViewById(rootView, id/*Button*/);
      if (widgetOrderLocationTimingChangeLocationButton == null) {
        break missingId;
      }

      // Lookup order decides only the error message: if both buttons are missing, the message
      // names the change-location button, because it is checked first and the block is left at
      // once.
      id = R.id.widgetOrderLocationTimingChangeTimingButton;
      Button widgetOrderLocationTimingChangeTimingButton = ViewBindings.findChildViewById(rootView, id/*Button*/);
      if (widgetOrderLocationTimingChangeTimingButton == null) {
        break missingId;
      }

      id = R.id.widgetOrderLocationTimingLocationView;
      TextView widgetOrderLocationTimingLocationView = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetOrderLocationTimingLocationView == null) {
        break missingId;
      }

      id = R.id.widgetOrderLocationTimingTimingLayout;
      LinearLayout widgetOrderLocationTimingTimingLayout = ViewBindings.findChildViewById(rootView, id/*LinearLayout*/);
      if (widgetOrderLocationTimingTimingLayout == null) {
        break missingId;
      }

      id = R.id.widgetOrderLocationTimingTimingView;
      TextView widgetOrderLocationTimingTimingView = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetOrderLocationTimingTimingView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new WidgetOrderLocationTimingBinding(rootView, widgetOrderLocationTimingChangeLocationButton, widgetOrderLocationTimingChangeTimingButton, widgetOrderLocationTimingLocationView, widgetOrderLocationTimingTimingLayout, widgetOrderLocationTimingTimingView);
    }
    // getResourceName turns the stored numeric id back into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetOrderLocationTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although annotated Nullable, parent is required here: the layout's views are added directly
    // to it, and bind then searches it.
    if (parent == null) { throw new NullPointerException("parent"); }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so its
    // return value is not kept.
    inflater.inflate(R.layout.widget_order_location_timing, parent);
    // The binding's getRoot will return parent itself.
    return bind(parent);
  }
}
