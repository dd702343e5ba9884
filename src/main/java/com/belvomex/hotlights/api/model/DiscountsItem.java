/*
 * Gson reads a discount's "amount" into an exact BigDecimal; the amount stays null when the key is
 * missing.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One discount applied to a basket.
 */
public class DiscountsItem {
  @SerializedName("amount")
  private BigDecimal amount = null;

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
}
