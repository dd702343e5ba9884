/*
 * Groups opening-hour days under a type string; Gson fills type from "type" and days from "days",
 * and either stays null when its key is missing.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantModelHoursItem {
  @SerializedName("type")
  private String type = null;

  @SerializedName("days")
  private List<RestaurantModelHoursItemDaysItem> days = null;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public List<RestaurantModelHoursItemDaysItem> getDays() {
    return days;
  }

  public void setDays(List<RestaurantModelHoursItemDaysItem> days) {
    this.days = days;
  }

}
