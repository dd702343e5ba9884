/*
 * Request body for sign-up, built by calling setters and turned into JSON by Gson under the keys
 * in the annotations. Each field starts null and stays null until it is set, and with Gson's
 * default settings an unset field is left out of the JSON.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /auth/createaccount: the new customer's profile and password.
 */
public class CreateAccountRequest {
  /**
   * appVersion and source have no default, so each caller must set them itself for them to be
   * sent.
   */
  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Birthday, ZIP code and phone number are plain strings, so their format is whatever the caller
   * puts in; nothing here parses or checks them.
   */
  @SerializedName("birthday")
  private String birthday = null;

  @SerializedName("zipCode")
  private String zipCode = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  @SerializedName("email")
  private String email = null;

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

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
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

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
