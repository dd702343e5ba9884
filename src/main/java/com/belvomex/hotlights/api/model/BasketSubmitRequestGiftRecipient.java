/*
 * Request body for a gift's recipient, sent with a submitted basket; Gson writes each field under
 * the key named in its annotation.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gift recipient of a submitted basket; only message is sent when the gift is not delivered.
 */
public class BasketSubmitRequestGiftRecipient {
  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("emailAddress")
  private String emailAddress = null;

  @SerializedName("contactNumber")
  private String contactNumber = null;

  /**
   * Each setter stores its argument as given, with no trimming or checks, and nothing ties the
   * fields together; with Gson's default settings, a field that is still null is left out of the
   * written JSON.
   */
  @SerializedName("message")
  private String message = null;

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

  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
