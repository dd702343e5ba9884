/*
 * Wraps the view tree of the fragment_nav_guest layout, exposing its ScrollView root and twelve
 * child views as final fields: ten Buttons, one ImageView and one TextView. Callers either let
 * inflate create the tree or pass an existing root to bind. inflate always finishes by calling
 * bind, so both routes share one lookup and failure path. bind resolves every child before the
 * private constructor runs, so an instance exists only when all twelve were found, and its fields
 * are never reassigned.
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

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for <code>fragment_nav_guest.xml</code> files.
 */
public final class FragmentNavGuestBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragNavGuestAccessibilityButton;

  @NonNull
  public final ImageView fragNavGuestCloseButton;

  @NonNull
  public final TextView fragNavGuestCopyright;

  @NonNull
  public final Button fragNavGuestFindAShopButton;

  @NonNull
  public final Button fragNavGuestHomeButton;

  @NonNull
  public final Button fragNavGuestNeedHelpButton;

  @NonNull
  public final Button fragNavGuestOrderNowButton;

  @NonNull
  public final Button fragNavGuestPrivacyPolicyButton;

  @NonNull
  public final Button fragNavGuestSendEGiftButton;

  @NonNull
  public final Button fragNavGuestSignUpButton;

  @NonNull
  public final Button fragNavGuestTermsOfUseButton;

  @NonNull
  public final Button fragNavGuestTourButton;

  /**
   * Private so that only bind builds instances, and bind calls it only after checking every
   * argument for null; the references are stored as given.
   */
  private FragmentNavGuestBinding(@NonNull ScrollView rootView,
      @NonNull Button fragNavGuestAccessibilityButton, @NonNull ImageView fragNavGuestCloseButton,
      @NonNull TextView fragNavGuestCopyright, @NonNull Button fragNavGuestFindAShopButton,
      @NonNull Button fragNavGuestHomeButton, @NonNull Button fragNavGuestNeedHelpButton,
      @NonNull Button fragNavGuestOrderNowButton,
      @NonNull Button fragNavGuestPrivacyPolicyButton,
      @NonNull Button fragNavGuestSendEGiftButton, @NonNull Button fragNavGuestSignUpButton,
      @NonNull Button fragNavGuestTermsOfUseButton, @NonNull Button fragNavGuestTourButton) {
    this.rootView = rootView;
    this.fragNavGuestAccessibilityButton = fragNavGuestAccessibilityButton;
    this.fragNavGuestCloseButton = fragNavGuestCloseButton;
    this.fragNavGuestCopyright = fragNavGuestCopyright;
    this.fragNavGuestFindAShopButton = fragNavGuestFindAShopButton;
    this.fragNavGuestHomeButton = fragNavGuestHomeButton;
    this.fragNavGuestNeedHelpButton = fragNavGuestNeedHelpButton;
    this.fragNavGuestOrderNowButton = fragNavGuestOrderNowButton;
    this.fragNavGuestPrivacyPolicyButton = fragNavGuestPrivacyPolicyButton;
    this.fragNavGuestSendEGiftButton = fragNavGuestSendEGiftButton;
    this.fragNavGuestSignUpButton = fragNavGuestSignUpButton;
    this.fragNavGuestTermsOfUseButton = fragNavGuestTermsOfUseButton;
    this.fragNavGuestTourButton = fragNavGuestTourButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNavGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the code calls parent.addView
   * otherwise.
   */
  @NonNull
  public static FragmentNavGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate then returns the layout root rather than the parent, and bind needs that root to
    // cast and search.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_nav_guest, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the layout root; it is
      // appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavGuestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it names the view that was not found.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error path below,
    // and full success returns from inside. Checks run in the order written, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.fragNavGuestAccessibilityButton;
      // findChildViewById searches below rootView and returns null when nothing matches. A view of
      // another type under this id fails at this assignment with ClassCastException instead.
      Button fragNavGuestAccessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestAccessibilityButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestCloseButton;
      ImageView fragNavGuestCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestCloseButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestCopyright;
      TextView fragNavGuestCopyright = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestCopyright == null) {
        break missingId;
      }

      id = R.id.fragNavGuestFindAShopButton;
      Button fragNavGuestFindAShopButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestFindAShopButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestHomeButton;
      Button fragNavGuestHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestHomeButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestNeedHelpButton;
      Button fragNavGuestNeedHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestNeedHelpButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestOrderNowButton;
      Button fragNavGuestOrderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestOrderNowButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestPrivacyPolicyButton;
      Button fragNavGuestPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestSendEGiftButton;
      Button fragNavGuestSendEGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestSendEGiftButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestSignUpButton;
      Button fragNavGuestSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestSignUpButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestTermsOfUseButton;
      Button fragNavGuestTermsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestTermsOfUseButton == null) {
        break missingId;
      }

      id = R.id.fragNavGuestTourButton;
      Button fragNavGuestTourButton = ViewBindings.findChildViewById(rootView, id);
      if (fragNavGuestTourButton == null) {
        break missingId;
      }

      // The root's type is checked only here, so a layout whose root is not a ScrollView passes
      // all twelve lookups and then throws ClassCastException.
      return new FragmentNavGuestBinding((ScrollView) rootView, fragNavGuestAccessibilityButton,
          fragNavGuestCloseButton, fragNavGuestCopyright, fragNavGuestFindAShopButton,
          fragNavGuestHomeButton, fragNavGuestNeedHelpButton, fragNavGuestOrderNowButton,
          fragNavGuestPrivacyPolicyButton, fragNavGuestSendEGiftButton, fragNavGuestSignUpButton,
          fragNavGuestTermsOfUseButton, fragNavGuestTourButton);
    }
    // getResourceName turns the stored int into a full name of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
