/*
 * Wraps a view tree for an account menu row and hands out typed references to its eight children:
 * two images, four text views and two constraint layouts. A caller either inflates the layout
 * straight into an existing parent or binds a tree that already exists. Both routes end in bind,
 * which looks up each child by id in a fixed order and builds the holder only once all eight are
 * found. The fields are final, so a holder always refers to the same set of views.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetAccountMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView widgetAccountMenuItemIcon;

  @NonNull
  public final TextView widgetAccountMenuItemIndicatorText;

  @NonNull
  public final ConstraintLayout widgetAccountMenuItemInnerLayout;

  @NonNull
  public final TextView widgetAccountMenuItemSubText;

  @NonNull
  public final ConstraintLayout widgetAccountMenuItemSwipeLayout;

  @NonNull
  public final TextView widgetAccountMenuItemSwipeText;

  @NonNull
  public final TextView widgetAccountMenuItemText;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private WidgetAccountMenuItemBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView widgetAccountMenuItemIcon,
      @NonNull TextView widgetAccountMenuItemIndicatorText,
      @NonNull ConstraintLayout widgetAccountMenuItemInnerLayout,
      @NonNull TextView widgetAccountMenuItemSubText,
      @NonNull ConstraintLayout widgetAccountMenuItemSwipeLayout,
      @NonNull TextView widgetAccountMenuItemSwipeText,
      @NonNull TextView widgetAccountMenuItemText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.widgetAccountMenuItemIcon = widgetAccountMenuItemIcon;
    this.widgetAccountMenuItemIndicatorText = widgetAccountMenuItemIndicatorText;
    this.widgetAccountMenuItemInnerLayout = widgetAccountMenuItemInnerLayout;
    this.widgetAccountMenuItemSubText = widgetAccountMenuItemSubText;
    this.widgetAccountMenuItemSwipeLayout = widgetAccountMenuItemSwipeLayout;
    this.widgetAccountMenuItemSwipeText = widgetAccountMenuItemSwipeText;
    this.widgetAccountMenuItemText = widgetAccountMenuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is needed because the two-argument inflate attaches only to a non-null root, and
    // this same parent is the view handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views into parent and ignores the returned view, because bind finds the
    // children again by id under parent.
    inflater.inflate(R.layout.widget_account_menu_item, parent);
    // Binding to parent rather than to a new root makes getRoot return the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static WidgetAccountMenuItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup skip the constructor and reach the error path with
    // id still holding the id being searched for. For example, if the arrow and icon are found but
    // the indicator text is not, the break leaves id at R.id.widgetAccountMenuItemIndicatorText,
    // and no later lookup runs.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemIcon;
      ImageView widgetAccountMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemIndicatorText;
      TextView widgetAccountMenuItemIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemIndicatorText == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemInnerLayout;
      ConstraintLayout widgetAccountMenuItemInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemInnerLayout == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemSubText;
      TextView widgetAccountMenuItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemSubText == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemSwipeLayout;
      ConstraintLayout widgetAccountMenuItemSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemSwipeLayout == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemSwipeText;
      TextView widgetAccountMenuItemSwipeText = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemSwipeText == null) {
        break missingId;
      }

      id = R.id.widgetAccountMenuItemText;
      TextView widgetAccountMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountMenuItemText == null) {
        break missingId;
      }

      return new WidgetAccountMenuItemBinding(rootView, arrow, widgetAccountMenuItemIcon,
          widgetAccountMenuItemIndicatorText, widgetAccountMenuItemInnerLayout,
          widgetAccountMenuItemSubText, widgetAccountMenuItemSwipeLayout,
          widgetAccountMenuItemSwipeText, widgetAccountMenuItemText);
    }
    // This line is reached only through a break, since a full match returns from inside the block.
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
