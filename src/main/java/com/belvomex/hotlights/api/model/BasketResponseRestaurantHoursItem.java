/*
 * Gson model for one set of restaurant hours: a type string and the list of day entries under it,
 * with each day held in its own item class. Both fields stay null when their keys are absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketResponseRestaurantHoursItem {
    @SerializedName("type")
    private String type = null;

    @SerializedName("days")
    private List<BasketResponseRestaurantHoursItemDaysItem> days = null;

    public List<BasketResponseRestaurantHoursItemDaysItem> getDays() {
        return days;
    }

    public String getType() {
        return type;
    }

    public void setDays(List<BasketResponseRestaurantHoursItemDaysItem> days) {
        this.days = days;
    }

    public void setType(String type) {
        this.type = type;
    }

}
