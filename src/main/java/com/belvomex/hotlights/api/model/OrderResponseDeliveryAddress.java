/*
 * Holds an order's delivery address as Gson fills it from a response. A field whose key is missing
 * stays null, and the accessors read and write the values with no checks or formatting.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery address of an order; the server spells streetaddress and zipcode in lower case.
 */
public class OrderResponseDeliveryAddress {
  /**
   * The annotation fixes the lower-case key, so renaming this field to streetAddress without it
   * would make Gson look for that spelling and leave the value null.
   */
  @SerializedName("streetaddress")
  private String streetaddress = null;

  @SerializedName("building")
  private String building = null;

  @SerializedName("city")
  private String city = null;

  /**
   * Same rule as above: the key is "zipcode", not "zipCode" as in ShopsResponseItem.
   */
  @SerializedName("zipcode")
  private String zipcode = null;

  public String getStreetaddress() {
    return streetaddress;
  }

  public void setStreetaddress(String streetaddress) {
    this.streetaddress = streetaddress;
  }

  public String getBuilding() {
    return building;
  }

  public void setBuilding(String building) {
    this.building = building;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getZipcode() {
    return zipcode;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }
}
