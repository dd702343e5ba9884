/*
 * A reply listing a customer's billing accounts, decoded by Gson from the "billingAccounts" array.
 * The list is null, not empty, when the key is absent, and the getter returns it uncopied.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerBillingAccountsResponse {
  @SerializedName("billingAccounts")
  private List<CustomerBillingAccountsResponseBillingAccountsItem> billingAccounts = null;

  public List<CustomerBillingAccountsResponseBillingAccountsItem> getBillingAccounts() {
    return billingAccounts;
  }
  public void setBillingAccounts(List<CustomerBillingAccountsResponseBillingAccountsItem> billingAccounts) {
    this.billingAccounts = billingAccounts;
  };
}
