/*
 * Binds the security-question layout, holding the question text, the answer field and its layout,
 * the confirm button and the footer image. Creation always goes through bind: the inflate
 * overloads build the view tree and pass its root there. bind fetches all five required children
 * in sequence and only constructs the binding once each is found. The references are final, so the
 * binding cannot be re-pointed to a different view tree after it is built.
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

public final class FragmentSecurityQuestionBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns and bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormFieldLayout fragSecurityQuestionAnswerLayout;

  @NonNull
  public final TextInputEditText fragSecurityQuestionAnswerText;

  @NonNull
  public final Button fragSecurityQuestionConfirmButton;

  @NonNull
  public final FooterImageView fragSecurityQuestionFooterImg;

  @NonNull
  public final TextView fragSecurityQuestionText;

  /**
   * Private, so callers cannot build an instance around views that bind has not checked.
   */
  private FragmentSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormFieldLayout fragSecurityQuestionAnswerLayout,
      @NonNull TextInputEditText fragSecurityQuestionAnswerText,
      @NonNull Button fragSecurityQuestionConfirmButton,
      @NonNull FooterImageView fragSecurityQuestionFooterImg,
      @NonNull TextView fragSecurityQuestionText) {
    this.rootView = rootView;
    this.fragSecurityQuestionAnswerLayout = fragSecurityQuestionAnswerLayout;
    this.fragSecurityQuestionAnswerText = fragSecurityQuestionAnswerText;
    this.fragSecurityQuestionConfirmButton = fragSecurityQuestionConfirmButton;
    this.fragSecurityQuestionFooterImg = fragSecurityQuestionFooterImg;
    this.fragSecurityQuestionText = fragSecurityQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_security_question, parent, false);
    // With attachToParent true and a null parent, addView throws, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all five ids. The root cast also requires a ConstraintLayout, and each
   * child must match its declared class.
   */
  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Setting id before
    // each search keeps it pointing at the view that failed. For example, a missing confirm button
    // exits with id still set to that button's id.
    missingId: {
      id = R.id.fragSecurityQuestionAnswerLayout;
      FormFieldLayout fragSecurityQuestionAnswerLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityQuestionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.fragSecurityQuestionAnswerText;
      TextInputEditText fragSecurityQuestionAnswerText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityQuestionAnswerText == null) {
        break missingId;
      }

      id = R.id.fragSecurityQuestionConfirmButton;
      Button fragSecurityQuestionConfirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityQuestionConfirmButton == null) {
        break missingId;
      }

      id = R.id.fragSecurityQuestionFooterImg;
      FooterImageView fragSecurityQuestionFooterImg = (FooterImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityQuestionFooterImg == null) {
        break missingId;
      }

      id = R.id.fragSecurityQuestionText;
      TextView fragSecurityQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityQuestionText == null) {
        break missingId;
      }

      // Runs only after all five views were found, so every argument is non-null.
      return new FragmentSecurityQuestionBinding((ConstraintLayout) rootView,
          fragSecurityQuestionAnswerLayout, fragSecurityQuestionAnswerText,
          fragSecurityQuestionConfirmButton, fragSecurityQuestionFooterImg,
          fragSecurityQuestionText);
    }
    // Converts the failing id into its resource name so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
