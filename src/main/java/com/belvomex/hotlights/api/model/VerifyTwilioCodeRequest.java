/*
 * Carries a verification code back, together with the phone number or email it went to and the
 * channel used. Gson writes each field under its @SerializedName key, and unset fields stay null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /customer/update/verifycode: the code sent over verificationChannel ("sms" or "email").
 */
public class VerifyTwilioCodeRequest {
  @SerializedName("customerId")
  private String customerId = null;

  /**
   * phoneNumber and email are separate fields, and nothing here ties either one to
   * verificationChannel.
   */
  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("code")
  private String code = null;

  /**
   * verificationChannel is free text; no enum limits it to particular values.
   */
  @SerializedName("verificationChannel")
  private String verificationChannel = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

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

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getVerificationChannel() {
    return verificationChannel;
  }

  public void setVerificationChannel(String verificationChannel) {
    this.verificationChannel = verificationChannel;
  }
}
