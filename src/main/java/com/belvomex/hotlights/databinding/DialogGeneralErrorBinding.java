/*
 * Exposes an ImageButton, two TextViews and a Button under a NestedScrollView root as final typed
 * fields. Inflating always passes through bind, which looks up the four ids one after another. It
 * then either hands all four views to the private constructor or throws with the resource name of
 * the first id it could not find. Each field therefore holds a view for the binding's whole life.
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
import androidx.core.widget.NestedScrollView;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dialogGeneralErrorContentBody;

  @NonNull
  public final TextView dialogGeneralErrorContentTitle;

  @NonNull
  public final Button submitButton;

  private DialogGeneralErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton closeButton, @NonNull TextView dialogGeneralErrorContentBody,
      @NonNull TextView dialogGeneralErrorContentTitle, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogGeneralErrorContentBody = dialogGeneralErrorContentBody;
    this.dialogGeneralErrorContentTitle = dialogGeneralErrorContentTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view and not the parent, which
    // is what bind and the root cast need. Attaching is done separately below and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralErrorBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      // The cast runs before the null check. A view that exists under this id but is not an
      // ImageButton raises ClassCastException here, not the missing-view error at the end.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogGeneralErrorContentBody;
      TextView dialogGeneralErrorContentBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogGeneralErrorContentBody == null) {
        break missingId;
      }

      id = R.id.dialogGeneralErrorContentTitle;
      TextView dialogGeneralErrorContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogGeneralErrorContentTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose top view is not a NestedScrollView fails here
      // even though all four children were found.
      return new DialogGeneralErrorBinding((NestedScrollView) rootView, closeButton,
          dialogGeneralErrorContentBody, dialogGeneralErrorContentTitle, submitButton);
    }
    // If closeButton itself is absent, the block ends at once with id equal to R.id.closeButton.
    // The message names it, and the other three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
