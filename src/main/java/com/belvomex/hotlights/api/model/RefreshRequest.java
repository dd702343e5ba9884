package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /auth/refresh: the refresh token handed out at sign-in.
 */
public class RefreshRequest {
  @SerializedName("refreshToken")
  private String refreshToken = null;

  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
