/*
 * Gson model for an account's balance lookup, pairing the amount with a success flag and a message
 * string.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketBillingSchemesResponseBillingSchemesItemAccountsItemBalance {

    @SerializedName("balance")
    private BigDecimal balance = null;

    /**
     * Boxed Boolean that is null when the key is absent, so test it with
     * Boolean.TRUE.equals(getSuccess()) rather than unboxing it, which would throw.
     */
    @SerializedName("success")
    private Boolean success = null;

    @SerializedName("message")
    private String message = null;

    public BigDecimal getBalance() {
        return balance;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
