package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Same fields as PaymentMethodResponse plus "primary". The two classes share no base type, so a
 * field change in one must be copied to the other by hand.
 */
public class PaymentMethodsResponsePaymentMethodsItem {
  @SerializedName("paymentMethodId")
  private String paymentMethodId = null;

  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("token")
  private String token = null;

  @SerializedName("friendlyName")
  private String friendlyName = null;

  /**
   * A String for the same reason as in PaymentMethodResponse: leading zeros must survive.
   */
  @SerializedName("lastFourDigits")
  private String lastFourDigits = null;

  @SerializedName("dateCreated")
  private String dateCreated = null;

  @SerializedName("creditCardType")
  private String creditCardType = null;

  /**
   * Boxed Boolean is null when the key is absent, so unboxing it into a boolean without a null
   * check throws NullPointerException.
   */
  @SerializedName("primary")
  private Boolean primary = null;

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

   /**
   * Indicates if the payment method is marked as primary.
   * @return primary
  **/
  public Boolean getPrimary() {
    return primary;
  }

  public void setPrimary(Boolean primary) {
    this.primary = primary;
  }

}
