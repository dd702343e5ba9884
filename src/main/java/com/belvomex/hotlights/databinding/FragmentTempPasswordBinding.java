/*
 * Binds the temporary password layout: a RelativeLayout root with two form field layouts and their
 * text inputs, a footer image, one button and an instructions label. It uses the same fragSignIn
 * R.id constants as FragmentSignInBinding for the shared views, but each binding searches only the
 * tree it was given. Inflation always ends in bind. bind checks the seven views in a fixed order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTempPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the view ids, so they carry the fragSignIn prefix although the views come
   * from R.layout.fragment_temp_password.
   */
  @NonNull
  public final FormFieldLayout fragSignInEmailLayout;

  @NonNull
  public final TextInputEditText fragSignInEmailTxt;

  @NonNull
  public final FooterImageView fragSignInFooterImg;

  @NonNull
  public final FormFieldLayout fragSignInPasswordLayout;

  @NonNull
  public final TextInputEditText fragSignInPasswordTxt;

  @NonNull
  public final Button fragSignInSignInBtn;

  @NonNull
  public final TextView fragVerifyCodeInstructionsLbl;

  /**
   * Private: bind is the only caller, and only after all seven lookups succeed.
   */
  private FragmentTempPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FormFieldLayout fragSignInEmailLayout, @NonNull TextInputEditText fragSignInEmailTxt,
      @NonNull FooterImageView fragSignInFooterImg,
      @NonNull FormFieldLayout fragSignInPasswordLayout,
      @NonNull TextInputEditText fragSignInPasswordTxt, @NonNull Button fragSignInSignInBtn,
      @NonNull TextView fragVerifyCodeInstructionsLbl) {
    this.rootView = rootView;
    this.fragSignInEmailLayout = fragSignInEmailLayout;
    this.fragSignInEmailTxt = fragSignInEmailTxt;
    this.fragSignInFooterImg = fragSignInFooterImg;
    this.fragSignInPasswordLayout = fragSignInPasswordLayout;
    this.fragSignInPasswordTxt = fragSignInPasswordTxt;
    this.fragSignInSignInBtn = fragSignInSignInBtn;
    this.fragVerifyCodeInstructionsLbl = fragVerifyCodeInstructionsLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView below attaches the root. addView
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_temp_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent view makes bind throw, so an inflate call can fail the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentTempPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup and skips the return, landing on the error path
    // below.
    missingId: {
      id = R.id.fragSignInEmailLayout;
      FormFieldLayout fragSignInEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragSignInEmailTxt;
      TextInputEditText fragSignInEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInEmailTxt == null) {
        break missingId;
      }

      id = R.id.fragSignInFooterImg;
      FooterImageView fragSignInFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (fragSignInFooterImg == null) {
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

      id = R.id.fragVerifyCodeInstructionsLbl;
      // Checked last: if this label and the email layout were both missing, only the email layout
      // would be reported.
      TextView fragVerifyCodeInstructionsLbl = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeInstructionsLbl == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new FragmentTempPasswordBinding((RelativeLayout) rootView, fragSignInEmailLayout,
          fragSignInEmailTxt, fragSignInFooterImg, fragSignInPasswordLayout, fragSignInPasswordTxt,
          fragSignInSignInBtn, fragVerifyCodeInstructionsLbl);
    }
    // Names the resource in full, for example
    // "com.belvomex.hotlights:id/fragVerifyCodeInstructionsLbl".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
