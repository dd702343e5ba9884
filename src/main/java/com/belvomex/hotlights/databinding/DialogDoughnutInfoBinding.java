/*
 * Wraps the dialog_doughnut_info layout in an object that holds its LinearLayout root and five
 * child views as typed fields, so callers can reach the close button, the name, description and
 * nutrition link texts, and the OK button without looking them up by id. Both inflate overloads
 * end in bind, and bind is the only place an instance is built. It returns a binding only after
 * all five views are found; otherwise it throws, naming the first id that is missing.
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

import androidx.viewbinding.ViewBindings;

public final class DialogDoughnutInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dlgDoughnutInfoDescription;

  @NonNull
  public final TextView dlgDoughnutInfoName;

  @NonNull
  public final TextView dlgDoughnutInfoNutritionLink;

  @NonNull
  public final Button okButton;

  /**
   * Private, so every instance comes through bind, which has already checked each view argument
   * for null.
   */
  private DialogDoughnutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView dlgDoughnutInfoDescription,
      @NonNull TextView dlgDoughnutInfoName, @NonNull TextView dlgDoughnutInfoNutritionLink,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dlgDoughnutInfoDescription = dlgDoughnutInfoDescription;
    this.dlgDoughnutInfoName = dlgDoughnutInfoName;
    this.dlgDoughnutInfoNutritionLink = dlgDoughnutInfoNutritionLink;
    this.okButton = okButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoughnutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoughnutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit it. The false
    // stops the inflater from attaching the view, because attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_doughnut_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoughnutInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dlgDoughnutInfoDescription;
      TextView dlgDoughnutInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (dlgDoughnutInfoDescription == null) {
        break missingId;
      }

      id = R.id.dlgDoughnutInfoName;
      TextView dlgDoughnutInfoName = ViewBindings.findChildViewById(rootView, id);
      if (dlgDoughnutInfoName == null) {
        break missingId;
      }

      id = R.id.dlgDoughnutInfoNutritionLink;
      TextView dlgDoughnutInfoNutritionLink = ViewBindings.findChildViewById(rootView, id);
      if (dlgDoughnutInfoNutritionLink == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // the root of this layout.
      return new DialogDoughnutInfoBinding((LinearLayout) rootView, closeButton,
          dlgDoughnutInfoDescription, dlgDoughnutInfoName, dlgDoughnutInfoNutritionLink, okButton);
    }
    // For example, if closeButton is found but dlgDoughnutInfoDescription is not, id still holds
    // R.id.dlgDoughnutInfoDescription here, and the exception message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
