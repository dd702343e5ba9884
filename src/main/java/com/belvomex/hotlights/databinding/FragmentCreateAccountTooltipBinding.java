/*
 * Holds typed references to the views of the fragment_create_account_tooltip layout: six
 * RequiredFieldTooltip views for birthday, email, name, password, phone number and zip code, plus
 * one TextHeader, all under a ScrollView root. inflate loads the layout unattached, adds it to a
 * parent if asked, and passes the root to bind. bind looks up all seven children by id and either
 * builds the binding through the private constructor or throws for the first one that is missing.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.RequiredFieldTooltip;
import com.belvomex.hotlights.widgets.TextHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateAccountTooltipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RequiredFieldTooltip birthdayTooltip;

  @NonNull
  public final RequiredFieldTooltip emailTooltip;

  /**
   * The lookups in bind follow alphabetical id order, so this header is checked third, between the
   * email and name tooltips.
   */
  @NonNull
  public final TextHeader fragCreateAccountTooltipTextHeader;

  @NonNull
  public final RequiredFieldTooltip nameTooltip;

  @NonNull
  public final RequiredFieldTooltip passwordTooltip;

  @NonNull
  public final RequiredFieldTooltip phoneNumberTooltip;

  @NonNull
  public final RequiredFieldTooltip zipCodeTooltip;

  private FragmentCreateAccountTooltipBinding(@NonNull ScrollView rootView,
      @NonNull RequiredFieldTooltip birthdayTooltip, @NonNull RequiredFieldTooltip emailTooltip,
      @NonNull TextHeader fragCreateAccountTooltipTextHeader,
      @NonNull RequiredFieldTooltip nameTooltip, @NonNull RequiredFieldTooltip passwordTooltip,
      @NonNull RequiredFieldTooltip phoneNumberTooltip,
      @NonNull RequiredFieldTooltip zipCodeTooltip) {
    this.rootView = rootView;
    this.birthdayTooltip = birthdayTooltip;
    this.emailTooltip = emailTooltip;
    this.fragCreateAccountTooltipTextHeader = fragCreateAccountTooltipTextHeader;
    this.nameTooltip = nameTooltip;
    this.passwordTooltip = passwordTooltip;
    this.phoneNumberTooltip = phoneNumberTooltip;
    this.zipCodeTooltip = zipCodeTooltip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller still has to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the ScrollView itself, which
    // bind needs; attachment, when asked for, happens right after and needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_create_account_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCreateAccountTooltipBinding.bind(root);
  }

  @NonNull
  public static FragmentCreateAccountTooltipBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id naming the missing child, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.birthdayTooltip;
      RequiredFieldTooltip birthdayTooltip = ViewBindings.findChildViewById(view, id);
      if (birthdayTooltip == null) {
        break missingId;
      }

      id = R.id.emailTooltip;
      RequiredFieldTooltip emailTooltip = ViewBindings.findChildViewById(view, id);
      if (emailTooltip == null) {
        break missingId;
      }

      id = R.id.fragCreateAccountTooltipTextHeader;
      TextHeader fragCreateAccountTooltipTextHeader = ViewBindings.findChildViewById(view, id);
      if (fragCreateAccountTooltipTextHeader == null) {
        break missingId;
      }

      id = R.id.nameTooltip;
      RequiredFieldTooltip nameTooltip = ViewBindings.findChildViewById(view, id);
      if (nameTooltip == null) {
        break missingId;
      }

      id = R.id.passwordTooltip;
      RequiredFieldTooltip passwordTooltip = ViewBindings.findChildViewById(view, id);
      if (passwordTooltip == null) {
        break missingId;
      }

      id = R.id.phoneNumberTooltip;
      RequiredFieldTooltip phoneNumberTooltip = ViewBindings.findChildViewById(view, id);
      if (phoneNumberTooltip == null) {
        break missingId;
      }

      id = R.id.zipCodeTooltip;
      RequiredFieldTooltip zipCodeTooltip = ViewBindings.findChildViewById(view, id);
      if (zipCodeTooltip == null) {
        break missingId;
      }

      // The cast requires view to be the layout's root ScrollView, not one of its children.
      return new FragmentCreateAccountTooltipBinding((ScrollView) view, birthdayTooltip, emailTooltip, fragCreateAccountTooltipTextHeader, nameTooltip, passwordTooltip, phoneNumberTooltip, zipCodeTooltip);
    }
    // Converts the id to its resource name so the exception names the view instead of a bare
    // number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
