/*
 * Holds final typed references to the children of a FlexboxLayout root: an ImageButton, a TextView
 * and two Buttons. inflate creates the tree and passes its root to bind. bind resolves the four
 * ids in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws
 * with the resource name of the first missing id, so a caller either gets every field set or no
 * binding at all.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOrderConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dlgConfirmCancelOrderNo;

  @NonNull
  public final TextView dlgConfirmCancelOrderTitle;

  @NonNull
  public final Button dlgConfirmCancelOrderYes;

  private DialogOrderConfirmCancelBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button dlgConfirmCancelOrderNo,
      @NonNull TextView dlgConfirmCancelOrderTitle, @NonNull Button dlgConfirmCancelOrderYes) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgConfirmCancelOrderNo = dlgConfirmCancelOrderNo;
    this.dlgConfirmCancelOrderTitle = dlgConfirmCancelOrderTitle;
    this.dlgConfirmCancelOrderYes = dlgConfirmCancelOrderYes;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own FlexboxLayout only because attachToRoot is false. With true
    // it would return the parent. The manual addView keeps the attach option and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_order_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderConfirmCancelBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dlgConfirmCancelOrderNo;
      // dlgConfirmCancelOrderNo and dlgConfirmCancelOrderYes are both plain Buttons found by
      // separate ids. If the two ids were swapped in the layout, both casts would still pass and
      // the fields would silently trade views.
      Button dlgConfirmCancelOrderNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmCancelOrderNo == null) {
        break missingId;
      }

      id = R.id.dlgConfirmCancelOrderTitle;
      TextView dlgConfirmCancelOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmCancelOrderTitle == null) {
        break missingId;
      }

      id = R.id.dlgConfirmCancelOrderYes;
      Button dlgConfirmCancelOrderYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmCancelOrderYes == null) {
        break missingId;
      }

      // Casts the root after all children are found, so a top view that is not a FlexboxLayout
      // fails here with ClassCastException.
      return new DialogOrderConfirmCancelBinding((FlexboxLayout) rootView, closeButton,
          dlgConfirmCancelOrderNo, dlgConfirmCancelOrderTitle, dlgConfirmCancelOrderYes);
    }
    // Only the first gap is reported. If closeButton and dlgConfirmCancelOrderNo exist but
    // dlgConfirmCancelOrderTitle does not, id is R.id.dlgConfirmCancelOrderTitle when the break
    // happens, and dlgConfirmCancelOrderYes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
