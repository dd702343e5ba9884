package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment used on an order, described for display.
 */
public class OrderResponseBillingAccountsItem {
  @SerializedName("description")
  private String description = null;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
