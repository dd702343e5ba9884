/*
 * Wraps the inflated forgot-password layout and keeps direct references to five of its child
 * views: the e-mail field and its layout, the instructions label, the send-code button and the
 * footer image. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * required child and throws if one is absent, and only then does the private constructor store
 * them. The fields are final, so each binding stays tied to the one view tree it was built from.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The root of the tree, handed back by getRoot so a host can use it as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormFieldLayout fragForgotPasswordEmailLayout;

  @NonNull
  public final TextInputEditText fragForgotPasswordEmailTxt;

  @NonNull
  public final FooterImageView fragForgotPasswordFooterImg;

  @NonNull
  public final TextView fragForgotPasswordInstructionsLbl;

  @NonNull
  public final Button fragForgotPasswordSendCodeBtn;

  /**
   * Private, so every instance goes through bind, which has already rejected any null view.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormFieldLayout fragForgotPasswordEmailLayout,
      @NonNull TextInputEditText fragForgotPasswordEmailTxt,
      @NonNull FooterImageView fragForgotPasswordFooterImg,
      @NonNull TextView fragForgotPasswordInstructionsLbl,
      @NonNull Button fragForgotPasswordSendCodeBtn) {
    this.rootView = rootView;
    this.fragForgotPasswordEmailLayout = fragForgotPasswordEmailLayout;
    this.fragForgotPasswordEmailTxt = fragForgotPasswordEmailTxt;
    this.fragForgotPasswordFooterImg = fragForgotPasswordFooterImg;
    this.fragForgotPasswordInstructionsLbl = fragForgotPasswordInstructionsLbl;
    this.fragForgotPasswordSendCodeBtn = fragForgotPasswordSendCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all five ids. A view with a matching id but
   * the wrong class fails at its cast with ClassCastException.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so breaking out on the first null leaves id naming that
    // view. If both the label and the button were missing, only the label's id would be reported,
    // because it is searched first.
    missingId: {
      id = R.id.fragForgotPasswordEmailLayout;
      FormFieldLayout fragForgotPasswordEmailLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragForgotPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragForgotPasswordEmailTxt;
      TextInputEditText fragForgotPasswordEmailTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragForgotPasswordEmailTxt == null) {
        break missingId;
      }

      id = R.id.fragForgotPasswordFooterImg;
      FooterImageView fragForgotPasswordFooterImg = (FooterImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragForgotPasswordFooterImg == null) {
        break missingId;
      }

      id = R.id.fragForgotPasswordInstructionsLbl;
      TextView fragForgotPasswordInstructionsLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragForgotPasswordInstructionsLbl == null) {
        break missingId;
      }

      id = R.id.fragForgotPasswordSendCodeBtn;
      Button fragForgotPasswordSendCodeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragForgotPasswordSendCodeBtn == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          fragForgotPasswordEmailLayout, fragForgotPasswordEmailTxt, fragForgotPasswordFooterImg,
          fragForgotPasswordInstructionsLbl, fragForgotPasswordSendCodeBtn);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
