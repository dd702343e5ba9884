/*
 * Binds the widget_list_item_offers layout into a caller-supplied parent: an action button, body
 * text, image, ribbon banner, and code, date and title texts. inflate attaches the layout's
 * contents to that parent and bind searches it, so the parent becomes the binding's root and is
 * what getRoot returns. bind resolves the seven views in a fixed order and throws on the first one
 * absent, so a returned binding holds all seven.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;
import com.skydoves.androidribbon.RibbonView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class WidgetListItemOffersBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actOfferDetailsActionButton;

  @NonNull
  public final TextView actOfferDetailsBodyText;

  @NonNull
  public final ImageView actOfferDetailsImage;

  /**
   * A RibbonView from the androidribbon library, found by the same child search as the platform
   * widgets.
   */
  @NonNull
  public final RibbonView widgetOffersListItemBannerText;

  @NonNull
  public final TextView widgetOffersListItemCode;

  @NonNull
  public final TextView widgetOffersListItemDate;

  @NonNull
  public final TextView widgetOffersListItemTitle;

  private WidgetListItemOffersBinding(@NonNull View rootView,
      @NonNull Button actOfferDetailsActionButton, @NonNull TextView actOfferDetailsBodyText,
      @NonNull ImageView actOfferDetailsImage,
      @NonNull RibbonView widgetOffersListItemBannerText,
      @NonNull TextView widgetOffersListItemCode, @NonNull TextView widgetOffersListItemDate,
      @NonNull TextView widgetOffersListItemTitle) {
    this.rootView = rootView;
    this.actOfferDetailsActionButton = actOfferDetailsActionButton;
    this.actOfferDetailsBodyText = actOfferDetailsBodyText;
    this.actOfferDetailsImage = actOfferDetailsImage;
    this.widgetOffersListItemBannerText = widgetOffersListItemBannerText;
    this.widgetOffersListItemCode = widgetOffersListItemCode;
    this.widgetOffersListItemDate = widgetOffersListItemDate;
    this.widgetOffersListItemTitle = widgetOffersListItemTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views must be placed in an existing container, so a null parent is rejected up front
    // with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent, so bind(parent) finds them
    // among parent's descendants.
    inflater.inflate(com.belvomex.hotlights.R.layout.widget_list_item_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetListItemOffersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the id just tried. A parent missing
    // only widgetOffersListItemDate passes the first five checks, and the exception names the date
    // view.
    missingId: {
      id = R.id.actOfferDetailsActionButton;
      Button actOfferDetailsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (actOfferDetailsActionButton == null) {
        break missingId;
      }

      id = R.id.actOfferDetailsBodyText;
      TextView actOfferDetailsBodyText = ViewBindings.findChildViewById(rootView, id);
      if (actOfferDetailsBodyText == null) {
        break missingId;
      }

      id = R.id.actOfferDetailsImage;
      ImageView actOfferDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (actOfferDetailsImage == null) {
        break missingId;
      }

      id = R.id.widgetOffersListItemBannerText;
      RibbonView widgetOffersListItemBannerText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOffersListItemBannerText == null) {
        break missingId;
      }

      id = R.id.widgetOffersListItemCode;
      TextView widgetOffersListItemCode = ViewBindings.findChildViewById(rootView, id);
      if (widgetOffersListItemCode == null) {
        break missingId;
      }

      id = R.id.widgetOffersListItemDate;
      TextView widgetOffersListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetOffersListItemDate == null) {
        break missingId;
      }

      id = R.id.widgetOffersListItemTitle;
      TextView widgetOffersListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetOffersListItemTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as plain View, so any container passed to
      // inflate or bind is accepted.
      return new WidgetListItemOffersBinding(rootView, actOfferDetailsActionButton,
          actOfferDetailsBodyText, actOfferDetailsImage, widgetOffersListItemBannerText,
          widgetOffersListItemCode, widgetOffersListItemDate, widgetOffersListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
