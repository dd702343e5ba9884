/*
 * Gson model for a response carrying the active order count, read from the key activeOrderCount
 * into a BigDecimal.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ActiveOrderCountResponse {
  /**
   * Stays null when the key is missing from the JSON.
   */
  @SerializedName("activeOrderCount")
  private BigDecimal activeOrderCount = null;

  public BigDecimal getActiveOrderCount() {
    return activeOrderCount;
  }

  public void setActiveOrderCount(BigDecimal activeOrderCount) {
    this.activeOrderCount = activeOrderCount;
  }
}
