/*
 * Carries a customer's editable profile fields together with the identifiers that name the
 * customer. Every field is a nullable String set through its setter and written by Gson under the
 * key in its @SerializedName. Nothing here parses or checks the values.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/update: the editable profile fields.
 */
public class V2UpdateCustomerRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * birthday is plain text, and its format is whatever the caller puts in, since no date type or
   * parsing is involved.
   */
  @SerializedName("birthday")
  private String birthday = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  /**
   * zipCode is a String, so a code such as 02134 keeps its leading zero, which an integer field
   * would drop.
   */
  @SerializedName("zipCode")
  private String zipCode = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  /**
   * loyaltyToken travels in the body beside customerId, as it does in the other v2 customer
   * requests here.
   */
  @SerializedName("loyaltyToken")
  private String loyaltyToken = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public String getLoyaltyToken() {
    return loyaltyToken;
  }

  public void setLoyaltyToken(String loyaltyToken) {
    this.loyaltyToken = loyaltyToken;
  }
}
