/*
 * Holds one saved favorite as Gson parses it: its id, its name and the order stored with it. The
 * name and order can be replaced, while favoriteId is read-only and null when its key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class FavoritesResponseFavoritesItem  {
  @SerializedName("favoriteId")
  private String favoriteId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("order")
  private OrderResponse order = null;

  public String getFavoriteId() {
    return favoriteId;
  }

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get order
   * @return order
  **/
  public OrderResponse getOrder() {
    return order;
  }

  public void setOrder(OrderResponse order) {
    this.order = order;
  }

}
