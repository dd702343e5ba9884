/*
 * Declares the profile screen's binding: one final field per view with an id in activity_profile,
 * plus static bind and inflate entry points. The protected constructor sets each field once.
 * Callers read the fields after bind or inflate returns the cast result. Entry points without a
 * component argument use DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those overloads pass R.layout.activity_profile to ViewDataBinding.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.account.widgets.AccountMenuItemView;
import com.belvomex.hotlights.widgets.ProfileFormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;
import com.google.android.material.textfield.TextInputEditText;

/**
 * binding for activity_profile: the profile fields, each with its edit, save and cancel controls, the change-password row and the delete-account link
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * The email input. The first-name, last-name and zip inputs share the actEditProfile prefix,
   * while the phone and birthday inputs are named actProfile…EditText.
   */
  public final TextInputEditText actEditProfileEmail;

  public final TextInputEditText actEditProfileFirstName;

  public final TextInputEditText actEditProfileLastName;

  public final TextInputEditText actEditProfileZipCode;

  /**
   * The actFN, actLN and actZip groups each have a plain control plus Cancel and Save variants,
   * all of type AppCompatTextView, so their click targets are text views rather than buttons.
   */
  public final AppCompatTextView actFNTooltipButton;

  public final AppCompatTextView actFNTooltipButtonCancel;

  public final AppCompatTextView actFNTooltipButtonSave;

  public final AppCompatTextView actLNTooltipButton;

  public final AppCompatTextView actLNTooltipButtonCancel;

  public final AppCompatTextView actLNTooltipButtonSave;

  /**
   * The birthday input, wrapped by actProfileBirthdayLayout below.
   */
  public final TextInputEditText actProfileBirthdayEditText;

  public final ProfileFormFieldLayout actProfileBirthdayLayout;

  /**
   * Unlike the other tooltip controls this one is an ImageButton. The birthday group alone also
   * has an Edit variant beside Cancel and Save.
   */
  public final ImageButton actProfileBirthdayTooltipButton;

  public final AppCompatTextView actProfileBirthdayTooltipButtonCancel;

  public final AppCompatTextView actProfileBirthdayTooltipButtonEdit;

  public final AppCompatTextView actProfileBirthdayTooltipButtonSave;

  /**
   * A custom menu-row view, whereas the delete-account entry below is a plain TextView.
   */
  public final AccountMenuItemView actProfileChangePasswordMenuItem;

  public final TextView actProfileDeleteAccountRequestMenuItem;

  /**
   * ProfileFormFieldLayout wraps six fields here: birthday, email, first name, last name, phone
   * and zip code.
   */
  public final ProfileFormFieldLayout actProfileEmailLayout;

  /**
   * The email and phone tooltip controls have no Cancel or Save variants in this binding.
   */
  public final AppCompatTextView actProfileEmailTooltipButton;

  public final ProfileFormFieldLayout actProfileFirstNameLayout;

  public final ProfileFormFieldLayout actProfileLastNameLayout;

  public final TextInputEditText actProfilePhoneEditText;

  public final ProfileFormFieldLayout actProfilePhoneLayout;

  public final AppCompatTextView actProfilePhoneTooltipButton;

  /**
   * The same header widget type that the privacy policy screen uses.
   */
  public final TextHeader actProfileTextHeader;

  public final ProfileFormFieldLayout actProfileZipCodeLayout;

  /**
   * The success area is a LinearLayout. The text view for its message is exposed separately as
   * actSuccessTextMessage.
   */
  public final LinearLayout actSuccessMessage;

  public final AppCompatTextView actSuccessTextMessage;

  public final AppCompatTextView actZipTooltipButton;

  public final AppCompatTextView actZipTooltipButtonCancel;

  public final AppCompatTextView actZipTooltipButtonSave;

  /**
   * A nested binding for the included loader layout rather than a view.
   */
  public final LoaderBinding loaderLayout;

  /**
   * The layout's root has an id, so it is exposed as a field here, unlike the privacy policy
   * binding, whose root has no field.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Parameters run in alphabetical order of the field names, and callers must pass views in
   * exactly this order. Many neighbours share a type; for example, swapping
   * actFNTooltipButtonCancel and actFNTooltipButtonSave would compile and bind each control to the
   * other's view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText actEditProfileEmail,
      TextInputEditText actEditProfileFirstName,
      TextInputEditText actEditProfileLastName,
      TextInputEditText actEditProfileZipCode,
      AppCompatTextView actFNTooltipButton,
      AppCompatTextView actFNTooltipButtonCancel,
      AppCompatTextView actFNTooltipButtonSave,
      AppCompatTextView actLNTooltipButton,
      AppCompatTextView actLNTooltipButtonCancel,
      AppCompatTextView actLNTooltipButtonSave,
      TextInputEditText actProfileBirthdayEditText,
      ProfileFormFieldLayout actProfileBirthdayLayout,
      ImageButton actProfileBirthdayTooltipButton,
      AppCompatTextView actProfileBirthdayTooltipButtonCancel,
      AppCompatTextView actProfileBirthdayTooltipButtonEdit,
      AppCompatTextView actProfileBirthdayTooltipButtonSave,
      AccountMenuItemView actProfileChangePasswordMenuItem,
      TextView actProfileDeleteAccountRequestMenuItem,
      ProfileFormFieldLayout actProfileEmailLayout,
      AppCompatTextView actProfileEmailTooltipButton,
      ProfileFormFieldLayout actProfileFirstNameLayout,
      ProfileFormFieldLayout actProfileLastNameLayout,
      TextInputEditText actProfilePhoneEditText,
      ProfileFormFieldLayout actProfilePhoneLayout,
      AppCompatTextView actProfilePhoneTooltipButton,
      TextHeader actProfileTextHeader,
      ProfileFormFieldLayout actProfileZipCodeLayout,
      LinearLayout actSuccessMessage,
      AppCompatTextView actSuccessTextMessage,
      AppCompatTextView actZipTooltipButton,
      AppCompatTextView actZipTooltipButtonCancel,
      AppCompatTextView actZipTooltipButtonSave,
      LoaderBinding loaderLayout,
      ConstraintLayout rootLayout) {
    // _localFieldCount is the number of observed fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actEditProfileEmail = actEditProfileEmail;
    this.actEditProfileFirstName = actEditProfileFirstName;
    this.actEditProfileLastName = actEditProfileLastName;
    this.actEditProfileZipCode = actEditProfileZipCode;
    this.actFNTooltipButton = actFNTooltipButton;
    this.actFNTooltipButtonCancel = actFNTooltipButtonCancel;
    this.actFNTooltipButtonSave = actFNTooltipButtonSave;
    this.actLNTooltipButton = actLNTooltipButton;
    this.actLNTooltipButtonCancel = actLNTooltipButtonCancel;
    this.actLNTooltipButtonSave = actLNTooltipButtonSave;
    this.actProfileBirthdayEditText = actProfileBirthdayEditText;
    this.actProfileBirthdayLayout = actProfileBirthdayLayout;
    this.actProfileBirthdayTooltipButton = actProfileBirthdayTooltipButton;
    this.actProfileBirthdayTooltipButtonCancel = actProfileBirthdayTooltipButtonCancel;
    this.actProfileBirthdayTooltipButtonEdit = actProfileBirthdayTooltipButtonEdit;
    this.actProfileBirthdayTooltipButtonSave = actProfileBirthdayTooltipButtonSave;
    this.actProfileChangePasswordMenuItem = actProfileChangePasswordMenuItem;
    this.actProfileDeleteAccountRequestMenuItem = actProfileDeleteAccountRequestMenuItem;
    this.actProfileEmailLayout = actProfileEmailLayout;
    this.actProfileEmailTooltipButton = actProfileEmailTooltipButton;
    this.actProfileFirstNameLayout = actProfileFirstNameLayout;
    this.actProfileLastNameLayout = actProfileLastNameLayout;
    this.actProfilePhoneEditText = actProfilePhoneEditText;
    this.actProfilePhoneLayout = actProfilePhoneLayout;
    this.actProfilePhoneTooltipButton = actProfilePhoneTooltipButton;
    this.actProfileTextHeader = actProfileTextHeader;
    this.actProfileZipCodeLayout = actProfileZipCodeLayout;
    this.actSuccessMessage = actSuccessMessage;
    this.actSuccessTextMessage = actSuccessTextMessage;
    this.actZipTooltipButton = actZipTooltipButton;
    this.actZipTooltipButtonCancel = actZipTooltipButtonCancel;
    this.actZipTooltipButtonSave = actZipTooltipButtonSave;
    this.loaderLayout = loaderLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }

  @Deprecated
  public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return (ActivityProfileBinding)inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent layout
    // params.
    return (ActivityProfileBinding)inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }
}
