/*
 * A balance lookup reply decoded by Gson, carrying a balance, a success flag and a message.
 * success is a Boolean wrapper, so it is null when the key is missing, and unboxing it in an if
 * test would then throw NullPointerException.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BillingMethodBalanceResponse {
  @SerializedName("balance")
  private BigDecimal balance = null;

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
  };
  public void setMessage(String message) {
    this.message = message;
  };
  public void setSuccess(Boolean success) {
    this.success = success;
  };
}
