/*
 * Gson request body that pairs a customer id with a token under the keys customerId and token;
 * both start null and are stored exactly as set.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class AppleMergeRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("token")
  private String token = null;

  public String getCustomerId() {
    return customerId;
  }

  public String getToken() {
    return token;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
