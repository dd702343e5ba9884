/*
 * Request body for updating a notification's status. It carries a customer id, a message id and a
 * status string, each written by Gson under the JSON key in its @SerializedName annotation and
 * left null until its setter is called.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationRequest {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("messageId")
    private String messageId = null;
    @SerializedName("status")
    private String status = null;

    public UpdateNotificationRequest() {
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
