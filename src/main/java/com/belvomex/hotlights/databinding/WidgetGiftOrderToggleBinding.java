/*
 * Binds the widget_gift_order_toggle layout, a ConstraintLayout holding a check box, an icon, a
 * LinearLayout and two TextViews, to typed public fields. The inflate overloads create the tree
 * and pass its root to bind. bind looks up the five children in this order: check box, icon,
 * subtitle, text container, title. The first lookup that returns null ends the search and names
 * that view in a NullPointerException, so a returned binding has every field set.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetGiftOrderToggleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox widgetGiftOrderToggleCheckBox;

  @NonNull
  public final ImageView widgetGiftOrderToggleIcon;

  @NonNull
  public final TextView widgetGiftOrderToggleSubtitle;

  /**
   * Typed as a LinearLayout, not a TextView, even though its name ends in Text; it is found and
   * checked like the other children.
   */
  @NonNull
  public final LinearLayout widgetGiftOrderToggleText;

  @NonNull
  public final TextView widgetGiftOrderToggleTitle;

  private WidgetGiftOrderToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox widgetGiftOrderToggleCheckBox,
      @NonNull ImageView widgetGiftOrderToggleIcon,
      @NonNull TextView widgetGiftOrderToggleSubtitle,
      @NonNull LinearLayout widgetGiftOrderToggleText,
      @NonNull TextView widgetGiftOrderToggleTitle) {
    this.rootView = rootView;
    this.widgetGiftOrderToggleCheckBox = widgetGiftOrderToggleCheckBox;
    this.widgetGiftOrderToggleIcon = widgetGiftOrderToggleIcon;
    this.widgetGiftOrderToggleSubtitle = widgetGiftOrderToggleSubtitle;
    this.widgetGiftOrderToggleText = widgetGiftOrderToggleText;
    this.widgetGiftOrderToggleTitle = widgetGiftOrderToggleTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftOrderToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftOrderToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the toggle's own root. The attachToParent check then
    // decides whether it joins parent.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.widget_gift_order_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftOrderToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id holds the first absent view.
    // For example, if the check box and icon exist but the subtitle does not, the message names
    // the subtitle's resource.
    missingId: {
      id = R.id.widgetGiftOrderToggleCheckBox;
      CheckBox widgetGiftOrderToggleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderToggleCheckBox == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetGiftOrderToggleIcon;
      ImageView widgetGiftOrderToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderToggleIcon == null) {
        break missingId;
      }

      id = R.id.widgetGiftOrderToggleSubtitle;
      TextView widgetGiftOrderToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderToggleSubtitle == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetGiftOrderToggleText;
      LinearLayout widgetGiftOrderToggleText = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderToggleText == null) {
        break missingId;
      }

      id = R.id.widgetGiftOrderToggleTitle;
      TextView widgetGiftOrderToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderToggleTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new WidgetGiftOrderToggleBinding((ConstraintLayout) rootView,
          widgetGiftOrderToggleCheckBox, widgetGiftOrderToggleIcon, widgetGiftOrderToggleSubtitle,
          widgetGiftOrderToggleText, widgetGiftOrderToggleTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It can
    // itself throw Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
