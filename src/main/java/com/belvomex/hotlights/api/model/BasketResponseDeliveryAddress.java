/*
 * Holder that Gson fills from a basket's delivery address JSON, with one String field per key;
 * every field starts null, so any key absent from the response reads back as null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery address of a basket, with the customer's instructions and address type.
 */
public class BasketResponseDeliveryAddress {
  @SerializedName("streetAddress")
  private String streetAddress = null;

  @SerializedName("building")
  private String building = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  /**
   * The key here is "zipCode", unlike the "zip" key that BaseRestaurant maps, so the two classes
   * can't share one field mapping.
   */
  @SerializedName("zipCode")
  private String zipCode = null;

  @SerializedName("specialInstructions")
  private String specialInstructions = null;

  /**
   * Every value, addressType included, is kept as a plain string, so nothing checks it against a
   * fixed set of kinds when the JSON is read.
   */
  @SerializedName("addressType")
  private String addressType = null;

  public String getStreetAddress() {
    return streetAddress;
  }

  public void setStreetAddress(String streetAddress) {
    this.streetAddress = streetAddress;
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

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getSpecialInstructions() {
    return specialInstructions;
  }

  public void setSpecialInstructions(String specialInstructions) {
    this.specialInstructions = specialInstructions;
  }

  public String getAddressType() {
    return addressType;
  }

  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }
}
