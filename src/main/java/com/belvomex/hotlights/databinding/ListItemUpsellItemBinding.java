/*
 * Binds an upsell item row whose ConstraintLayout root holds a check box, an image, a name text
 * and a combined price-and-calories text. Inflation always creates the view unattached, adds it to
 * the parent only when asked, and then bind resolves the four children by ID. If any child is
 * absent, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemUpsellItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox listItemUpsellItemChecked;

  @NonNull
  public final ImageView listItemUpsellItemImage;

  @NonNull
  public final TextView listItemUpsellItemName;

  @NonNull
  public final TextView listItemUpsellItemPriceCalories;

  private ListItemUpsellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox listItemUpsellItemChecked, @NonNull ImageView listItemUpsellItemImage,
      @NonNull TextView listItemUpsellItemName, @NonNull TextView listItemUpsellItemPriceCalories) {
    this.rootView = rootView;
    this.listItemUpsellItemChecked = listItemUpsellItemChecked;
    this.listItemUpsellItemImage = listItemUpsellItemImage;
    this.listItemUpsellItemName = listItemUpsellItemName;
    this.listItemUpsellItemPriceCalories = listItemUpsellItemPriceCalories;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is unattached, and its layout parameters
    // come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpsellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.list_item_upsell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpsellItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the error path below, carrying the ID of the
    // missing view. For example, if the image is absent, id holds the image ID and the name and
    // price lookups never run.
    missingId: {
      id = R.id.listItemUpsellItemChecked;
      CheckBox listItemUpsellItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpsellItemChecked == null) {
        break missingId;
      }

      id = R.id.listItemUpsellItemImage;
      ImageView listItemUpsellItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpsellItemImage == null) {
        break missingId;
      }

      id = R.id.listItemUpsellItemName;
      TextView listItemUpsellItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpsellItemName == null) {
        break missingId;
      }

      id = R.id.listItemUpsellItemPriceCalories;
      TextView listItemUpsellItemPriceCalories = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpsellItemPriceCalories == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemUpsellItemBinding((ConstraintLayout) rootView, listItemUpsellItemChecked,
          listItemUpsellItemImage, listItemUpsellItemName, listItemUpsellItemPriceCalories);
    }
    // getResourceName converts the numeric ID to its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
