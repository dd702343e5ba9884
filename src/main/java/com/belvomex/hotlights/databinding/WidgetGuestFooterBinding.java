/*
 * Binds the widget_guest_footer layout, a LinearLayout with the platform icon and sign-in and
 * sign-up buttons, to typed fields. inflate produces the footer and passes it to bind. bind
 * resolves the icon, then the sign-in button, then the sign-up button, and throws naming the first
 * one it cannot find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetGuestFooterBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the platform id android.R.id.icon rather than an app id, so the layout must give
   * this view that id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button widgetGuestFooterSignInButton;

  @NonNull
  public final Button widgetGuestFooterSignUpButton;

  private WidgetGuestFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull Button widgetGuestFooterSignInButton,
      @NonNull Button widgetGuestFooterSignUpButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.widgetGuestFooterSignInButton = widgetGuestFooterSignInButton;
    this.widgetGuestFooterSignUpButton = widgetGuestFooterSignUpButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGuestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGuestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.widget_guest_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGuestFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the exception below names the first missing view.
    // For example, a footer with an icon but no sign-in button reports that button's resource name
    // and never checks sign-up.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.widgetGuestFooterSignInButton;
      Button widgetGuestFooterSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetGuestFooterSignInButton == null) {
        break missingId;
      }

      id = R.id.widgetGuestFooterSignUpButton;
      Button widgetGuestFooterSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetGuestFooterSignUpButton == null) {
        break missingId;
      }

      return new WidgetGuestFooterBinding((LinearLayout) rootView, icon, widgetGuestFooterSignInButton,
          widgetGuestFooterSignUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
