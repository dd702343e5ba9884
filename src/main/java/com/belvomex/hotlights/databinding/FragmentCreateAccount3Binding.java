/*
 * Binds the fragment_create_account_3 layout: email and password fields with their
 * FormFieldLayouts, two checkboxes, a sign-up button, a form container and a footer image under a
 * ConstraintLayout root. inflate produces the view tree and passes the root to bind, which
 * resolves nine children by id in declaration order. The private constructor runs only after all
 * nine lookups succeed, so a returned binding has every field set. The first missing id ends bind
 * with a NullPointerException carrying that id's resource name. The fields are final, so the
 * binding keeps these exact view objects.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCreateAccount3Binding {
  /**
   * Held privately; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two CheckBox fields come from distinct ids, so each one can be found or missing
   * independently.
   */
  @NonNull
  public final CheckBox fragCreateAccount3AgreeCheckBox;

  @NonNull
  public final TextInputEditText fragCreateAccount3EmailEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount3EmailLayout;

  @NonNull
  public final FooterImageView fragCreateAccount3FooterImg;

  @NonNull
  public final LinearLayout fragCreateAccount3Form;

  /**
   * As with the email pair, the password edit text and its FormFieldLayout come from separate id
   * lookups, and bind does not tie them together.
   */
  @NonNull
  public final TextInputEditText fragCreateAccount3PasswordEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount3PasswordLayout;

  @NonNull
  public final Button fragCreateAccount3SignUpButton;

  @NonNull
  public final CheckBox fragCreateAccount3TouchIdCheckBox;

  private FragmentCreateAccount3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox fragCreateAccount3AgreeCheckBox,
      @NonNull TextInputEditText fragCreateAccount3EmailEditText,
      @NonNull FormFieldLayout fragCreateAccount3EmailLayout,
      @NonNull FooterImageView fragCreateAccount3FooterImg,
      @NonNull LinearLayout fragCreateAccount3Form,
      @NonNull TextInputEditText fragCreateAccount3PasswordEditText,
      @NonNull FormFieldLayout fragCreateAccount3PasswordLayout,
      @NonNull Button fragCreateAccount3SignUpButton,
      @NonNull CheckBox fragCreateAccount3TouchIdCheckBox) {
    this.rootView = rootView;
    this.fragCreateAccount3AgreeCheckBox = fragCreateAccount3AgreeCheckBox;
    this.fragCreateAccount3EmailEditText = fragCreateAccount3EmailEditText;
    this.fragCreateAccount3EmailLayout = fragCreateAccount3EmailLayout;
    this.fragCreateAccount3FooterImg = fragCreateAccount3FooterImg;
    this.fragCreateAccount3Form = fragCreateAccount3Form;
    this.fragCreateAccount3PasswordEditText = fragCreateAccount3PasswordEditText;
    this.fragCreateAccount3PasswordLayout = fragCreateAccount3PasswordLayout;
    this.fragCreateAccount3SignUpButton = fragCreateAccount3SignUpButton;
    this.fragCreateAccount3TouchIdCheckBox = fragCreateAccount3TouchIdCheckBox;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The addView below does it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_account_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount3Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Type mismatches surface here too. findChildViewById's result is cast to the declared type
      // on assignment, so a view with this id but a different class throws ClassCastException here
      // rather than breaking out.
      id = R.id.fragCreateAccount3AgreeCheckBox;
      CheckBox fragCreateAccount3AgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3AgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3EmailEditText;
      TextInputEditText fragCreateAccount3EmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3EmailEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3EmailLayout;
      FormFieldLayout fragCreateAccount3EmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3EmailLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3FooterImg;
      FooterImageView fragCreateAccount3FooterImg = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3FooterImg == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3Form;
      LinearLayout fragCreateAccount3Form = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3Form == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3PasswordEditText;
      TextInputEditText fragCreateAccount3PasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3PasswordEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3PasswordLayout;
      FormFieldLayout fragCreateAccount3PasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3PasswordLayout == null) {
        break missingId;
      }

      // Example: if the first seven views exist but fragCreateAccount3SignUpButton does not, id
      // holds its id and the last checkbox is never checked. The message then names the sign-up
      // button.
      id = R.id.fragCreateAccount3SignUpButton;
      Button fragCreateAccount3SignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3SignUpButton == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount3TouchIdCheckBox;
      CheckBox fragCreateAccount3TouchIdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount3TouchIdCheckBox == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentCreateAccount3Binding((ConstraintLayout) rootView,
          fragCreateAccount3AgreeCheckBox, fragCreateAccount3EmailEditText,
          fragCreateAccount3EmailLayout, fragCreateAccount3FooterImg, fragCreateAccount3Form,
          fragCreateAccount3PasswordEditText, fragCreateAccount3PasswordLayout,
          fragCreateAccount3SignUpButton, fragCreateAccount3TouchIdCheckBox);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
