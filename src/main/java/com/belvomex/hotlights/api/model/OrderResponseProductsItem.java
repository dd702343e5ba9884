/*
 * Maps one product line of an order: name, quantity, chosen options, SKU, category and line total,
 * each left null when its key is absent. Only the first three fields have setters, so sku,
 * category and totalCost are set only by deserialization.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One product line of an order.
 */
public class OrderResponseProductsItem {
  @SerializedName("name")
  private String name = null;

  /**
   * BigDecimal keeps a JSON number such as 2 or 1.5 exactly, so callers count and format it
   * without float rounding.
   */
  @SerializedName("quantity")
  private BigDecimal quantity = null;

  /**
   * Options reuse the basket's choice item type, so changing that class changes how orders read
   * their choices too.
   */
  @SerializedName("choices")
  private List<BasketResponseProductsItemChoicesItem> choices = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public List<BasketResponseProductsItemChoicesItem> getChoices() {
    return choices;
  }

  public void setChoices(List<BasketResponseProductsItemChoicesItem> choices) {
    this.choices = choices;
  }

  @SerializedName("sku")
  private String sku = null;

  @SerializedName("category")
  private String category = null;

  @SerializedName("totalCost")
  private BigDecimal totalCost = null;

  public String getSku() {
    return sku;
  }

  public String getCategory() {
    return category;
  }

  public BigDecimal getTotalCost() {
    return totalCost;
  }
}
