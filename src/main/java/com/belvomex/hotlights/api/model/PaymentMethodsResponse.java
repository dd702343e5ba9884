/*
 * Holds the list of payment method entries that Gson reads from the "paymentMethods" JSON key; the
 * list stays null when the key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse {

  @SerializedName("paymentMethods")
  private List<PaymentMethodsResponsePaymentMethodsItem> paymentMethods = null;

  /**
   * Returns the stored list itself, not a copy, so changes made through it show up in this object.
   */
  public List<PaymentMethodsResponsePaymentMethodsItem> getPaymentMethods() {
    return paymentMethods;
  }

  public void setPaymentMethods(List<PaymentMethodsResponsePaymentMethodsItem> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }

}
