/*
 * Request body for updating a stored payment method. It holds the customer and payment method ids,
 * the card number, expiration date, display name and a primary flag. Gson maps each field to and
 * from the JSON key named in its annotation, and every field stays null until set.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePaymentMethodRequest {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("cardNumber")
    private String cardNumber = null;
    /**
     * Kept as a plain string; this class does not parse or check its format.
     */
    @SerializedName("expirationDate")
    private String expirationDate = null;
    @SerializedName("friendlyName")
    private String friendlyName = null;
    @SerializedName("paymentMethodId")
    private String paymentMethodId = null;
    /**
     * Boxed Boolean, so an unset value (null) stays distinct from an explicit false.
     */
    @SerializedName("primary")
    private Boolean primary = null;

    public UpdatePaymentMethodRequest() {
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public Boolean getPrimary() {
        return this.primary;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }
}
