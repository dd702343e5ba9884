/*
 * Holds one group of order times under a label, as Gson parses it. orderTimes is a list of strings
 * exactly as sent, returned without copying, and null when its key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketResponseWantedTimesItem  {
  @SerializedName("timeLabel")
  private String timeLabel = null;

  @SerializedName("orderTimes")
  private List<String> orderTimes = null;

  /**
   * Get orderTimes
   * @return orderTimes
  **/
  public List<String> getOrderTimes() {
    return orderTimes;
  }

  /**
   * Get timeLabel
   * @return timeLabel
  **/
  public String getTimeLabel() {
    return timeLabel;
  }

}
