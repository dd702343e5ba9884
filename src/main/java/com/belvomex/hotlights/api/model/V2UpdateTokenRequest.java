/*
 * Carries a device's push token for a customer, with the same identifying fields as
 * V2UpdateSubscriptionRequest but without a shop id. Gson writes each field under its
 * @SerializedName key, and unset fields stay null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/token/update: registers the device's FCM token for a customer.
 */
public class V2UpdateTokenRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("deviceId")
  private String deviceId = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("loyaltyToken")
  private String loyaltyToken = null;

  /**
   * fcmToken holds the device's push token as an opaque string; nothing here checks its form.
   */
  @SerializedName("fcmToken")
  private String fcmToken = null;

  /**
   * subscribed is boxed, so it stays null unless setSubscribed is called.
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
