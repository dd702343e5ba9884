/*
 * Body for a tip given as a fixed amount and/or a percent; nothing here makes the two exclusive,
 * and Gson leaves out whichever one stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketTipRequest {
  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("percent")
  private BigDecimal percent = null;

  public BigDecimal getAmount() {
    return amount;
  }

  public BigDecimal getPercent() {
    return percent;
  }
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  };
  public void setPercent(BigDecimal percent) {
    this.percent = percent;
  };
}
