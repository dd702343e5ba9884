/*
 * Gives typed access to the account-exists dialog's close button, two text views and sign-in
 * button, under a LinearLayout root. inflate builds R.layout.dialog_auth_account_exists, adds it
 * to the parent only when asked, and always finishes through bind. bind looks up each id in turn
 * and returns a binding only if all four are found; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAuthAccountExistsBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dlgAuthAccountExistsInstructions;

  @NonNull
  public final TextView dlgAuthAccountExistsTitle;

  @NonNull
  public final Button dlgSignInButton;

  private DialogAuthAccountExistsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView dlgAuthAccountExistsInstructions,
      @NonNull TextView dlgAuthAccountExistsTitle, @NonNull Button dlgSignInButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgAuthAccountExistsInstructions = dlgAuthAccountExistsInstructions;
    this.dlgAuthAccountExistsTitle = dlgAuthAccountExistsTitle;
    this.dlgSignInButton = dlgSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthAccountExistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached dialog view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthAccountExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the value returned is the dialog's own root, not the parent; adding
    // it to the parent happens below if asked.
    View root = inflater.inflate(R.layout.dialog_auth_account_exists, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthAccountExistsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a break the exception can name it.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        // Example: if closeButton is not found, the search stops at once with id set to
        // R.id.closeButton, and the later views are never looked up.
        break missingId;
      }

      id = R.id.dlgAuthAccountExistsInstructions;
      TextView dlgAuthAccountExistsInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgAuthAccountExistsInstructions == null) {
        break missingId;
      }

      id = R.id.dlgAuthAccountExistsTitle;
      TextView dlgAuthAccountExistsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgAuthAccountExistsTitle == null) {
        break missingId;
      }

      id = R.id.dlgSignInButton;
      Button dlgSignInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgSignInButton == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout for the cast to succeed.
      return new DialogAuthAccountExistsBinding((LinearLayout) rootView, closeButton,
          dlgAuthAccountExistsInstructions, dlgAuthAccountExistsTitle, dlgSignInButton);
    }
    // Only reached through a break; turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
