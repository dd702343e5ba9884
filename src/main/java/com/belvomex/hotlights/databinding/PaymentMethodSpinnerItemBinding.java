/*
 * Holds typed references to a spinner row showing a card image and a card number inside a root
 * ConstraintLayout. It is built by inflating payment_method_spinner_item or by binding an existing
 * view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentMethodSpinnerItemBinding {
  public final ImageView cardImage;

  public final TextView cardNumber;

  private final ConstraintLayout rootView;

  private PaymentMethodSpinnerItemBinding(ConstraintLayout rootView,
      ImageView cardImage, TextView cardNumber) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  public static PaymentMethodSpinnerItemBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent means the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static PaymentMethodSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind receives the row root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.payment_method_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentMethodSpinnerItemBinding bind(View rootView) {
    // leaving the labeled block means a required view is missing
    int id;
    missingId: {
      // Views are looked up in order, so when both are missing the message names cardImage.
      id = R.id.cardImage;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException if the view is not a
      // ConstraintLayout.
      return new PaymentMethodSpinnerItemBinding((ConstraintLayout) rootView, cardImage, cardNumber);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
