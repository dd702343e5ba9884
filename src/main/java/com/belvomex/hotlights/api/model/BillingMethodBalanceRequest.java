package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /commerce/baskets/{basketId}/billingmethods/{billingMethod}/balance: the number of
 * the card whose balance is asked for.
 */
public class BillingMethodBalanceRequest {
  @SerializedName("cardNumber")
  private String cardNumber = null;

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }
}
