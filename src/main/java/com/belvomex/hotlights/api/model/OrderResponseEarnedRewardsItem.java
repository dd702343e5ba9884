package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One reward an order earned: its name and how many, e.g. 1 "Original Glazed Doughnut".
 */
public class OrderResponseEarnedRewardsItem {
  @SerializedName("name")
  private String name = null;

  @SerializedName("quantity")
  private BigDecimal quantity = null;

  public String getName() {
    return name;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }
}
