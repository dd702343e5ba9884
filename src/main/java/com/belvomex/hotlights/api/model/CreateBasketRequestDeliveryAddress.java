/*
 * Request body for the delivery address of a new basket, filled through setters and written by
 * Gson with the keys in the annotations. Fields start null, and with Gson's default settings unset
 * ones are left out of the JSON.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Delivery address sent when creating a basket; latitude and longitude come from geocoding.
 */
public class CreateBasketRequestDeliveryAddress {
  @SerializedName("streetAddress")
  private String streetAddress = null;

  @SerializedName("building")
  private String building = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  /**
   * Uses the key "zipCode", the same key BasketResponseDeliveryAddress reads.
   */
  @SerializedName("zipCode")
  private String zipCode = null;

  @SerializedName("specialInstructions")
  private String specialInstructions = null;

  /**
   * Latitude and longitude are BigDecimal, so a coordinate such as 40.712776 is written with
   * exactly those digits. Building one with new BigDecimal(40.7) would carry the double's full
   * binary expansion, while BigDecimal.valueOf(40.7) gives 40.7.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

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

  public BigDecimal getLatitude() {
    return latitude;
  }

  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  public BigDecimal getLongitude() {
    return longitude;
  }

  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }
}
