/*
 * Holds one shop's ID, name and two flags: favorite and subscribed. Nothing here ties one flag to
 * the other, so each is read on its own. Every field stays null when its key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One shop's hot-light subscription in SubscriptionsResponse.
 */
public class SubscriptionsResponseShopSubscriptionsItem {
  /**
   * Uses the same shopId key and Integer type as ShopsResponseItem, so an entry matches a shop by
   * comparing the two IDs with equals().
   */
  @SerializedName("shopId")
  private Integer shopId = null;

  @SerializedName("shopName")
  private String shopName = null;

  @SerializedName("isFavorite")
  private Boolean isFavorite = null;

  @SerializedName("isSubscribed")
  private Boolean isSubscribed = null;

  public Integer getShopId() {
    return shopId;
  }

  public void setShopId(Integer shopId) {
    this.shopId = shopId;
  }

  public String getShopName() {
    return shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public Boolean getIsFavorite() {
    return isFavorite;
  }

  public void setIsFavorite(Boolean isFavorite) {
    this.isFavorite = isFavorite;
  }

  public Boolean getIsSubscribed() {
    return isSubscribed;
  }

  public void setIsSubscribed(Boolean isSubscribed) {
    this.isSubscribed = isSubscribed;
  }
}
