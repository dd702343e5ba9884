/*
 * Builds the sign-in body from four independent strings. Each starts null and every setter takes
 * any value unchecked. An unset field is omitted by Gson unless it serializes nulls.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /auth/signin: e-mail and password, with the app version and source.
 */
public class SignInRequest {
  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("email")
  private String email = null;

  /**
   * These keys match ForgotPasswordRequest's email, password, appVersion and source, so both
   * bodies send those values under the same names.
   */
  @SerializedName("password")
  private String password = null;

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

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
