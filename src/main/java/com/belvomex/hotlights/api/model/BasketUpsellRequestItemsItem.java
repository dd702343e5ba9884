/*
 * Pairs an item id with a quantity, both as BigDecimal, so a JSON value of 2 or 2.0 keeps its
 * scale; nothing here checks that quantity is positive.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketUpsellRequestItemsItem {
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("quantity")
  private BigDecimal quantity = null;

  public BigDecimal getId() {
    return id;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }
  public void setId(BigDecimal id) {
    this.id = id;
  };
  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  };
}
