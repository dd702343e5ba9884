/*
 * Wraps the dialog_account_needed layout, holding its close button, create and sign-in buttons and
 * title. inflate builds the view and always calls bind, which looks up the four children in a
 * fixed order. Each lookup uses ViewBindings.findChildViewById under the root, and the
 * FlexboxLayout root is stored for getRoot and getRoot_2. The first missing child stops bind with
 * a NullPointerException naming that id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAccountNeededBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dlgAccountNeededCreate;

  @NonNull
  public final Button dlgAccountNeededSignIn;

  @NonNull
  public final TextView dlgAccountNeededTitle;

  private DialogAccountNeededBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button dlgAccountNeededCreate,
      @NonNull Button dlgAccountNeededSignIn, @NonNull TextView dlgAccountNeededTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgAccountNeededCreate = dlgAccountNeededCreate;
    this.dlgAccountNeededSignIn = dlgAccountNeededSignIn;
    this.dlgAccountNeededTitle = dlgAccountNeededTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FlexboxLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogAccountNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the attachToParent branch adds it and needs a
    // non-null parent.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_account_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountNeededBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if closeButton is found but
    // dlgAccountNeededCreate is not, id holds the create button's id when the block exits.
    missingId: {
      id = R.id.closeButton;;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgAccountNeededCreate;;
      Button dlgAccountNeededCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgAccountNeededCreate == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgAccountNeededSignIn;;
      Button dlgAccountNeededSignIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgAccountNeededSignIn == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgAccountNeededTitle;;
      TextView dlgAccountNeededTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgAccountNeededTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a FlexboxLayout; any other root type throws
      // ClassCastException.
      return new DialogAccountNeededBinding((FlexboxLayout) rootView, closeButton,
          dlgAccountNeededCreate, dlgAccountNeededSignIn, dlgAccountNeededTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
