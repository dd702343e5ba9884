/*
 * Binds a shop list item layout to typed fields for a FrameLayout root. These cover a favorite
 * button, a hot light image, an hours table, four ShopHoursTypeView rows, a toggle button and a
 * ShopInfoView. inflate builds list_item_shop unattached, adds it to a parent on request, and
 * passes the root to bind. bind looks up the nine ids in field order. It either builds the binding
 * or throws naming the first id it could not find. Callers then read the views directly from the
 * public fields.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.shops.views.ShopHoursTypeView;
import com.belvomex.hotlights.widgets.ShopInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView listItemShopFavoriteButton;

  @NonNull
  public final ImageView listItemShopHotLightImage;

  /**
   * Held alongside the four ShopHoursTypeView fields; each is looked up from the root, and none is
   * taken from inside this table.
   */
  @NonNull
  public final TableLayout listItemShopHours;

  /**
   * The four ShopHoursTypeView fields share one type, so only their ids distinguish them; each is
   * filled from its own id in bind.
   */
  @NonNull
  public final ShopHoursTypeView listItemShopHoursDelivery;

  @NonNull
  public final ShopHoursTypeView listItemShopHoursDriveThru;

  @NonNull
  public final ShopHoursTypeView listItemShopHoursHotLight;

  @NonNull
  public final ShopHoursTypeView listItemShopHoursStore;

  @NonNull
  public final Button listItemShopHoursToggleButton;

  @NonNull
  public final ShopInfoView listItemShopInfo;

  private ListItemShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView listItemShopFavoriteButton,
      @NonNull ImageView listItemShopHotLightImage, @NonNull TableLayout listItemShopHours,
      @NonNull ShopHoursTypeView listItemShopHoursDelivery,
      @NonNull ShopHoursTypeView listItemShopHoursDriveThru,
      @NonNull ShopHoursTypeView listItemShopHoursHotLight,
      @NonNull ShopHoursTypeView listItemShopHoursStore,
      @NonNull Button listItemShopHoursToggleButton, @NonNull ShopInfoView listItemShopInfo) {
    this.rootView = rootView;
    this.listItemShopFavoriteButton = listItemShopFavoriteButton;
    this.listItemShopHotLightImage = listItemShopHotLightImage;
    this.listItemShopHours = listItemShopHours;
    this.listItemShopHoursDelivery = listItemShopHoursDelivery;
    this.listItemShopHoursDriveThru = listItemShopHoursDriveThru;
    this.listItemShopHoursHotLight = listItemShopHoursHotLight;
    this.listItemShopHoursStore = listItemShopHoursStore;
    this.listItemShopHoursToggleButton = listItemShopHoursToggleButton;
    this.listItemShopInfo = listItemShopInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the failing id. Example: if
    // listItemShopHoursDriveThru is absent, id ends as R.id.listItemShopHoursDriveThru and the
    // lookups for the hot light row, store row, toggle and shop info never run.
    missingId: {
      id = R.id.listItemShopFavoriteButton;
      // The lookup searches the root's descendants, not the root itself, and takes its return type
      // from this variable, so a view of another class under this id throws ClassCastException
      // here.
      AppCompatImageView listItemShopFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopFavoriteButton == null) {
        break missingId;
      }

      id = R.id.listItemShopHotLightImage;
      ImageView listItemShopHotLightImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHotLightImage == null) {
        break missingId;
      }

      id = R.id.listItemShopHours;
      TableLayout listItemShopHours = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHours == null) {
        break missingId;
      }

      id = R.id.listItemShopHoursDelivery;
      // Nested views are found from the root as well, since the search covers the whole subtree
      // below it.
      ShopHoursTypeView listItemShopHoursDelivery = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHoursDelivery == null) {
        break missingId;
      }

      id = R.id.listItemShopHoursDriveThru;
      ShopHoursTypeView listItemShopHoursDriveThru = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHoursDriveThru == null) {
        break missingId;
      }

      id = R.id.listItemShopHoursHotLight;
      ShopHoursTypeView listItemShopHoursHotLight = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHoursHotLight == null) {
        break missingId;
      }

      id = R.id.listItemShopHoursStore;
      ShopHoursTypeView listItemShopHoursStore = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHoursStore == null) {
        break missingId;
      }

      id = R.id.listItemShopHoursToggleButton;
      Button listItemShopHoursToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopHoursToggleButton == null) {
        break missingId;
      }

      id = R.id.listItemShopInfo;
      ShopInfoView listItemShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemShopInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor; the four ShopHoursTypeView arguments share a
      // type, so a swapped pair would still compile and bind the wrong rows.
      return new ListItemShopBinding((FrameLayout) rootView, listItemShopFavoriteButton,
          listItemShopHotLightImage, listItemShopHours, listItemShopHoursDelivery,
          listItemShopHoursDriveThru, listItemShopHoursHotLight, listItemShopHoursStore,
          listItemShopHoursToggleButton, listItemShopInfo);
    }
    // The message carries the resource name of the first missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
