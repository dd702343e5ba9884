/*
 * Gson model describing a single check by store id, check id, total, date and transaction id,
 * alongside a customer id, loyalty card number and loyalty token. All fields start null and are
 * plain get/set pairs with no validation, so any combination of present and missing values can
 * reach callers.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class V2ForgottenCheckModel {
    @SerializedName("customerId")
    private String customerId = null;
    /**
     * Unlike customerId, this key and every key below are capitalized ("LoyaltyCardNumber",
     * "StoreId" and so on). Gson matches keys by exact case, so the JSON must use these spellings
     * or the fields stay null.
     */
    @SerializedName("LoyaltyCardNumber")
    private String loyaltyCardNumber = null;
    @SerializedName("StoreId")
    private Integer storeId = null;
    @SerializedName("CheckId")
    private Integer checkId = null;
    /**
     * BigDecimal keeps the decimal amount exact, with none of the rounding a double would add.
     */
    @SerializedName("CheckTotal")
    private BigDecimal checkTotal = null;
    /**
     * Held as text; no date format is parsed or enforced here.
     */
    @SerializedName("CheckDate")
    private String checkDate = null;
    @SerializedName("TransactionId")
    private String transactionId = null;
    @SerializedName("LoyaltyToken")
    private String loyaltyToken = null;

    public V2ForgottenCheckModel() {
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public Integer getCheckId() {
        return this.checkId;
    }

    public BigDecimal getCheckTotal() {
        return this.checkTotal;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getLoyaltyCardNumber() {
        return this.loyaltyCardNumber;
    }

    public String getLoyaltyToken() {
        return this.loyaltyToken;
    }

    public Integer getStoreId() {
        return this.storeId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckId(Integer checkId) {
        this.checkId = checkId;
    }

    public void setCheckTotal(BigDecimal checkTotal) {
        this.checkTotal = checkTotal;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    public void setLoyaltyToken(String loyaltyToken) {
        this.loyaltyToken = loyaltyToken;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
