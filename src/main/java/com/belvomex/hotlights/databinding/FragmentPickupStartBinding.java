/*
 * Binds the fragment_pickup_start layout: a ScrollView root holding a ShopInfoView, a shop-change
 * Button, an OrderTimingView, a GiftOrderToggle, a submit Button, and an included footer exposed
 * as a nested WidgetGuestFooterBinding. Three of the children are app-specific view classes, so
 * the lookups must resolve to those exact types. The footer view is found here and then passed to
 * WidgetGuestFooterBinding.bind. inflate feeds bind, and bind calls the private constructor only
 * once all six lookups have succeeded.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.GiftOrderToggle;
import com.belvomex.hotlights.ordering.views.OrderTimingView;
import com.belvomex.hotlights.widgets.ShopInfoView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for <code>fragment_pickup_start.xml</code> files.
 */
public final class FragmentPickupStartBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's ShopInfoView, so callers get that class's own API rather than TextView or
   * Button methods.
   */
  @NonNull
  public final ShopInfoView fragPickupStartShop;

  @NonNull
  public final Button fragPickupStartShopChangeButton;

  @NonNull
  public final OrderTimingView fragPickupStartTiming;

  @NonNull
  public final GiftOrderToggle giftToggle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final WidgetGuestFooterBinding widgetGuestFooter;

  private FragmentPickupStartBinding(@NonNull ScrollView rootView,
      @NonNull ShopInfoView fragPickupStartShop,
      @NonNull Button fragPickupStartShopChangeButton,
      @NonNull OrderTimingView fragPickupStartTiming, @NonNull GiftOrderToggle giftToggle,
      @NonNull Button submitButton, @NonNull WidgetGuestFooterBinding widgetGuestFooter) {
    this.rootView = rootView;
    this.fragPickupStartShop = fragPickupStartShop;
    this.fragPickupStartShopChangeButton = fragPickupStartShopChangeButton;
    this.fragPickupStartTiming = fragPickupStartTiming;
    this.giftToggle = giftToggle;
    this.submitButton = submitButton;
    this.widgetGuestFooter = widgetGuestFooter;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentPickupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView root itself; passing parent still
    // gives that root layout params derived from the parent.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_pickup_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order, so the first absent view in that order is the one
      // reported.
      id = R.id.fragPickupStartShop;
      ShopInfoView fragPickupStartShop = ViewBindings.findChildViewById(rootView, id);
      if (fragPickupStartShop == null) {
        break missingId;
      }

      id = R.id.fragPickupStartShopChangeButton;
      Button fragPickupStartShopChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragPickupStartShopChangeButton == null) {
        break missingId;
      }

      id = R.id.fragPickupStartTiming;
      // The assignment casts to OrderTimingView; a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      OrderTimingView fragPickupStartTiming = ViewBindings.findChildViewById(rootView, id);
      if (fragPickupStartTiming == null) {
        break missingId;
      }

      id = R.id.giftToggle;
      GiftOrderToggle giftToggle = ViewBindings.findChildViewById(rootView, id);
      if (giftToggle == null) {
        break missingId;
      }

      // The submit button in the search-location layout has the same id name, but each binding
      // searches only inside its own root.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.widgetGuestFooter;
      View widgetGuestFooter = ViewBindings.findChildViewById(rootView, id);
      if (widgetGuestFooter == null) {
        break missingId;
      }
      // The nested binding is built before the outer one, so a problem in the footer surfaces
      // before this binding exists.
      WidgetGuestFooterBinding binding_widgetGuestFooter = WidgetGuestFooterBinding.bind(widgetGuestFooter);

      return new FragmentPickupStartBinding((ScrollView) rootView, fragPickupStartShop,
          fragPickupStartShopChangeButton, fragPickupStartTiming, giftToggle, submitButton,
          binding_widgetGuestFooter);
    }
    // Resolves the int id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
