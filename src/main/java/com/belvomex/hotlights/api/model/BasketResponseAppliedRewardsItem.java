/*
 * Holds one reward applied to a basket, which Gson parses from the keys label and rewardid. The
 * label can be replaced, while the reward id is read-only and null when its key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketResponseAppliedRewardsItem  {
  @SerializedName("label")
  private String label = null;

  @SerializedName("rewardid")
  private BigDecimal rewardid = null;

  /**
   * Get label
   * @return label
  **/
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Get rewardid
   * @return rewardid
  **/
  public BigDecimal getRewardid() {
    return rewardid;
  }

}
