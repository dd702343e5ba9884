/*
 * Carries one subscription change: the customer and device, the shop, the push token and the new
 * subscribed state. Gson writes each field under its @SerializedName key, and any field left unset
 * stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/subscriptions/update: turns one shop's hot-light notifications on or off.
 */
public class V2UpdateSubscriptionRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("deviceId")
  private String deviceId = null;

  /**
   * The shop id as text, e.g. "123".
   */
  @SerializedName("shopId")
  private String shopId = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("loyaltyToken")
  private String loyaltyToken = null;

  /**
   * fcmToken is kept apart from loyaltyToken; both are opaque strings, and neither is checked
   * here.
   */
  @SerializedName("fcmToken")
  private String fcmToken = null;

  /**
   * subscribed is a boxed Boolean, so a request built without setSubscribed carries null rather
   * than false.
   */
  @SerializedName("subscribed")
  private Boolean subscribed = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getShopId() {
    return shopId;
  }

  /**
   * There is no check that the text holds digits; whatever string is set is sent as is.
   */
  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getLoyaltyToken() {
    return loyaltyToken;
  }

  public void setLoyaltyToken(String loyaltyToken) {
    this.loyaltyToken = loyaltyToken;
  }

  public String getFcmToken() {
    return fcmToken;
  }

  public void setFcmToken(String fcmToken) {
    this.fcmToken = fcmToken;
  }

  public Boolean getSubscribed() {
    return subscribed;
  }

  public void setSubscribed(Boolean subscribed) {
    this.subscribed = subscribed;
  }
}
