/*
 * Wraps the fragment_nav_user layout: a ScrollView root and thirteen required child views, namely
 * seven Buttons, three TextViews, two FlexboxLayouts and one ImageView. Both inflate overloads end
 * in bind. bind looks up each child in field order and builds the object only when every lookup
 * has succeeded, so all fields are set once and are never null. The offers and recents-favorites
 * entries are FlexboxLayout containers rather than Buttons, so callers get layout methods on them,
 * not Button ones.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for <code>fragment_nav_user.xml</code> files.
 */
public final class FragmentNavUserBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragNavUserActiveOrdersCount;

  @NonNull
  public final ImageView fragNavUserCloseButton;

  @NonNull
  public final TextView fragNavUserCopyright;

  @NonNull
  public final Button fragNavUserFindAShopButton;

  @NonNull
  public final Button fragNavUserNeedHelpButton;

  /**
   * Declared as a FlexboxLayout from the Google flexbox library, not a Button; click handling on
   * it goes through the generic View listener methods.
   */
  @NonNull
  public final FlexboxLayout fragNavUserOffersButton;

  @NonNull
  public final TextView fragNavUserOffersUnreadCount;

  @NonNull
  public final Button fragNavUserOrderNowButton;

  @NonNull
  public final FlexboxLayout fragNavUserRecentsFavoritesButton;

  @NonNull
  public final Button fragNavUserRewardsButton;

  @NonNull
  public final Button fragNavUserScanButton;

  @NonNull
  public final Button fragNavUserSendEGiftButton;

  /**
   * Unlike the other fields, its id lacks the fragNavUser prefix, so bind looks it up under
   * R.id.myAccountButton.
   */
  @NonNull
  public final Button myAccountButton;

  /**
   * Private; only bind calls it, and only after confirming that each argument is non-null.
   */
  private FragmentNavUserBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragNavUserActiveOrdersCount, @NonNull ImageView fragNavUserCloseButton,
      @NonNull TextView fragNavUserCopyright, @NonNull Button fragNavUserFindAShopButton,
      @NonNull Button fragNavUserNeedHelpButton, @NonNull FlexboxLayout fragNavUserOffersButton,
      @NonNull TextView fragNavUserOffersUnreadCount, @NonNull Button fragNavUserOrderNowButton,
      @NonNull FlexboxLayout fragNavUserRecentsFavoritesButton,
      @NonNull Button fragNavUserRewardsButton, @NonNull Button fragNavUserScanButton,
      @NonNull Button fragNavUserSendEGiftButton, @NonNull Button myAccountButton) {
    this.rootView = rootView;
    this.fragNavUserActiveOrdersCount = fragNavUserActiveOrdersCount;
    this.fragNavUserCloseButton = fragNavUserCloseButton;
    this.fragNavUserCopyright = fragNavUserCopyright;
    this.fragNavUserFindAShopButton = fragNavUserFindAShopButton;
    this.fragNavUserNeedHelpButton = fragNavUserNeedHelpButton;
    this.fragNavUserOffersButton = fragNavUserOffersButton;
    this.fragNavUserOffersUnreadCount = fragNavUserOffersUnreadCount;
    this.fragNavUserOrderNowButton = fragNavUserOrderNowButton;
    this.fragNavUserRecentsFavoritesButton = fragNavUserRecentsFavoritesButton;
    this.fragNavUserRewardsButton = fragNavUserRewardsButton;
    this.fragNavUserScanButton = fragNavUserScanButton;
    this.fragNavUserSendEGiftButton = fragNavUserSendEGiftButton;
    this.myAccountButton = myAccountButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated ScrollView root; the parent only
    // contributes layout params until the optional addView below.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_nav_user, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it identifies the missing
    // view for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both the scan
    // button and myAccountButton were absent, only the scan button's id would be reported.
    missingId: {
      id = R.id.fragNavUserActiveOrdersCount;
      TextView fragNavUserActiveOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserActiveOrdersCount == null) {
        break missingId;
      }

      id = R.id.fragNavUserCloseButton;
      ImageView fragNavUserCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserCloseButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserCopyright;
      TextView fragNavUserCopyright = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserCopyright == null) {
        break missingId;
      }

      id = R.id.fragNavUserFindAShopButton;
      Button fragNavUserFindAShopButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserFindAShopButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserNeedHelpButton;
      Button fragNavUserNeedHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserNeedHelpButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserOffersButton;
      // The generic lookup takes FlexboxLayout from the assignment's type. A child of another
      // class with this id fails with ClassCastException rather than returning null.
      FlexboxLayout fragNavUserOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserOffersButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserOffersUnreadCount;
      TextView fragNavUserOffersUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserOffersUnreadCount == null) {
        break missingId;
      }

      id = R.id.fragNavUserOrderNowButton;
      Button fragNavUserOrderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserOrderNowButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserRecentsFavoritesButton;
      FlexboxLayout fragNavUserRecentsFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserRecentsFavoritesButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserRewardsButton;
      Button fragNavUserRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserRewardsButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserScanButton;
      Button fragNavUserScanButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserScanButton == null) {
        break missingId;
      }

      id = R.id.fragNavUserSendEGiftButton;
      Button fragNavUserSendEGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavUserSendEGiftButton == null) {
        break missingId;
      }

      id = R.id.myAccountButton;
      Button myAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountButton == null) {
        break missingId;
      }

      // Nothing checks the root's type before this cast, so a layout whose root is not a
      // ScrollView gets past every child lookup and then throws ClassCastException.
      return new FragmentNavUserBinding((ScrollView) rootView, fragNavUserActiveOrdersCount,
          fragNavUserCloseButton, fragNavUserCopyright, fragNavUserFindAShopButton,
          fragNavUserNeedHelpButton, fragNavUserOffersButton, fragNavUserOffersUnreadCount,
          fragNavUserOrderNowButton, fragNavUserRecentsFavoritesButton, fragNavUserRewardsButton,
          fragNavUserScanButton, fragNavUserSendEGiftButton, myAccountButton);
    }
    // Converts the numeric id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type every bind method in
    // these classes throws, so the exception type alone does not distinguish it from other null
    // errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
