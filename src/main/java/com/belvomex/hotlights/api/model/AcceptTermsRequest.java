/*
 * Request body whose customerId Gson writes under the key "customerId"; the field is null until
 * setCustomerId is called.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/acceptterms.
 */
public class AcceptTermsRequest {
  @SerializedName("customerId")
  private String customerId = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }
}
