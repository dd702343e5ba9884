/*
 * Wraps a single store number for JSON; if the number is never set it stays null, and Gson then
 * writes an empty object, {}.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketTransferRequest {
  @SerializedName("storeNumber")
  private BigDecimal storeNumber = null;

  public BigDecimal getStoreNumber() {
    return storeNumber;
  }
  public void setStoreNumber(BigDecimal storeNumber) {
    this.storeNumber = storeNumber;
  };
}
