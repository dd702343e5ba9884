/*
 * Holds references for an expandable section: a frame for its content, a title text and a toggle
 * image button. The views are inflated straight into a caller's parent, and bind then finds the
 * three by id beneath that parent. A holder is returned only when all three exist; otherwise bind
 * throws, naming the first missing id. The fields are final, so one holder always maps one fixed
 * set of views.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetExpandableViewgroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout widgetExpandableContent;

  @NonNull
  public final TextView widgetExpandableContentTitle;

  @NonNull
  public final ImageButton widgetExpandableContentToggle;

  private WidgetExpandableViewgroupBinding(@NonNull View rootView,
      @NonNull FrameLayout widgetExpandableContent,
      @NonNull TextView widgetExpandableContentTitle,
      @NonNull ImageButton widgetExpandableContentToggle) {
    this.rootView = rootView;
    this.widgetExpandableContent = widgetExpandableContent;
    this.widgetExpandableContentTitle = widgetExpandableContentTitle;
    this.widgetExpandableContentToggle = widgetExpandableContentToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked because the two-argument inflate attaches only to a non-null root, and
    // the parent is also the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not used, because the parent already contains the new children.
    inflater.inflate(R.layout.widget_expandable_viewgroup, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExpandableViewgroupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The order is content, title, toggle. If the title is absent, the break leaves id at
    // R.id.widgetExpandableContentTitle and the toggle is never looked up.
    missingId: {
      id = R.id.widgetExpandableContent;
      FrameLayout widgetExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandableContent == null) {
        break missingId;
      }

      id = R.id.widgetExpandableContentTitle;
      TextView widgetExpandableContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandableContentTitle == null) {
        break missingId;
      }

      id = R.id.widgetExpandableContentToggle;
      ImageButton widgetExpandableContentToggle = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandableContentToggle == null) {
        break missingId;
      }

      return new WidgetExpandableViewgroupBinding(rootView, widgetExpandableContent,
          widgetExpandableContentTitle, widgetExpandableContentToggle);
    }
    // getResourceName gives the package-qualified name of the id that failed, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
