/*
 * Wraps a list of item id and quantity pairs under "items"; the list reference is stored and
 * returned as-is, not copied.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketUpsellRequest {
  @SerializedName("items")
  private List<BasketUpsellRequestItemsItem> items = null;

  public List<BasketUpsellRequestItemsItem> getItems() {
    return items;
  }
  public void setItems(List<BasketUpsellRequestItemsItem> items) {
    this.items = items;
  };
}
