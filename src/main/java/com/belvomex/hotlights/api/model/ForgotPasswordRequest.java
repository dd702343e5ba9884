/*
 * Carries the fields of a password reset as one Gson-mapped body. Every field starts null and each
 * setter stores its value unchecked. Fields a step leaves unset stay null, and Gson omits null
 * fields unless it is configured to serialize nulls. Empty strings are sent as they are.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /auth/forgotpassword, /auth/verifycode and /auth/resetpassword; each step fills only the fields it needs.
 */
public class ForgotPasswordRequest {
  /**
   * Each annotation repeats the Java name, but the annotation is what fixes the JSON key, so
   * renaming a field keeps the wire format only while its annotation stays.
   */
  @SerializedName("email")
  private String email = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("securityAnswer")
  private String securityAnswer = null;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getSecurityAnswer() {
    return securityAnswer;
  }

  public void setSecurityAnswer(String securityAnswer) {
    this.securityAnswer = securityAnswer;
  }
}
