/*
 * Gson fills one product option's id, name, cost, quantity and gift-wrap flag from keys of the
 * same names; absent keys leave nulls.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One chosen option of a basket (or order) product line; isGiftWrap marks the gift-wrap choice.
 */
public class BasketResponseProductsItemChoicesItem {
  /**
   * optionId, cost and quantity are BigDecimal, so a cost such as 0.50 is kept exactly. Compare
   * them with compareTo, because equals also checks scale and treats 0.5 and 0.50 as different.
   */
  @SerializedName("optionId")
  private BigDecimal optionId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("cost")
  private BigDecimal cost = null;

  @SerializedName("quantity")
  private BigDecimal quantity = null;

  @SerializedName("isGiftWrap")
  private Boolean isGiftWrap = null;

  public BigDecimal getOptionId() {
    return optionId;
  }

  public void setOptionId(BigDecimal optionId) {
    this.optionId = optionId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getCost() {
    return cost;
  }

  public void setCost(BigDecimal cost) {
    this.cost = cost;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public Boolean getIsGiftWrap() {
    return isGiftWrap;
  }

  public void setIsGiftWrap(Boolean isGiftWrap) {
    this.isGiftWrap = isGiftWrap;
  }
}
