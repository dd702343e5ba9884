/*
 * Request body for adding funds, which Gson maps from five fields to the JSON keys named in each
 * annotation. It holds no logic: the setters store values as given with no checks, and every field
 * is null until set.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AddFundsRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("paymentMethodId")
  private String paymentMethodId = null;

  @SerializedName("cvvCode")
  private String cvvCode = null;

  @SerializedName("loyaltyCardNumber")
  private String loyaltyCardNumber = null;

  /**
   * BigDecimal keeps an amount such as 0.10 exact, which a double cannot represent, so the value
   * sent matches what the caller set.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  public BigDecimal getAmount() {
    return amount;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getCvvCode() {
    return cvvCode;
  }

  public String getLoyaltyCardNumber() {
    return loyaltyCardNumber;
  }

  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setCvvCode(String cvvCode) {
    this.cvvCode = cvvCode;
  }

  public void setLoyaltyCardNumber(String loyaltyCardNumber) {
    this.loyaltyCardNumber = loyaltyCardNumber;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }
}
