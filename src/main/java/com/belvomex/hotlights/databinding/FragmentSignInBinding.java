/*
 * Holds typed references to the ten views of the sign-in layout, under a RelativeLayout root. Both
 * inflate overloads inflate the layout and finish in bind. bind looks up each view by id below the
 * root and builds the binding only when every one is found. If a lookup fails, bind stops at the
 * first missing id and throws NullPointerException naming it. A layout change that drops or
 * renames an id therefore fails at bind time rather than later at use.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so a binding never exists with a null view field.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormFieldLayout fragSignInEmailLayout;

  @NonNull
  public final TextInputEditText fragSignInEmailTxt;

  @NonNull
  public final CheckBox fragSignInEnableTouchChk;

  @NonNull
  public final Button fragSignInFacebookBtn;

  @NonNull
  public final FooterImageView fragSignInFooterImg;

  @NonNull
  public final Button fragSignInForgotPasswordBtn;

  @NonNull
  public final FormFieldLayout fragSignInPasswordLayout;

  @NonNull
  public final TextInputEditText fragSignInPasswordTxt;

  @NonNull
  public final Button fragSignInSignInBtn;

  @NonNull
  public final ImageButton fragSignInTouchButton;

  /**
   * Private so that only bind, after all its null checks, can create one; the arguments are stored
   * as passed.
   */
  private FragmentSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull FormFieldLayout fragSignInEmailLayout, @NonNull TextInputEditText fragSignInEmailTxt,
      @NonNull CheckBox fragSignInEnableTouchChk, @NonNull Button fragSignInFacebookBtn,
      @NonNull FooterImageView fragSignInFooterImg, @NonNull Button fragSignInForgotPasswordBtn,
      @NonNull FormFieldLayout fragSignInPasswordLayout,
      @NonNull TextInputEditText fragSignInPasswordTxt, @NonNull Button fragSignInSignInBtn,
      @NonNull ImageButton fragSignInTouchButton) {
    this.rootView = rootView;
    this.fragSignInEmailLayout = fragSignInEmailLayout;
    this.fragSignInEmailTxt = fragSignInEmailTxt;
    this.fragSignInEnableTouchChk = fragSignInEnableTouchChk;
    this.fragSignInFacebookBtn = fragSignInFacebookBtn;
    this.fragSignInFooterImg = fragSignInFooterImg;
    this.fragSignInForgotPasswordBtn = fragSignInForgotPasswordBtn;
    this.fragSignInPasswordLayout = fragSignInPasswordLayout;
    this.fragSignInPasswordTxt = fragSignInPasswordTxt;
    this.fragSignInSignInBtn = fragSignInSignInBtn;
    this.fragSignInTouchButton = fragSignInTouchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only builds the root's
    // layout params; the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but null with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the fresh root either way, so a missing view surfaces as an exception from
    // inflate too.
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error path below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.fragSignInEmailLayout;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // if rootView is not a ViewGroup or the id is absent.
      FormFieldLayout fragSignInEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragSignInEmailTxt;
      TextInputEditText fragSignInEmailTxt = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order. If both the email text and the password text were missing,
      // only the email text would be named in the exception.
      if (fragSignInEmailTxt == null) {
        break missingId;
      }

      id = R.id.fragSignInEnableTouchChk;
      CheckBox fragSignInEnableTouchChk = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInEnableTouchChk == null) {
        break missingId;
      }

      id = R.id.fragSignInFacebookBtn;
      Button fragSignInFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInFacebookBtn == null) {
        break missingId;
      }

      id = R.id.fragSignInFooterImg;
      FooterImageView fragSignInFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInFooterImg == null) {
        break missingId;
      }

      id = R.id.fragSignInForgotPasswordBtn;
      Button fragSignInForgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInForgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.fragSignInPasswordLayout;
      FormFieldLayout fragSignInPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragSignInPasswordTxt;
      TextInputEditText fragSignInPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInPasswordTxt == null) {
        break missingId;
      }

      id = R.id.fragSignInSignInBtn;
      Button fragSignInSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInSignInBtn == null) {
        break missingId;
      }

      id = R.id.fragSignInTouchButton;
      ImageButton fragSignInTouchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInTouchButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here even when all ten views were found.
      return new FragmentSignInBinding((RelativeLayout) rootView, fragSignInEmailLayout,
          fragSignInEmailTxt, fragSignInEnableTouchChk, fragSignInFacebookBtn, fragSignInFooterImg,
          fragSignInForgotPasswordBtn, fragSignInPasswordLayout, fragSignInPasswordTxt,
          fragSignInSignInBtn, fragSignInTouchButton);
    }
    // getResourceName gives the full form, for example
    // "com.belvomex.hotlights:id/fragSignInEmailTxt". It throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
