/*
 * Pairs a summary text with the list of rewards the customer can use. Either one stays null when
 * its key is missing, so an absent list is null rather than empty.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of GET /rewards/available: a summary line and the rewards the customer can use.
 */
public class RewardsResponse {
  @SerializedName("summaryText")
  private String summaryText = null;

  /**
   * Each entry carries its own rewardProgramId and autoRedeem, the same two values that
   * RewardAutoRedemptionRequest sends.
   */
  @SerializedName("availableRewards")
  private List<RewardsResponseAvailableRewardsItem> availableRewards = null;

  public String getSummaryText() {
    return summaryText;
  }

  public void setSummaryText(String summaryText) {
    this.summaryText = summaryText;
  }

  public List<RewardsResponseAvailableRewardsItem> getAvailableRewards() {
    return availableRewards;
  }

  public void setAvailableRewards(List<RewardsResponseAvailableRewardsItem> availableRewards) {
    this.availableRewards = availableRewards;
  }
}
