/*
 * Gson fills each field from the JSON key in its annotation and leaves null any key the reply
 * omits. The class offers only getters, so a gift cannot be changed once it is parsed.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The gift part of an order: the recipient, the message and the text of the confirmation popup.
 */
public class OrderResponseGift  {

  /**
   * The four recipient fields are plain strings. No format of name, email address or contact
   * number is checked here.
   */
  @SerializedName("recipientFirstName")
  private String recipientFirstName = null;

  @SerializedName("recipientLastName")
  private String recipientLastName = null;

  @SerializedName("recipientEmailAddress")
  private String recipientEmailAddress = null;

  @SerializedName("recipientContactNumber")
  private String recipientContactNumber = null;

  @SerializedName("giftMessage")
  private String giftMessage = null;

  @SerializedName("popupTitle")
  private String popupTitle = null;

  @SerializedName("popupBody")
  private String popupBody = null;

  /**
   * Boxed Boolean that is null when its key is absent. Boolean.TRUE.equals reads that case as
   * false without risking a NullPointerException.
   */
  @SerializedName("popupBodyIsError")
  private Boolean popupBodyIsError = null;

  public String getRecipientFirstName() {
    return recipientFirstName;
  }

  public String getRecipientLastName() {
    return recipientLastName;
  }

  public String getRecipientEmailAddress() {
    return recipientEmailAddress;
  }

  public String getRecipientContactNumber() {
    return recipientContactNumber;
  }

  public String getGiftMessage() {
    return giftMessage;
  }

  public String getPopupTitle() {
    return popupTitle;
  }

  public String getPopupBody() {
    return popupBody;
  }

  public Boolean getPopupBodyIsError() {
    return popupBodyIsError;
  }
}
