/*
 * One offered item in an upsell group, as Gson decodes it from JSON: an id, some display text, a
 * quantity range and an embedded MenuItemResponse. Any field absent from the JSON stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketUpsellResponseGroupsItemItemsItem {
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Cost is kept as text, unlike the numeric fields here, so arithmetic needs a conversion first,
   * such as new BigDecimal(cost).
   */
  @SerializedName("cost")
  private String cost = null;

  @SerializedName("shortDescription")
  private String shortDescription = null;

  /**
   * Min and max are independent fields; nothing here checks that minQuantity is at most
   * maxQuantity.
   */
  @SerializedName("minQuantity")
  private BigDecimal minQuantity = null;

  @SerializedName("maxQuantity")
  private BigDecimal maxQuantity = null;

  /**
   * A nested object decoded in place; it is null when the reply has no menuItem key.
   */
  @SerializedName("menuItem")
  private MenuItemResponse menuItem = null;

  public String getCost() {
    return cost;
  }

  public BigDecimal getId() {
    return id;
  }

  public BigDecimal getMaxQuantity() {
    return maxQuantity;
  }

  public MenuItemResponse getMenuItem() {
    return menuItem;
  }

  public BigDecimal getMinQuantity() {
    return minQuantity;
  }

  public String getName() {
    return name;
  }

  public String getShortDescription() {
    return shortDescription;
  }
  public void setCost(String cost) {
    this.cost = cost;
  };
  public void setId(BigDecimal id) {
    this.id = id;
  };
  public void setMaxQuantity(BigDecimal maxQuantity) {
    this.maxQuantity = maxQuantity;
  };
  public void setMenuItem(MenuItemResponse menuItem) {
    this.menuItem = menuItem;
  };
  public void setMinQuantity(BigDecimal minQuantity) {
    this.minQuantity = minQuantity;
  };
  public void setName(String name) {
    this.name = name;
  };
  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  };
}
