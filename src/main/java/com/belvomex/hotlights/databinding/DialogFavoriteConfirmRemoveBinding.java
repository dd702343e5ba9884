/*
 * Binds the dialog_favorite_confirm_remove layout, whose root is a FlexboxLayout holding a close
 * button, a title and a pair of yes and no buttons. A caller inflates through either inflate
 * overload, or passes an already inflated view to bind. Every path ends in bind, which checks the
 * four views in turn and builds the binding only if all are present. If one is missing, bind
 * reports that view's resource name in a NullPointerException.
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

public final class DialogFavoriteConfirmRemoveBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button dlgConfirmRemoveFavoriteNo;

  @NonNull
  public final TextView dlgConfirmRemoveFavoriteTitle;

  @NonNull
  public final Button dlgConfirmRemoveFavoriteYes;

  /**
   * Private: bind is the only caller, and it passes the root plus the four views it has already
   * checked.
   */
  private DialogFavoriteConfirmRemoveBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button dlgConfirmRemoveFavoriteNo,
      @NonNull TextView dlgConfirmRemoveFavoriteTitle, @NonNull Button dlgConfirmRemoveFavoriteYes) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgConfirmRemoveFavoriteNo = dlgConfirmRemoveFavoriteNo;
    this.dlgConfirmRemoveFavoriteTitle = dlgConfirmRemoveFavoriteTitle;
    this.dlgConfirmRemoveFavoriteYes = dlgConfirmRemoveFavoriteYes;
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteConfirmRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the returned root free to be set
    // as content elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteConfirmRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView so that bind always
    // runs on the layout's own root view, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_favorite_confirm_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteConfirmRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgConfirmRemoveFavoriteNo;
      Button dlgConfirmRemoveFavoriteNo = ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmRemoveFavoriteNo == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgConfirmRemoveFavoriteTitle;
      TextView dlgConfirmRemoveFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmRemoveFavoriteTitle == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgConfirmRemoveFavoriteYes;
      Button dlgConfirmRemoveFavoriteYes = ViewBindings.findChildViewById(rootView, id);
      if (dlgConfirmRemoveFavoriteYes == null) {
        break missingId;
      }

      // rootView must be a FlexboxLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogFavoriteConfirmRemoveBinding((FlexboxLayout) rootView, closeButton,
          dlgConfirmRemoveFavoriteNo, dlgConfirmRemoveFavoriteTitle, dlgConfirmRemoveFavoriteYes);
    }
    // id is whichever lookup broke out of the block. For example, a layout lacking
    // dlgConfirmRemoveFavoriteYes passes the first three checks, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
