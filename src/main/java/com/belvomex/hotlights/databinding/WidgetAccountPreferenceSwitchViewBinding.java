/*
 * Holds typed references to an image, a switch and a text view from an account preference row. The
 * layout is inflated directly into a caller's parent, which then serves as the root. bind finds
 * the three children by id in order and builds the holder only when all three exist. Otherwise it
 * throws with the name of the first id it could not find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetAccountPreferenceSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetAccountSwitchItemImage;

  @NonNull
  public final SwitchCompat widgetAccountSwitchItemSwitch;

  @NonNull
  public final TextView widgetAccountSwitchItemText;

  private WidgetAccountPreferenceSwitchViewBinding(@NonNull View rootView,
      @NonNull ImageView widgetAccountSwitchItemImage,
      @NonNull SwitchCompat widgetAccountSwitchItemSwitch,
      @NonNull TextView widgetAccountSwitchItemText) {
    this.rootView = rootView;
    this.widgetAccountSwitchItemImage = widgetAccountSwitchItemImage;
    this.widgetAccountSwitchItemSwitch = widgetAccountSwitchItemSwitch;
    this.widgetAccountSwitchItemText = widgetAccountSwitchItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountPreferenceSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null: the two-argument inflate attaches only to a real parent, and
    // that same parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_account_preference_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAccountPreferenceSwitchViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups go image, then switch, then text. The first null breaks out with id still set to
    // that lookup's id, so a tree lacking both the switch and the text reports only the switch.
    missingId: {
      id = R.id.widgetAccountSwitchItemImage;
      ImageView widgetAccountSwitchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountSwitchItemImage == null) {
        break missingId;
      }

      id = R.id.widgetAccountSwitchItemSwitch;
      SwitchCompat widgetAccountSwitchItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountSwitchItemSwitch == null) {
        break missingId;
      }

      id = R.id.widgetAccountSwitchItemText;
      TextView widgetAccountSwitchItemText = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountSwitchItemText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field is non-null.
      return new WidgetAccountPreferenceSwitchViewBinding(rootView, widgetAccountSwitchItemImage,
          widgetAccountSwitchItemSwitch, widgetAccountSwitchItemText);
    }
    // The id is resolved to its resource name so the exception names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
