/*
 * Holds typed references to the views of the fragment_create_account_1 layout, whose root is a
 * NestedScrollView, so callers can reach each form control without repeated lookups. Both inflate
 * methods inflate the layout without attaching it, add it to the parent afterwards if asked, and
 * hand the root to bind. bind finds each of the twenty-one required children by id, casts the
 * root, and passes everything to the private constructor. If any child is absent, no binding is
 * built and bind throws instead. All references are final and set once, so one binding always
 * describes exactly one inflated tree.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Meets the ViewBinding getRoot contract by returning the layout's outermost NestedScrollView, and
 * stays unchanged once built.
 */
public final class FragmentCreateAccount1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type so callers get a
   * NestedScrollView without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox fragCreateAccount1AgreeCheckBox;

  @NonNull
  public final TextView fragCreateAccount1AgreeTextView;

  /**
   * The birthday field is a plain EditText with its own ImageView, while name, email, password,
   * phone and zip use TextInputEditText; code that handles all fields together can only rely on
   * EditText.
   */
  @NonNull
  public final EditText fragCreateAccount1BirthdayEditText;

  @NonNull
  public final ImageView fragCreateAccount1BirthdayIcon;

  /**
   * Each text field has a matching FormFieldLayout field: birthday, email, first name, last name,
   * password, phone and zip, seven pairs in all.
   */
  @NonNull
  public final FormFieldLayout fragCreateAccount1BirthdayLayout;

  @NonNull
  public final TextInputEditText fragCreateAccount1EmailEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1EmailLayout;

  @NonNull
  public final TextInputEditText fragCreateAccount1FirstNameEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1FirstNameLayout;

  @NonNull
  public final FooterImageView fragCreateAccount1FooterImg;

  @NonNull
  public final LinearLayout fragCreateAccount1Form;

  @NonNull
  public final TextInputEditText fragCreateAccount1LastNameEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1LastNameLayout;

  @NonNull
  public final TextInputEditText fragCreateAccount1PasswordEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1PasswordLayout;

  @NonNull
  public final TextInputEditText fragCreateAccount1PhoneEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1PhoneLayout;

  @NonNull
  public final Button fragCreateAccount1SignUpButton;

  @NonNull
  public final CheckBox fragCreateAccount1TouchIdCheckBox;

  @NonNull
  public final TextInputEditText fragCreateAccount1ZipEditText;

  @NonNull
  public final FormFieldLayout fragCreateAccount1ZipLayout;

  /**
   * Private so that bind is the only way to build a binding, which means every reference passed
   * here has already been checked as non-null; the argument order must match the call at the end
   * of bind.
   */
  private FragmentCreateAccount1Binding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox fragCreateAccount1AgreeCheckBox,
      @NonNull TextView fragCreateAccount1AgreeTextView,
      @NonNull EditText fragCreateAccount1BirthdayEditText,
      @NonNull ImageView fragCreateAccount1BirthdayIcon,
      @NonNull FormFieldLayout fragCreateAccount1BirthdayLayout,
      @NonNull TextInputEditText fragCreateAccount1EmailEditText,
      @NonNull FormFieldLayout fragCreateAccount1EmailLayout,
      @NonNull TextInputEditText fragCreateAccount1FirstNameEditText,
      @NonNull FormFieldLayout fragCreateAccount1FirstNameLayout,
      @NonNull FooterImageView fragCreateAccount1FooterImg,
      @NonNull LinearLayout fragCreateAccount1Form,
      @NonNull TextInputEditText fragCreateAccount1LastNameEditText,
      @NonNull FormFieldLayout fragCreateAccount1LastNameLayout,
      @NonNull TextInputEditText fragCreateAccount1PasswordEditText,
      @NonNull FormFieldLayout fragCreateAccount1PasswordLayout,
      @NonNull TextInputEditText fragCreateAccount1PhoneEditText,
      @NonNull FormFieldLayout fragCreateAccount1PhoneLayout,
      @NonNull Button fragCreateAccount1SignUpButton,
      @NonNull CheckBox fragCreateAccount1TouchIdCheckBox,
      @NonNull TextInputEditText fragCreateAccount1ZipEditText,
      @NonNull FormFieldLayout fragCreateAccount1ZipLayout) {
    this.rootView = rootView;
    this.fragCreateAccount1AgreeCheckBox = fragCreateAccount1AgreeCheckBox;
    this.fragCreateAccount1AgreeTextView = fragCreateAccount1AgreeTextView;
    this.fragCreateAccount1BirthdayEditText = fragCreateAccount1BirthdayEditText;
    this.fragCreateAccount1BirthdayIcon = fragCreateAccount1BirthdayIcon;
    this.fragCreateAccount1BirthdayLayout = fragCreateAccount1BirthdayLayout;
    this.fragCreateAccount1EmailEditText = fragCreateAccount1EmailEditText;
    this.fragCreateAccount1EmailLayout = fragCreateAccount1EmailLayout;
    this.fragCreateAccount1FirstNameEditText = fragCreateAccount1FirstNameEditText;
    this.fragCreateAccount1FirstNameLayout = fragCreateAccount1FirstNameLayout;
    this.fragCreateAccount1FooterImg = fragCreateAccount1FooterImg;
    this.fragCreateAccount1Form = fragCreateAccount1Form;
    this.fragCreateAccount1LastNameEditText = fragCreateAccount1LastNameEditText;
    this.fragCreateAccount1LastNameLayout = fragCreateAccount1LastNameLayout;
    this.fragCreateAccount1PasswordEditText = fragCreateAccount1PasswordEditText;
    this.fragCreateAccount1PasswordLayout = fragCreateAccount1PasswordLayout;
    this.fragCreateAccount1PhoneEditText = fragCreateAccount1PhoneEditText;
    this.fragCreateAccount1PhoneLayout = fragCreateAccount1PhoneLayout;
    this.fragCreateAccount1SignUpButton = fragCreateAccount1SignUpButton;
    this.fragCreateAccount1TouchIdCheckBox = fragCreateAccount1TouchIdCheckBox;
    this.fragCreateAccount1ZipEditText = fragCreateAccount1ZipEditText;
    this.fragCreateAccount1ZipLayout = fragCreateAccount1ZipLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent, while the attachment is left to the step below.
    final View root = inflater.inflate(R.layout.fragment_create_account_1, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own NestedScrollView; letting the inflater
      // attach would make it return the parent instead, and bind would then search the wrong view.
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return FragmentCreateAccount1Binding.bind(root);
  }

  @NonNull
  public static FragmentCreateAccount1Binding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A labeled block: every failed lookup breaks out to the code after it, skipping the
    // constructor call, with id still holding the id that was not found.
    missingId: {
      // The id is stored before each lookup so the error path can name the exact view; if both the
      // birthday icon and the zip layout were missing, only the icon would be reported, because
      // the checks run top to bottom.
      id = R.id.fragCreateAccount1AgreeCheckBox;
      // findChildViewById looks the id up beneath view, and the result is cast to the declared
      // type on assignment, so a view with this id but another class raises ClassCastException
      // rather than a missing-view error.
      CheckBox fragCreateAccount1AgreeCheckBox = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1AgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1AgreeTextView;
      TextView fragCreateAccount1AgreeTextView = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1AgreeTextView == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1BirthdayEditText;
      EditText fragCreateAccount1BirthdayEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1BirthdayEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1BirthdayIcon;
      ImageView fragCreateAccount1BirthdayIcon = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1BirthdayIcon == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1BirthdayLayout;
      FormFieldLayout fragCreateAccount1BirthdayLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1BirthdayLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1EmailEditText;
      TextInputEditText fragCreateAccount1EmailEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1EmailEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1EmailLayout;
      FormFieldLayout fragCreateAccount1EmailLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1EmailLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1FirstNameEditText;
      TextInputEditText fragCreateAccount1FirstNameEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1FirstNameEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1FirstNameLayout;
      FormFieldLayout fragCreateAccount1FirstNameLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1FirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1FooterImg;
      FooterImageView fragCreateAccount1FooterImg = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1FooterImg == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1Form;
      LinearLayout fragCreateAccount1Form = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1Form == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1LastNameEditText;
      TextInputEditText fragCreateAccount1LastNameEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1LastNameEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1LastNameLayout;
      FormFieldLayout fragCreateAccount1LastNameLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1LastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1PasswordEditText;
      TextInputEditText fragCreateAccount1PasswordEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1PasswordEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1PasswordLayout;
      FormFieldLayout fragCreateAccount1PasswordLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1PasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1PhoneEditText;
      TextInputEditText fragCreateAccount1PhoneEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1PhoneEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1PhoneLayout;
      FormFieldLayout fragCreateAccount1PhoneLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1PhoneLayout == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1SignUpButton;
      Button fragCreateAccount1SignUpButton = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1SignUpButton == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1TouchIdCheckBox;
      CheckBox fragCreateAccount1TouchIdCheckBox = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1TouchIdCheckBox == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1ZipEditText;
      TextInputEditText fragCreateAccount1ZipEditText = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1ZipEditText == null) {
        break missingId;
      }

      id = R.id.fragCreateAccount1ZipLayout;
      FormFieldLayout fragCreateAccount1ZipLayout = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccount1ZipLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires view to be the
      // layout's root NestedScrollView, so passing an inner view fails with ClassCastException.
      return new FragmentCreateAccount1Binding((NestedScrollView) view,
          fragCreateAccount1AgreeCheckBox, fragCreateAccount1AgreeTextView,
          fragCreateAccount1BirthdayEditText, fragCreateAccount1BirthdayIcon,
          fragCreateAccount1BirthdayLayout, fragCreateAccount1EmailEditText,
          fragCreateAccount1EmailLayout, fragCreateAccount1FirstNameEditText,
          fragCreateAccount1FirstNameLayout, fragCreateAccount1FooterImg, fragCreateAccount1Form,
          fragCreateAccount1LastNameEditText, fragCreateAccount1LastNameLayout,
          fragCreateAccount1PasswordEditText, fragCreateAccount1PasswordLayout,
          fragCreateAccount1PhoneEditText, fragCreateAccount1PhoneLayout,
          fragCreateAccount1SignUpButton, fragCreateAccount1TouchIdCheckBox,
          fragCreateAccount1ZipEditText, fragCreateAccount1ZipLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable; an id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = view.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the absent view would otherwise have become a null
    // in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
