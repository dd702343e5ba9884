package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One tip the basket suggests: its label, its percent (value) and the amount that percent gives.
 */
public class BasketResponseSuggestedTipsItem {
  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private BigDecimal value = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  public String getName() {
    return name;
  }

  public BigDecimal getValue() {
    return value;
  }

  public BigDecimal getAmount() {
    return amount;
  }
}
