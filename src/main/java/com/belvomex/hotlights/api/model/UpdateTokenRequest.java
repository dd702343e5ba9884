/*
 * Request body that sends push tokens for a customer's device. It carries the device id, a source
 * string, the fcmToken and apnsToken values and a subscribed flag, each read and written by Gson
 * under the JSON key in its annotation. Nothing here requires any field, so a request may carry
 * either token, both or neither.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTokenRequest {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("deviceId")
    private String deviceId = null;
    @SerializedName("source")
    private String source = null;
    @SerializedName("fcmToken")
    private String fcmToken = null;
    @SerializedName("apnsToken")
    private String apnsToken = null;
    /**
     * Boxed Boolean, so leaving it unset (null) is not the same as false.
     */
    @SerializedName("subscribed")
    private Boolean subscribed = null;

    public UpdateTokenRequest() {
    }

    public String getApnsToken() {
        return this.apnsToken;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFcmToken() {
        return this.fcmToken;
    }

    public String getSource() {
        return this.source;
    }

    public Boolean getSubscribed() {
        return this.subscribed;
    }

    public void setApnsToken(String apnsToken) {
        this.apnsToken = apnsToken;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }
}
