/*
 * Carries the JSON body for a customer's phone or email change. Gson writes each field under the
 * key named in its @SerializedName. Both phoneNumber and email sit in this one class, and each
 * field stays null unless its setter is called.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/update/email and /customer/update/phone.
 */
public class UpdateCustomerPhoneEmailRequest {
  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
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
}
