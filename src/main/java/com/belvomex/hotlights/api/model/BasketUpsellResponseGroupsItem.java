/*
 * One titled group in the upsell reply, holding its items in the order of the "items" array; if
 * that key is missing the list is null rather than empty, so check for null before iterating.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketUpsellResponseGroupsItem {
  @SerializedName("title")
  private String title = null;

  @SerializedName("items")
  private List<BasketUpsellResponseGroupsItemItemsItem> items = null;

  public List<BasketUpsellResponseGroupsItemItemsItem> getItems() {
    return items;
  }

  public String getTitle() {
    return title;
  }
  public void setItems(List<BasketUpsellResponseGroupsItemItemsItem> items) {
    this.items = items;
  };
  public void setTitle(String title) {
    this.title = title;
  };
}
