/*
 * Wraps a payment-method list row that holds a radio button and a remove button. inflate puts the
 * row layout straight into the given parent and binds against that parent, so the parent itself
 * becomes the binding's root. bind can also be called on an existing view. Both paths share one
 * lookup that stops at the first missing child and reports its name.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class ListItemPaymentMethodCcBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton listItemPaymentMethodCcRadio;

  @NonNull
  public final Button listItemPaymentMethodCcRemove;

  private ListItemPaymentMethodCcBinding(@NonNull View rootView,
      @NonNull RadioButton listItemPaymentMethodCcRadio,
      @NonNull Button listItemPaymentMethodCcRemove) {
    this.rootView = rootView;
    this.listItemPaymentMethodCcRadio = listItemPaymentMethodCcRadio;
    this.listItemPaymentMethodCcRemove = listItemPaymentMethodCcRemove;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodCcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated directly into it; a null parent throws
    // NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(com.belvomex.hotlights.R.layout.list_item_payment_method_cc, parent);
    // Inflating with a non-null parent adds the layout's children to that parent, so the children
    // are looked up inside the parent rather than in a separate root.
    return bind(parent);
  }

  @NonNull
  public static ListItemPaymentMethodCcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break the id variable names exactly
    // the view that was not found.
    missingId: {
      id = R.id.listItemPaymentMethodCcRadio;
      RadioButton listItemPaymentMethodCcRadio = ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentMethodCcRadio == null) {
        break missingId;
      }

      id = R.id.listItemPaymentMethodCcRemove;
      Button listItemPaymentMethodCcRemove = ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentMethodCcRemove == null) {
        break missingId;
      }

      return new ListItemPaymentMethodCcBinding(rootView, listItemPaymentMethodCcRadio,
          listItemPaymentMethodCcRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
