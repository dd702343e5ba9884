/*
 * Binds the dialog_favorite_order_name layout: a FlexboxLayout root containing a close button, a
 * title, a TextInputEditText for the name, and save and skip buttons. The inflate overloads
 * produce the root view and pass it to bind. bind fetches the five views by id in declaration
 * order, and it constructs the binding only after every fetch succeeds. A missing view ends the
 * lookup at once with a NullPointerException that names the resource, so callers never receive a
 * partly filled binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFavoriteOrderNameBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextInputEditText dlgNameFavoriteOrderName;

  @NonNull
  public final Button dlgNameFavoriteOrderSave;

  @NonNull
  public final Button dlgNameFavoriteOrderSkip;

  @NonNull
  public final TextView dlgNameFavoriteOrderTitle;

  /**
   * Reached only from bind, which guarantees that the five views are non-null and belong to
   * rootView's hierarchy.
   */
  private DialogFavoriteOrderNameBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextInputEditText dlgNameFavoriteOrderName,
      @NonNull Button dlgNameFavoriteOrderSave, @NonNull Button dlgNameFavoriteOrderSkip,
      @NonNull TextView dlgNameFavoriteOrderTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgNameFavoriteOrderName = dlgNameFavoriteOrderName;
    this.dlgNameFavoriteOrderSave = dlgNameFavoriteOrderSave;
    this.dlgNameFavoriteOrderSkip = dlgNameFavoriteOrderSkip;
    this.dlgNameFavoriteOrderTitle = dlgNameFavoriteOrderTitle;
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteOrderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, this overload never touches addView and cannot hit
    // the null-parent case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteOrderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only to create fitting layout params, and the view is
    // added by hand below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_favorite_order_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteOrderNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgNameFavoriteOrderName;
      // The name field must be a TextInputEditText or a subclass of it. A plain EditText under
      // this id would make this assignment throw ClassCastException.
      TextInputEditText dlgNameFavoriteOrderName = ViewBindings.findChildViewById(rootView, id);
      if (dlgNameFavoriteOrderName == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgNameFavoriteOrderSave;
      Button dlgNameFavoriteOrderSave = ViewBindings.findChildViewById(rootView, id);
      if (dlgNameFavoriteOrderSave == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgNameFavoriteOrderSkip;
      Button dlgNameFavoriteOrderSkip = ViewBindings.findChildViewById(rootView, id);
      if (dlgNameFavoriteOrderSkip == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dlgNameFavoriteOrderTitle;
      TextView dlgNameFavoriteOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgNameFavoriteOrderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FlexboxLayout.
      return new DialogFavoriteOrderNameBinding((FlexboxLayout) rootView, closeButton,
          dlgNameFavoriteOrderName, dlgNameFavoriteOrderSave, dlgNameFavoriteOrderSkip,
          dlgNameFavoriteOrderTitle);
    }
    // Suppose dlgNameFavoriteOrderSave is missing: closeButton and dlgNameFavoriteOrderName are
    // found, and the break leaves id equal to R.id.dlgNameFavoriteOrderSave, which is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
