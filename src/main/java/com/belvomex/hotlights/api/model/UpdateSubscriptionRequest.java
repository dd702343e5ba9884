/*
 * Request body that sets whether a customer's device is subscribed for a given shop. Gson reads
 * and writes the four fields under their annotated JSON keys, and all start as null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateSubscriptionRequest {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("deviceId")
    private String deviceId = null;
    /**
     * Integer rather than int, so a request built without a shop id carries null instead of 0.
     */
    @SerializedName("shopId")
    private Integer shopId = null;
    @SerializedName("subscribed")
    private Boolean subscribed = null;

    public UpdateSubscriptionRequest() {
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Integer getShopId() {
        return this.shopId;
    }

    public Boolean getSubscribed() {
        return this.subscribed;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }
}
