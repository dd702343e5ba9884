/*
 * Holds one message string. Gson fills it on parse, while the one-argument constructor lets code
 * build a response carrying a given message directly.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of DELETE /customer/{customerId}: a message for the user.
 */
public class SuccessMsgResponse {
  @SerializedName("message")
  private String message = null;

  public SuccessMsgResponse() {
  }

  public SuccessMsgResponse(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
