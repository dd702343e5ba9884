/*
 * Wraps the inflated sign-in options layout, looking up each child view once and keeping direct
 * typed references so callers don't search the tree again. Callers go through inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already have. bind checks
 * that every required child exists and throws, naming the first one missing. The object holds no
 * other state, and getRoot returns the same ConstraintLayout that actSignInOptionsLayout points
 * to.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignInOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actSignInOptionsAccessibilityButton;

  @NonNull
  public final Button actSignInOptionsCreateAccountBtn;

  @NonNull
  public final FooterImageView actSignInOptionsFooterImg;

  @NonNull
  public final Button actSignInOptionsGuestBtn;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout actSignInOptionsLayout;

  @NonNull
  public final ImageView actSignInOptionsLogoImageView;

  @NonNull
  public final Button actSignInOptionsPrivacyPolicyButton;

  @NonNull
  public final Button actSignInOptionsSignInBtn;

  @NonNull
  public final Button actSignInOptionsTermsOfUseButton;

  private ActivitySignInOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actSignInOptionsAccessibilityButton,
      @NonNull Button actSignInOptionsCreateAccountBtn,
      @NonNull FooterImageView actSignInOptionsFooterImg,
      @NonNull Button actSignInOptionsGuestBtn,
      @NonNull ConstraintLayout actSignInOptionsLayout,
      @NonNull ImageView actSignInOptionsLogoImageView,
      @NonNull Button actSignInOptionsPrivacyPolicyButton,
      @NonNull Button actSignInOptionsSignInBtn,
      @NonNull Button actSignInOptionsTermsOfUseButton) {
    this.rootView = rootView;
    this.actSignInOptionsAccessibilityButton = actSignInOptionsAccessibilityButton;
    this.actSignInOptionsCreateAccountBtn = actSignInOptionsCreateAccountBtn;
    this.actSignInOptionsFooterImg = actSignInOptionsFooterImg;
    this.actSignInOptionsGuestBtn = actSignInOptionsGuestBtn;
    this.actSignInOptionsLayout = actSignInOptionsLayout;
    this.actSignInOptionsLogoImageView = actSignInOptionsLogoImageView;
    this.actSignInOptionsPrivacyPolicyButton = actSignInOptionsPrivacyPolicyButton;
    this.actSignInOptionsSignInBtn = actSignInOptionsSignInBtn;
    this.actSignInOptionsTermsOfUseButton = actSignInOptionsTermsOfUseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, for example as activity
   * content.
   */
  @NonNull
  public static ActivitySignInOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by the explicit addView below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_in_options, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching so that, on a break, id names the view that failed.
    // Checks run in field order, so the first missing one is reported: if only the guest button is
    // absent, the three earlier lookups succeed and id is left at R.id.actSignInOptionsGuestBtn.
    missingId: {
      id = R.id.actSignInOptionsAccessibilityButton;
      Button actSignInOptionsAccessibilityButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsAccessibilityButton == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsCreateAccountBtn;
      Button actSignInOptionsCreateAccountBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsCreateAccountBtn == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsFooterImg;
      FooterImageView actSignInOptionsFooterImg = (FooterImageView) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsFooterImg == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsGuestBtn;
      Button actSignInOptionsGuestBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsGuestBtn == null) {
        break missingId;
      }

      // No lookup here because the root itself is this view, so rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout actSignInOptionsLayout = (ConstraintLayout) rootView;

      id = R.id.actSignInOptionsLogoImageView;
      ImageView actSignInOptionsLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsLogoImageView == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsPrivacyPolicyButton;
      Button actSignInOptionsPrivacyPolicyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsSignInBtn;
      Button actSignInOptionsSignInBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsSignInBtn == null) {
        break missingId;
      }

      id = R.id.actSignInOptionsTermsOfUseButton;
      Button actSignInOptionsTermsOfUseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actSignInOptionsTermsOfUseButton == null) {
        break missingId;
      }

      return new ActivitySignInOptionsBinding((ConstraintLayout) rootView,
          actSignInOptionsAccessibilityButton, actSignInOptionsCreateAccountBtn,
          actSignInOptionsFooterImg, actSignInOptionsGuestBtn, actSignInOptionsLayout,
          actSignInOptionsLogoImageView, actSignInOptionsPrivacyPolicyButton,
          actSignInOptionsSignInBtn, actSignInOptionsTermsOfUseButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
