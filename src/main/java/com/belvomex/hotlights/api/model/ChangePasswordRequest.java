/*
 * Request body built through setters; Gson writes email, oldPassword and password under those JSON
 * keys.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /auth/changepassword: the signed-in e-mail with the old and the new password.
 */
public class ChangePasswordRequest {
  @SerializedName("email")
  private String email = null;

  @SerializedName("oldPassword")
  private String oldPassword = null;

  /**
   * The new password uses the plain key "password", the same key CreateAccountRequest uses for a
   * new account's password.
   */
  @SerializedName("password")
  private String password = null;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
