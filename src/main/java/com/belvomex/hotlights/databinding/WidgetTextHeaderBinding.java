/*
 * Holds typed references to two image buttons and a text view found by id under one root view.
 * bind looks them up in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. inflate adds the layout's views directly into a required parent and binds against
 * that parent, so getRoot returns the parent.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTextHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed ImageButton, so callers reach its image methods without casting.
   */
  @NonNull
  public final ImageButton widgetTextHeaderBackBtn;

  @NonNull
  public final ImageButton widgetTextHeaderRightButton;

  @NonNull
  public final TextView widgetTextHeaderText;

  private WidgetTextHeaderBinding(@NonNull View rootView,
      @NonNull ImageButton widgetTextHeaderBackBtn,
      @NonNull ImageButton widgetTextHeaderRightButton,
      @NonNull TextView widgetTextHeaderText) {
    this.rootView = rootView;
    this.widgetTextHeaderBackBtn = widgetTextHeaderBackBtn;
    this.widgetTextHeaderRightButton = widgetTextHeaderRightButton;
    this.widgetTextHeaderText = widgetTextHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the missing view after a break.
    int id;
    // Each failed lookup breaks out of this block; it ends in a return, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.widgetTextHeaderBackBtn;
      // findChildViewById searches under rootView; a view with this id that is not an ImageButton
      // throws ClassCastException at this assignment instead of breaking out.
      ImageButton widgetTextHeaderBackBtn = ViewBindings.findChildViewById(rootView, id/*ImageButton*/);
      if (widgetTextHeaderBackBtn == null) {
        break missingId;
      }

      // If both buttons are missing, the message names widgetTextHeaderBackBtn, since it is
      // checked first.
      id = R.id.widgetTextHeaderRightButton;
      ImageButton widgetTextHeaderRightButton = ViewBindings.findChildViewById(rootView, id/*ImageButton*/);
      if (widgetTextHeaderRightButton == null) {
        break missingId;
      }

      id = R.id.widgetTextHeaderText;
      TextView widgetTextHeaderText = ViewBindings.findChildViewById(rootView, id/*TextView*/);
      if (widgetTextHeaderText == null) {
        break missingId;
      }

      return new WidgetTextHeaderBinding(rootView, widgetTextHeaderBackBtn, widgetTextHeaderRightButton, widgetTextHeaderText);
    }
    // getResourceName resolves the stored numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is annotated Nullable but required: the views are inflated into it, and a null one
    // fails here with the message "parent".
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(R.layout.widget_text_header, parent);
    // Binding against parent makes parent the binding's root.
    return bind(parent);
  }
}
