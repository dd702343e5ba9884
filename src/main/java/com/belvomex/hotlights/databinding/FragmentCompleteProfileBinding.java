/*
 * Binds a ScrollView-rooted form and exposes each of its thirteen children as a final typed field:
 * five FormFieldLayouts, four TextInputEditTexts, a LinearLayout and a Button. Both inflate
 * overloads hand the inflated root to bind. bind searches for the thirteen ids one after another
 * and passes every found view to the private constructor, or throws naming the first missing id.
 * Because the constructor runs only after all lookups succeed, every public field is non-null, and
 * each keeps pointing at the tree it was bound from.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The birthday wrapper and its input are separate references, each found by its own id. Code
   * that needs both, for example to set an error on the wrapper while reading the text, uses the
   * two fields.
   */
  @NonNull
  public final FormFieldLayout fragCompleteProfileBirthdayLayout;

  @NonNull
  public final TextInputEditText fragCompleteProfileBirthdayText;

  @NonNull
  public final Button fragCompleteProfileCompleteButton;

  /**
   * Unlike the other four FormFieldLayouts, this one has no paired TextInputEditText field, so the
   * binding holds no direct reference to any text input inside it.
   */
  @NonNull
  public final FormFieldLayout fragCompleteProfileEmailLayout;

  /**
   * A plain LinearLayout, cast like the others in bind. Changing its type in the layout without
   * changing this field's type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout fragCompleteProfileFieldsLayout;

  @NonNull
  public final FormFieldLayout fragCompleteProfileFirstNameLayout;

  @NonNull
  public final TextInputEditText fragCompleteProfileFirstNameText;

  @NonNull
  public final FormFieldLayout fragCompleteProfileLastNameLayout;

  @NonNull
  public final TextInputEditText fragCompleteProfileLastNameText;

  @NonNull
  public final FormFieldLayout fragCompleteProfilePhoneNumberLayout;

  @NonNull
  public final TextInputEditText fragCompleteProfilePhoneNumberText;

  @NonNull
  public final FormFieldLayout fragCompleteProfileZipCodeLayout;

  @NonNull
  public final TextInputEditText fragCompleteProfileZipCodeText;

  /**
   * Takes fourteen views, root first, in the same order bind finds them. Many arguments share a
   * type, so swapping two TextInputEditText arguments here or in the call would still compile and
   * silently exchange fields.
   */
  private FragmentCompleteProfileBinding(@NonNull ScrollView rootView,
      @NonNull FormFieldLayout fragCompleteProfileBirthdayLayout,
      @NonNull TextInputEditText fragCompleteProfileBirthdayText,
      @NonNull Button fragCompleteProfileCompleteButton,
      @NonNull FormFieldLayout fragCompleteProfileEmailLayout,
      @NonNull LinearLayout fragCompleteProfileFieldsLayout,
      @NonNull FormFieldLayout fragCompleteProfileFirstNameLayout,
      @NonNull TextInputEditText fragCompleteProfileFirstNameText,
      @NonNull FormFieldLayout fragCompleteProfileLastNameLayout,
      @NonNull TextInputEditText fragCompleteProfileLastNameText,
      @NonNull FormFieldLayout fragCompleteProfilePhoneNumberLayout,
      @NonNull TextInputEditText fragCompleteProfilePhoneNumberText,
      @NonNull FormFieldLayout fragCompleteProfileZipCodeLayout,
      @NonNull TextInputEditText fragCompleteProfileZipCodeText) {
    this.rootView = rootView;
    this.fragCompleteProfileBirthdayLayout = fragCompleteProfileBirthdayLayout;
    this.fragCompleteProfileBirthdayText = fragCompleteProfileBirthdayText;
    this.fragCompleteProfileCompleteButton = fragCompleteProfileCompleteButton;
    this.fragCompleteProfileEmailLayout = fragCompleteProfileEmailLayout;
    this.fragCompleteProfileFieldsLayout = fragCompleteProfileFieldsLayout;
    this.fragCompleteProfileFirstNameLayout = fragCompleteProfileFirstNameLayout;
    this.fragCompleteProfileFirstNameText = fragCompleteProfileFirstNameText;
    this.fragCompleteProfileLastNameLayout = fragCompleteProfileLastNameLayout;
    this.fragCompleteProfileLastNameText = fragCompleteProfileLastNameText;
    this.fragCompleteProfilePhoneNumberLayout = fragCompleteProfilePhoneNumberLayout;
    this.fragCompleteProfilePhoneNumberText = fragCompleteProfilePhoneNumberText;
    this.fragCompleteProfileZipCodeLayout = fragCompleteProfileZipCodeLayout;
    this.fragCompleteProfileZipCodeText = fragCompleteProfileZipCodeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, not fragCompleteProfileFieldsLayout. Attaching getRoot()
    // therefore adds the scroll container together with everything under it.
    return rootView;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form detached and without container layout params; adding getRoot() to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView itself. With true, inflate
    // would return the parent and both the child search and the root cast would work on the wrong
    // view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fragCompleteProfileBirthdayLayout;
      // The cast runs before the null check. A view with this id that is not a FormFieldLayout
      // throws ClassCastException rather than the missing-view error, and the same holds for every
      // lookup below.
      FormFieldLayout fragCompleteProfileBirthdayLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileBirthdayText;
      TextInputEditText fragCompleteProfileBirthdayText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileBirthdayText == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileCompleteButton;
      Button fragCompleteProfileCompleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileCompleteButton == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileEmailLayout;
      FormFieldLayout fragCompleteProfileEmailLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileFieldsLayout;
      // Lookups follow this listed order, not the order of views in the layout. A missing fields
      // layout is reported only if the four views checked before it were all found.
      LinearLayout fragCompleteProfileFieldsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileFieldsLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileFirstNameLayout;
      FormFieldLayout fragCompleteProfileFirstNameLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileFirstNameText;
      TextInputEditText fragCompleteProfileFirstNameText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileFirstNameText == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileLastNameLayout;
      FormFieldLayout fragCompleteProfileLastNameLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileLastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileLastNameText;
      TextInputEditText fragCompleteProfileLastNameText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileLastNameText == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfilePhoneNumberLayout;
      FormFieldLayout fragCompleteProfilePhoneNumberLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfilePhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfilePhoneNumberText;
      TextInputEditText fragCompleteProfilePhoneNumberText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfilePhoneNumberText == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileZipCodeLayout;
      FormFieldLayout fragCompleteProfileZipCodeLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragCompleteProfileZipCodeText;
      TextInputEditText fragCompleteProfileZipCodeText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragCompleteProfileZipCodeText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a layout whose top view is
      // not a ScrollView fails here, past every lookup.
      return new FragmentCompleteProfileBinding((ScrollView) rootView,
          fragCompleteProfileBirthdayLayout, fragCompleteProfileBirthdayText,
          fragCompleteProfileCompleteButton, fragCompleteProfileEmailLayout,
          fragCompleteProfileFieldsLayout, fragCompleteProfileFirstNameLayout,
          fragCompleteProfileFirstNameText, fragCompleteProfileLastNameLayout,
          fragCompleteProfileLastNameText, fragCompleteProfilePhoneNumberLayout,
          fragCompleteProfilePhoneNumberText, fragCompleteProfileZipCodeLayout,
          fragCompleteProfileZipCodeText);
    }
    // Reached only through a break. If the phone input and both zip views are missing, id is
    // R.id.fragCompleteProfilePhoneNumberText at the break and the zip lookups never run. The
    // message therefore names only the phone input, and fixing it can reveal the next missing view
    // on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
