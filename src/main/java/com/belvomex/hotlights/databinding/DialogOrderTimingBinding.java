/*
 * Binds the dialog_order_timing layout, keeping its LinearLayout root with a close button, a
 * header text, an OrderTimingView and a submit button as public final fields. Inflation goes
 * through the inflate overloads, which end in bind. bind fetches the four views by id, one after
 * another, and creates the binding only when none of them is missing. Otherwise it throws a
 * NullPointerException naming the first absent id, so a returned instance always holds all four
 * views.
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
import com.belvomex.hotlights.ordering.views.OrderTimingView;

import androidx.viewbinding.ViewBindings;

public final class DialogOrderTimingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final OrderTimingView dialogOrderTimingTimingView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button submitButton;

  /**
   * Callers cannot build this directly; bind supplies the root and the four views after checking
   * each for null.
   */
  private DialogOrderTimingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull OrderTimingView dialogOrderTimingTimingView, @NonNull TextView headerText,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogOrderTimingTimingView = dialogOrderTimingTimingView;
    this.headerText = headerText;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the returned root still has to be added to a container
    // or a dialog by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the view is added below by hand when asked.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_order_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dialogOrderTimingTimingView;
      // The view under this id must be an OrderTimingView, or this assignment throws
      // ClassCastException.
      OrderTimingView dialogOrderTimingTimingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderTimingTimingView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new DialogOrderTimingBinding((LinearLayout) rootView, closeButton,
          dialogOrderTimingTimingView, headerText, submitButton);
    }
    // For example, with closeButton and dialogOrderTimingTimingView present but headerText absent,
    // id equals R.id.headerText, so submitButton is never looked up and headerText is the id
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
