/*
 * Names which saved payment method to drop for which customer, with both IDs sent as strings. A
 * field left null is omitted by Gson unless it serializes nulls.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /payments/paymentmethods/remove.
 */
public class RemovePaymentMethodRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("paymentMethodId")
  private String paymentMethodId = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }
}
