package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodResponse {
  @SerializedName("paymentMethodId")
  private String paymentMethodId = null;

  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("token")
  private String token = null;

  @SerializedName("friendlyName")
  private String friendlyName = null;

  /**
   * Kept as a String so leading zeros survive; read as a number, "0042" would become 42.
   */
  @SerializedName("lastFourDigits")
  private String lastFourDigits = null;

  /**
   * Held as raw text; nothing here parses or checks the date format.
   */
  @SerializedName("dateCreated")
  private String dateCreated = null;

  @SerializedName("creditCardType")
  private String creditCardType = null;

   /**
   * Payment method identifier.
   * @return paymentMethodId
  **/
  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

   /**
   * Customer identifier.
   * @return customerId
  **/
  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

   /**
   * Token associated with the payment method.
   * @return token
  **/
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

   /**
   * A friendly name to associate with this payment method.
   * @return friendlyName
  **/
  public String getFriendlyName() {
    return friendlyName;
  }

  public void setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
  }

   /**
   * Last four digits of credit card.
   * @return lastFourDigits
  **/
  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public void setLastFourDigits(String lastFourDigits) {
    this.lastFourDigits = lastFourDigits;
  }

   /**
   * Date/time of payment method creation.
   * @return dateCreated
  **/
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

   /**
   * Credit card type.
   * @return creditCardType
  **/
  public String getCreditCardType() {
    return creditCardType;
  }

  public void setCreditCardType(String creditCardType) {
    this.creditCardType = creditCardType;
  }

}
