/*
 * Address, gifting flag and opening hours that Gson fills from the matching JSON keys. Each field
 * starts null, so a key absent from the JSON leaves its getter returning null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Restaurant fields shared by BasketResponseRestaurant and OrderResponseRestaurant.
 */
public class BaseRestaurant {
  @SerializedName("streetAddress")
  private String streetAddress = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("zip")
  private String zip = null;

  /**
   * A Boolean object rather than a boolean, so getGiftingOptIn can return null when the key is
   * absent; unboxing that null into a boolean throws a NullPointerException.
   */
  @SerializedName("giftingOptIn")
  private Boolean giftingOptIn = null;

  /**
   * setHours stores the given list itself, not a copy, so later changes to that list show through
   * getHours.
   */
  @SerializedName("hours")
  private List<BasketResponseRestaurantHoursItem> hours = null;

  public String getStreetAddress() {
    return streetAddress;
  }

  public void setStreetAddress(String streetAddress) {
    this.streetAddress = streetAddress;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public Boolean getGiftingOptIn() {
    return giftingOptIn;
  }

  public void setGiftingOptIn(Boolean giftingOptIn) {
    this.giftingOptIn = giftingOptIn;
  }

  public List<BasketResponseRestaurantHoursItem> getHours() {
    return hours;
  }

  public void setHours(List<BasketResponseRestaurantHoursItem> hours) {
    this.hours = hours;
  }
}
