/*
 * Binds the fingerprint_dialog_container layout: a LinearLayout root holding a button panel,
 * cancel and second buttons, and a spacer. bind checks the four children by id in declaration
 * order. It constructs the binding only if every one is found, and otherwise throws
 * NullPointerException naming the first id that failed.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class FingerprintDialogContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button secondDialogButton;

  @NonNull
  public final Space spacer;

  private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull Button cancelButton,
      @NonNull Button secondDialogButton, @NonNull Space spacer) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
    this.secondDialogButton = secondDialogButton;
    this.spacer = spacer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below through addView rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      // Later ids are checked only if every earlier lookup succeeded. For example, a missing
      // cancel_button stops bind here, and second_dialog_button is never looked up.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.second_dialog_button;
      Button secondDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (secondDialogButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new FingerprintDialogContainerBinding((LinearLayout) rootView, buttonPanel,
          cancelButton, secondDialogButton, spacer);
    }
    // id holds whichever lookup broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
