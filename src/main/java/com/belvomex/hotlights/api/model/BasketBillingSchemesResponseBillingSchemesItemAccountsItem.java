/*
 * Gson model for one account inside a billing scheme: its id, type, card details, a removal flag
 * and a nested balance object. Every field is left null when its key is absent from the JSON, so
 * callers must null-check each getter. That includes the boxed Boolean from getRemovable, since if
 * (item.getRemovable()) throws a NullPointerException on null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketBillingSchemesResponseBillingSchemesItemAccountsItem {
    /**
     * The id arrives as a BigDecimal, so compare ids with compareTo rather than equals: equals
     * treats 5 and 5.0 as different because their scales differ.
     */
    @SerializedName("accountId")
    private BigDecimal accountId = null;

    @SerializedName("accountType")
    private String accountType = null;

    @SerializedName("cardType")
    private String cardType = null;

    @SerializedName("cardSuffix")
    private String cardSuffix = null;

    @SerializedName("description")
    private String description = null;

    /**
     * The expiration is kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("expiration")
    private String expiration = null;

    @SerializedName("removable")
    private Boolean removable = null;

    /**
     * The balance is its own object with an amount, a success flag and a message, not a bare
     * number; null here means the key was absent.
     */
    @SerializedName("balance")
    private BasketBillingSchemesResponseBillingSchemesItemAccountsItemBalance balance = null;

    public BigDecimal getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public BasketBillingSchemesResponseBillingSchemesItemAccountsItemBalance getBalance() {
        return balance;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiration() {
        return expiration;
    }

    public Boolean getRemovable() {
        return removable;
    }

    public void setAccountId(BigDecimal accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBalance(
            BasketBillingSchemesResponseBillingSchemesItemAccountsItemBalance balance) {
        this.balance = balance;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRemovable(Boolean removable) {
        this.removable = removable;
    }
}
