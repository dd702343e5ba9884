package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * All fields are null until Gson supplies the matching key. Nothing here trims, validates or
 * defaults them.
 */
public class NotificationsResponseModelItem  {
  @SerializedName("messageId")
  private String messageId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  @SerializedName("messageBody")
  private String messageBody = null;

  @SerializedName("messageImage")
  private String messageImage = null;

  /**
   * Gson's date adapter turns the string into a Date. A value it cannot parse throws
   * JsonSyntaxException, and the whole response fails to parse.
   */
  @SerializedName("expirationDate")
  private Date expirationDate = null;

  @SerializedName("ctaText")
  private String ctaText = null;

  @SerializedName("ctaLink")
  private String ctaLink = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("promoCode")
  private String promoCode = null;

    @SerializedName("banner")
    private String banner = null;

    /**
     * Kept as a plain string; nothing here parses it into dates.
     */
    @SerializedName("dates")
    private String dates = null;

    /**
   * Get banner
   * @return banner
  **/
    public String getBanner() { return banner; }

    /**
     * Get ctaLink
     * @return ctaLink
     **/
    public String getCtaLink() { return ctaLink; }

    /**
     * Get ctaText
     * @return ctaText
     **/
    public String getCtaText() { return ctaText; }

    /**
     * Get dates
     * @return dates
     **/
    public String getDates() { return dates; }

    /**
   * Get expirationDate
   * @return expirationDate
  **/
    public Date getExpirationDate() {
        // Returns the stored mutable Date itself, so a caller that changes it changes this item's
        // expiry.
        return expirationDate;
    }

    /**
   * Get messageBody
   * @return messageBody
  **/
    public String getMessageBody() {
    return messageBody;
  }

    /**
   * Get messageId
   * @return messageId
  **/
    public String getMessageId() {
    return messageId;
  }

    /**
   * Get messageImage
   * @return messageImage
  **/
    public String getMessageImage() { return messageImage; }

    /**
   * Get promoCode
   * @return promoCode
  **/
  public String getPromoCode() { return promoCode; }

  /**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

  /**
   * Get subtitle
   * @return subtitle
  **/
  public String getSubtitle() {
    return subtitle;
  }

    /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
