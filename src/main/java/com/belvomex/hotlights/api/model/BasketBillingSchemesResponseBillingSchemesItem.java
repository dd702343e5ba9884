package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One billing scheme of a basket, e.g. type "creditcard", "giftcard" or "storedvalue", with its saved accounts.
 */
public class BasketBillingSchemesResponseBillingSchemesItem {
  @SerializedName("type")
  private String type = null;

  @SerializedName("accounts")
  private List<BasketBillingSchemesResponseBillingSchemesItemAccountsItem> accounts = null;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public List<BasketBillingSchemesResponseBillingSchemesItemAccountsItem> getAccounts() {
    return accounts;
  }

  public void setAccounts(List<BasketBillingSchemesResponseBillingSchemesItemAccountsItem> accounts) {
    this.accounts = accounts;
  }
}
