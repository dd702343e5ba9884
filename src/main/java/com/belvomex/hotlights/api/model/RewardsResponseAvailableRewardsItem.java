/*
 * Describes one available reward. Its fields cover its kind (typeId, typeText), card texts (three
 * titles and a subtitle), amounts (credit, threshold, numberRewards), an expiration text, popup
 * texts, and its program ID and auto-redeem flag. Gson fills every field and leaves any absent key
 * null. The setters replace single values in place. Numbers are held as BigDecimal so a value such
 * as 2.50 keeps its exact digits.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One available reward in RewardsResponse, with the texts its card and popup show.
 */
public class RewardsResponseAvailableRewardsItem {
  /**
   * BigDecimal.equals compares scale as well as value, so 1 and 1.0 differ under equals but match
   * under compareTo. Use compareTo when testing a type ID.
   */
  @SerializedName("typeId")
  private BigDecimal typeId = null;

  @SerializedName("typeText")
  private String typeText = null;

  @SerializedName("title1")
  private String title1 = null;

  @SerializedName("title2")
  private String title2 = null;

  @SerializedName("title3")
  private String title3 = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  /**
   * Credit and threshold are kept exactly as sent. Nothing here relates one to the other or checks
   * their sign.
   */
  @SerializedName("credit")
  private BigDecimal credit = null;

  @SerializedName("threshold")
  private BigDecimal threshold = null;

  /**
   * Kept as the server's text with no date parsing here, so its format is whatever the response
   * holds.
   */
  @SerializedName("expiration")
  private String expiration = null;

  /**
   * A count held as BigDecimal, so intValue() on it truncates any fraction and wraps values beyond
   * the int range.
   */
  @SerializedName("numberRewards")
  private BigDecimal numberRewards = null;

  @SerializedName("popupTitle")
  private String popupTitle = null;

  @SerializedName("popupSubtitle")
  private String popupSubtitle = null;

  @SerializedName("popupReminder")
  private String popupReminder = null;

  /**
   * The same program ID that RewardAutoRedemptionRequest sends as an Integer.
   */
  @SerializedName("rewardProgramId")
  private BigDecimal rewardProgramId = null;

  /**
   * Null when the key is missing. Boolean.TRUE.equals(getAutoRedeem()) avoids the
   * NullPointerException that unboxing it in a plain if test would throw.
   */
  @SerializedName("autoRedeem")
  private Boolean autoRedeem = null;

  public BigDecimal getTypeId() {
    return typeId;
  }

  public void setTypeId(BigDecimal typeId) {
    this.typeId = typeId;
  }

  public String getTypeText() {
    return typeText;
  }

  public void setTypeText(String typeText) {
    this.typeText = typeText;
  }

  public String getTitle1() {
    return title1;
  }

  public void setTitle1(String title1) {
    this.title1 = title1;
  }

  public String getTitle2() {
    return title2;
  }

  public void setTitle2(String title2) {
    this.title2 = title2;
  }

  public String getTitle3() {
    return title3;
  }

  public void setTitle3(String title3) {
    this.title3 = title3;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public BigDecimal getCredit() {
    return credit;
  }

  public void setCredit(BigDecimal credit) {
    this.credit = credit;
  }

  public BigDecimal getThreshold() {
    return threshold;
  }

  public void setThreshold(BigDecimal threshold) {
    this.threshold = threshold;
  }

  public String getExpiration() {
    return expiration;
  }

  public void setExpiration(String expiration) {
    this.expiration = expiration;
  }

  public BigDecimal getNumberRewards() {
    return numberRewards;
  }

  public void setNumberRewards(BigDecimal numberRewards) {
    this.numberRewards = numberRewards;
  }

  public String getPopupTitle() {
    return popupTitle;
  }

  public void setPopupTitle(String popupTitle) {
    this.popupTitle = popupTitle;
  }

  public String getPopupSubtitle() {
    return popupSubtitle;
  }

  public void setPopupSubtitle(String popupSubtitle) {
    this.popupSubtitle = popupSubtitle;
  }

  public String getPopupReminder() {
    return popupReminder;
  }

  public void setPopupReminder(String popupReminder) {
    this.popupReminder = popupReminder;
  }

  public BigDecimal getRewardProgramId() {
    return rewardProgramId;
  }

  public void setRewardProgramId(BigDecimal rewardProgramId) {
    this.rewardProgramId = rewardProgramId;
  }

  public Boolean getAutoRedeem() {
    return autoRedeem;
  }

  public void setAutoRedeem(Boolean autoRedeem) {
    this.autoRedeem = autoRedeem;
  }
}
