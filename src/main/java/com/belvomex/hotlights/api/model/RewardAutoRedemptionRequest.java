/*
 * Builds the auto-redemption toggle from customer, card, reward program and an on/off flag. Each
 * field is set separately, with no validation and no required order.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /rewards/autoredemption: turns automatic redemption of one reward program on or off.
 */
public class RewardAutoRedemptionRequest {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("cardNumber")
  private String cardNumber = null;

  /**
   * The ID is an Integer here, but RewardsResponseAvailableRewardsItem holds it as a BigDecimal.
   * Copying it across needs a conversion such as intValue(), which truncates any fraction.
   */
  @SerializedName("rewardProgramId")
  private Integer rewardProgramId = null;

  /**
   * A boxed Boolean, so null means unset, which is distinct from false. Gson leaves it out by
   * default rather than sending false.
   */
  @SerializedName("autoRedeem")
  private Boolean autoRedeem = null;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public Integer getRewardProgramId() {
    return rewardProgramId;
  }

  public void setRewardProgramId(Integer rewardProgramId) {
    this.rewardProgramId = rewardProgramId;
  }

  public Boolean getAutoRedeem() {
    return autoRedeem;
  }

  public void setAutoRedeem(Boolean autoRedeem) {
    this.autoRedeem = autoRedeem;
  }
}
