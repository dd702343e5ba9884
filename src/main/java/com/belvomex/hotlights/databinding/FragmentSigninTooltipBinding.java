/*
 * Binds the sign-in tooltip layout: a LinearLayout root holding two RequiredFieldTooltip views,
 * one for email and one for password. Inflation always ends in bind, which finds both tooltips
 * below the root, checking email first. It throws NullPointerException naming the first id it
 * cannot find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.RequiredFieldTooltip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSigninTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RequiredFieldTooltip emailTooltip;

  @NonNull
  public final RequiredFieldTooltip passwordTooltip;

  private FragmentSigninTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull RequiredFieldTooltip emailTooltip, @NonNull RequiredFieldTooltip passwordTooltip) {
    this.rootView = rootView;
    this.emailTooltip = emailTooltip;
    this.passwordTooltip = passwordTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView attaches when
    // asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signin_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emailTooltip;
      RequiredFieldTooltip emailTooltip = ViewBindings.findChildViewById(rootView, id);
      if (emailTooltip == null) {
        break missingId;
      }

      id = R.id.passwordTooltip;
      RequiredFieldTooltip passwordTooltip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTooltip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSigninTooltipBinding((LinearLayout) rootView, emailTooltip,
          passwordTooltip);
    }
    // id holds the failed lookup's id; if both tooltips are missing it is emailTooltip's, since
    // the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
