/*
 * Binds the verify-code screen layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads inflate R.layout.fragment_verify_code unattached, add it to the
 * parent only on request, and hand the root to bind. bind looks up seven child views by id in a
 * fixed order. It either builds a binding holding them and the ConstraintLayout root, or throws
 * naming the first id it could not find. A binding therefore only exists when every required view
 * was present.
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

public final class FragmentVerifyCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so a layout
   * with any other root class fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormFieldLayout fragVerifyCodeCodeLayout;

  @NonNull
  public final TextInputEditText fragVerifyCodeCodeTxt;

  @NonNull
  public final Button fragVerifyCodeCreateAccountBtn;

  @NonNull
  public final FooterImageView fragVerifyCodeFooterImg;

  @NonNull
  public final TextView fragVerifyCodeInstructionsLbl;

  @NonNull
  public final Button fragVerifyCodeResendCodeBtn;

  @NonNull
  public final Button fragVerifyCodeVerifyBtn;

  private FragmentVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormFieldLayout fragVerifyCodeCodeLayout,
      @NonNull TextInputEditText fragVerifyCodeCodeTxt,
      @NonNull Button fragVerifyCodeCreateAccountBtn, @NonNull FooterImageView fragVerifyCodeFooterImg,
      @NonNull TextView fragVerifyCodeInstructionsLbl, @NonNull Button fragVerifyCodeResendCodeBtn,
      @NonNull Button fragVerifyCodeVerifyBtn) {
    this.rootView = rootView;
    this.fragVerifyCodeCodeLayout = fragVerifyCodeCodeLayout;
    this.fragVerifyCodeCodeTxt = fragVerifyCodeCodeTxt;
    this.fragVerifyCodeCreateAccountBtn = fragVerifyCodeCreateAccountBtn;
    this.fragVerifyCodeFooterImg = fragVerifyCodeFooterImg;
    this.fragVerifyCodeInstructionsLbl = fragVerifyCodeInstructionsLbl;
    this.fragVerifyCodeResendCodeBtn = fragVerifyCodeResendCodeBtn;
    this.fragVerifyCodeVerifyBtn = fragVerifyCodeVerifyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the returned view is the layout's
    // own root rather than the parent; the parent is still passed so the inflater can build layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id;
    // reaching the return inside means all seven views were found. Example: if the code layout
    // exists but fragVerifyCodeCodeTxt does not, id ends as R.id.fragVerifyCodeCodeTxt and the
    // five later lookups never run.
    missingId: {
      id = R.id.fragVerifyCodeCodeLayout;
      // The lookup's generic return type is taken from this variable, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view error.
      FormFieldLayout fragVerifyCodeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeCodeTxt;
      TextInputEditText fragVerifyCodeCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeCodeTxt == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeCreateAccountBtn;
      Button fragVerifyCodeCreateAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeCreateAccountBtn == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeFooterImg;
      FooterImageView fragVerifyCodeFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeFooterImg == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeInstructionsLbl;
      TextView fragVerifyCodeInstructionsLbl = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeInstructionsLbl == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeResendCodeBtn;
      Button fragVerifyCodeResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.fragVerifyCodeVerifyBtn;
      Button fragVerifyCodeVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragVerifyCodeVerifyBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the three Button arguments share a
      // type, so swapping them would still compile.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, fragVerifyCodeCodeLayout,
          fragVerifyCodeCodeTxt, fragVerifyCodeCreateAccountBtn, fragVerifyCodeFooterImg,
          fragVerifyCodeInstructionsLbl, fragVerifyCodeResendCodeBtn, fragVerifyCodeVerifyBtn);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
