package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT /commerce/baskets/{basketId}/timewanted: either as soon as possible, or the wanted
 * time as "yyyyMMdd HH:mm" in the store's local time.
 */
public class TimeWantedRequest {
  @SerializedName("isAsap")
  private Boolean isAsap = null;

  @SerializedName("timeWanted")
  private String timeWanted = null;

  public Boolean getIsAsap() {
    return isAsap;
  }

  public void setIsAsap(Boolean isAsap) {
    this.isAsap = isAsap;
  }

  public String getTimeWanted() {
    return timeWanted;
  }

  public void setTimeWanted(String timeWanted) {
    this.timeWanted = timeWanted;
  }
}
