/*
 * Gives typed access to the views of the account-confirmation form inflated from
 * R.layout.fragment_confim_account, so callers need no repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each required child by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. If every child is present, bind passes them all to the private constructor. The root must be
 * a NestedScrollView, because bind casts it to that type.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once in the private constructor, so a binding always refers to
 * the views of the one root it was built from.
 */
public final class FragmentConfimAccountBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to NestedScrollView, and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is a plain EditText, while the name, phone and zip fields are TextInputEditText;
   * the cast in bind throws ClassCastException if the layout gives this id a different view type.
   */
  @NonNull
  public final EditText fragConfirmAccountBirthdayEditText;

  @NonNull
  public final ImageView fragConfirmAccountBirthdayIcon;

  @NonNull
  public final FormFieldLayout fragConfirmAccountBirthdayLayout;

  @NonNull
  public final Button fragConfirmAccountContinueAsGuestButton;

  @NonNull
  public final TextInputEditText fragConfirmAccountFirstNameEditText;

  @NonNull
  public final FormFieldLayout fragConfirmAccountFirstNameLayout;

  @NonNull
  public final FooterImageView fragConfirmAccountFooterImg;

  @NonNull
  public final LinearLayout fragConfirmAccountForm;

  @NonNull
  public final TextInputEditText fragConfirmAccountLastNameEditText;

  @NonNull
  public final FormFieldLayout fragConfirmAccountLastNameLayout;

  @NonNull
  public final TextInputEditText fragConfirmAccountPhoneEditText;

  @NonNull
  public final FormFieldLayout fragConfirmAccountPhoneLayout;

  @NonNull
  public final Button fragConfirmAccountSaveAndContinueButton;

  @NonNull
  public final TextInputEditText fragConfirmAccountZipEditText;

  @NonNull
  public final FormFieldLayout fragConfirmAccountZipLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentConfimAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText fragConfirmAccountBirthdayEditText,
      @NonNull ImageView fragConfirmAccountBirthdayIcon,
      @NonNull FormFieldLayout fragConfirmAccountBirthdayLayout,
      @NonNull Button fragConfirmAccountContinueAsGuestButton,
      @NonNull TextInputEditText fragConfirmAccountFirstNameEditText,
      @NonNull FormFieldLayout fragConfirmAccountFirstNameLayout,
      @NonNull FooterImageView fragConfirmAccountFooterImg,
      @NonNull LinearLayout fragConfirmAccountForm,
      @NonNull TextInputEditText fragConfirmAccountLastNameEditText,
      @NonNull FormFieldLayout fragConfirmAccountLastNameLayout,
      @NonNull TextInputEditText fragConfirmAccountPhoneEditText,
      @NonNull FormFieldLayout fragConfirmAccountPhoneLayout,
      @NonNull Button fragConfirmAccountSaveAndContinueButton,
      @NonNull TextInputEditText fragConfirmAccountZipEditText,
      @NonNull FormFieldLayout fragConfirmAccountZipLayout) {
    this.rootView = rootView;
    this.fragConfirmAccountBirthdayEditText = fragConfirmAccountBirthdayEditText;
    this.fragConfirmAccountBirthdayIcon = fragConfirmAccountBirthdayIcon;
    this.fragConfirmAccountBirthdayLayout = fragConfirmAccountBirthdayLayout;
    this.fragConfirmAccountContinueAsGuestButton = fragConfirmAccountContinueAsGuestButton;
    this.fragConfirmAccountFirstNameEditText = fragConfirmAccountFirstNameEditText;
    this.fragConfirmAccountFirstNameLayout = fragConfirmAccountFirstNameLayout;
    this.fragConfirmAccountFooterImg = fragConfirmAccountFooterImg;
    this.fragConfirmAccountForm = fragConfirmAccountForm;
    this.fragConfirmAccountLastNameEditText = fragConfirmAccountLastNameEditText;
    this.fragConfirmAccountLastNameLayout = fragConfirmAccountLastNameLayout;
    this.fragConfirmAccountPhoneEditText = fragConfirmAccountPhoneEditText;
    this.fragConfirmAccountPhoneLayout = fragConfirmAccountPhoneLayout;
    this.fragConfirmAccountSaveAndContinueButton = fragConfirmAccountSaveAndContinueButton;
    this.fragConfirmAccountZipEditText = fragConfirmAccountZipEditText;
    this.fragConfirmAccountZipLayout = fragConfirmAccountZipLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * to anything; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentConfimAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and the parent is still passed so that
    // LayoutInflater builds layout params that suit the parent's type; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_confim_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to views that are already in
    // the parent when one was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentConfimAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and the successful path returns from
    // inside it, so the code after the block runs only when a required view is missing.
    missingId: {
      id = R.id.fragConfirmAccountBirthdayEditText;
      // findChildViewById searches the descendants of rootView; the Java cast throws
      // ClassCastException when a view with this id has an incompatible type. For example, if the
      // birthday edit text and icon are found but the birthday layout is not, id still holds
      // R.id.fragConfirmAccountBirthdayLayout at the break, and the message names that id.
      EditText fragConfirmAccountBirthdayEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountBirthdayIcon;
      ImageView fragConfirmAccountBirthdayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountBirthdayLayout;
      FormFieldLayout fragConfirmAccountBirthdayLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountContinueAsGuestButton;
      Button fragConfirmAccountContinueAsGuestButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountContinueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountFirstNameEditText;
      TextInputEditText fragConfirmAccountFirstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountFirstNameLayout;
      FormFieldLayout fragConfirmAccountFirstNameLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountFooterImg;
      FooterImageView fragConfirmAccountFooterImg = (FooterImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountFooterImg == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountForm;
      LinearLayout fragConfirmAccountForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountForm == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountLastNameEditText;
      TextInputEditText fragConfirmAccountLastNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountLastNameEditText == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountLastNameLayout;
      FormFieldLayout fragConfirmAccountLastNameLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountLastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountPhoneEditText;
      TextInputEditText fragConfirmAccountPhoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountPhoneEditText == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountPhoneLayout;
      FormFieldLayout fragConfirmAccountPhoneLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountPhoneLayout == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountSaveAndContinueButton;
      Button fragConfirmAccountSaveAndContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountSaveAndContinueButton == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountZipEditText;
      TextInputEditText fragConfirmAccountZipEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountZipEditText == null) {
        break missingId;
      }

      id = R.id.fragConfirmAccountZipLayout;
      FormFieldLayout fragConfirmAccountZipLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragConfirmAccountZipLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children have been found, so a root that is not a
      // NestedScrollView throws ClassCastException here instead of a missing-view error.
      return new FragmentConfimAccountBinding((NestedScrollView) rootView,
          fragConfirmAccountBirthdayEditText, fragConfirmAccountBirthdayIcon,
          fragConfirmAccountBirthdayLayout, fragConfirmAccountContinueAsGuestButton,
          fragConfirmAccountFirstNameEditText, fragConfirmAccountFirstNameLayout,
          fragConfirmAccountFooterImg, fragConfirmAccountForm, fragConfirmAccountLastNameEditText,
          fragConfirmAccountLastNameLayout, fragConfirmAccountPhoneEditText,
          fragConfirmAccountPhoneLayout, fragConfirmAccountSaveAndContinueButton,
          fragConfirmAccountZipEditText, fragConfirmAccountZipLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
