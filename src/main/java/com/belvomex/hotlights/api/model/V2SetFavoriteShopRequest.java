/*
 * Carries the body for setting a customer's favorite shop. Gson writes each field under the key in
 * its @SerializedName.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/favoriteshop/set.
 */
public class V2SetFavoriteShopRequest {
  @SerializedName("customerId")
  private String customerId = null;

  /**
   * shopId is a boxed Integer sent as a JSON number, unlike V2UpdateSubscriptionRequest, which
   * sends its shop id as text.
   */
  @SerializedName("shopId")
  private Integer shopId = null;

  @SerializedName("loyaltyToken")
  private String loyaltyToken = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public Integer getShopId() {
    return shopId;
  }

  public void setShopId(Integer shopId) {
    this.shopId = shopId;
  }

  public String getLoyaltyToken() {
    return loyaltyToken;
  }

  public void setLoyaltyToken(String loyaltyToken) {
    this.loyaltyToken = loyaltyToken;
  }
}
