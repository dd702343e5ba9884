/*
 * Binds the fragment_create_account_2 layout: a form with phone and zip entry fields, each inside
 * its own FormFieldLayout, plus a footer image and a next button, all under a ConstraintLayout
 * root. inflate creates the tree and hands the root to bind, which finds seven children by id in
 * declaration order. bind calls the private constructor only when all seven are present. The first
 * missing one stops the lookups, and bind throws with its resource name. Callers then work through
 * the public fields, which stay fixed for the life of the binding.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCreateAccount2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs a view with this id whose class fits the declared type. findChildViewById's result
   * is cast on assignment, so a view of another class throws ClassCastException instead of
   * breaking out.
   */
  @NonNull
  public final FooterImageView fragCreateAccount2FooterImg;

  @NonNull
  public final LinearLayout fragCreateAccount2Form;

  @NonNull
  public final Button fragCreateAccount2NextButton;

  /**
   * The edit text and its layout are bound as two separate fields. The layout comes from its own
   * id lookup rather than being derived from the edit text.
   */
  @NonNull
  public final TextInputEditText fragCreateAccount2PhoneEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount2PhoneLayout;

  @NonNull
  public final TextInputEditText fragCreateAccount2ZipEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount2ZipLayout;

  private FragmentCreateAccount2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FooterImageView fragCreateAccount2FooterImg,
      @NonNull LinearLayout fragCreateAccount2Form, @NonNull Button fragCreateAccount2NextButton,
      @NonNull TextInputEditText fragCreateAccount2PhoneEditText,
      @NonNull FormFieldLayout fragCreateAccount2PhoneLayout,
      @NonNull TextInputEditText fragCreateAccount2ZipEditText,
      @NonNull FormFieldLayout fragCreateAccount2ZipLayout) {
    this.rootView = rootView;
    this.fragCreateAccount2FooterImg = fragCreateAccount2FooterImg;
    this.fragCreateAccount2Form = fragCreateAccount2Form;
    this.fragCreateAccount2NextButton = fragCreateAccount2NextButton;
    this.fragCreateAccount2PhoneEditText = fragCreateAccount2PhoneEditText;
    this.fragCreateAccount2PhoneLayout = fragCreateAccount2PhoneLayout;
    this.fragCreateAccount2ZipEditText = fragCreateAccount2ZipEditText;
    this.fragCreateAccount2ZipLayout = fragCreateAccount2ZipLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent feeds layout params only. Attachment is the explicit addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_account_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount2Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fragCreateAccount2FooterImg;
      FooterImageView fragCreateAccount2FooterImg = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2FooterImg == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount2Form;
      LinearLayout fragCreateAccount2Form = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2Form == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount2NextButton;
      Button fragCreateAccount2NextButton = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2NextButton == null) {
        break missingId;
      }

      // Example: if the footer, form and next button are found but fragCreateAccount2PhoneEditText
      // is missing, bind breaks here and the exception names that id. The phone and zip layouts
      // are never looked up.
      id = R.id.fragCreateAccount2PhoneEditText;
      TextInputEditText fragCreateAccount2PhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2PhoneEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount2PhoneLayout;
      FormFieldLayout fragCreateAccount2PhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2PhoneLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount2ZipEditText;
      TextInputEditText fragCreateAccount2ZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2ZipEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount2ZipLayout;
      FormFieldLayout fragCreateAccount2ZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragCreateAccount2ZipLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreateAccount2Binding((ConstraintLayout) rootView,
          fragCreateAccount2FooterImg, fragCreateAccount2Form, fragCreateAccount2NextButton,
          fragCreateAccount2PhoneEditText, fragCreateAccount2PhoneLayout,
          fragCreateAccount2ZipEditText, fragCreateAccount2ZipLayout);
    }
    // id holds the failed lookup's id, which getResourceName turns into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
