package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The restaurant of an order: the shared restaurant fields plus its phone number.
 */
public class OrderResponseRestaurant extends BaseRestaurant {
  @SerializedName("telephone")
  private String telephone = null;

  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
}
