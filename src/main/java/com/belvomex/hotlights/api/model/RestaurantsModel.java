/*
 * Top-level wrapper for the restaurant entries under the "restaurants" key; the getter returns
 * that list directly, or null when the key was absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantsModel {
  @SerializedName("restaurants")
  private List<RestaurantsModelRestaurantsItem> restaurants = null;

  public List<RestaurantsModelRestaurantsItem> getRestaurants() {
    return restaurants;
  }

  public void setRestaurants(List<RestaurantsModelRestaurantsItem> restaurants) {
    this.restaurants = restaurants;
  }

}
