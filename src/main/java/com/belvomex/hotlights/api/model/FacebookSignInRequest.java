/*
 * Request body built through setters and written by Gson under the annotated keys; fields start
 * null and stay null until set.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /auth/signin/facebook: the Facebook access token and the e-mail it belongs to.
 */
public class FacebookSignInRequest {
  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("source")
  private String source = null;

  /**
   * The token is stored and sent exactly as given; nothing here checks it against the e-mail, and
   * appVersion and source have to be set separately.
   */
  @SerializedName("token")
  private String token = null;

  @SerializedName("email")
  private String email = null;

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

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
