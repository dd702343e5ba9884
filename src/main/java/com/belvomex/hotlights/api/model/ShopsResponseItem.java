/*
 * Describes one shop as the shop calls return it: identity, address, phone and fax, position,
 * closed state, several sets of hours, distance and status flags. Gson fills the fields and leaves
 * any missing key null, so every getter, including the Boolean flags and the hour lists, can
 * return null. It implements Serializable for Java serialization. Its fields are strings, boxed
 * numbers, Booleans and lists of HoursItem, which is itself Serializable, and Gson builds those
 * lists as ArrayList, which also serializes.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One shop in ShopsResponse; models.Shop extends it, so it stays open and Serializable.
 */
public class ShopsResponseItem implements Serializable {
  /**
   * A fixed version for Java serialization. Adding a field keeps old serialized data readable
   * while this number stays the same. Changing the number makes earlier stored instances fail to
   * read with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integers compare by identity under ==, which can hold for 100 through the Integer cache
   * yet fail for 1000. Compare shop and site IDs with equals().
   */
  @SerializedName("siteId")
  private Integer siteId = null;

  @SerializedName("shopId")
  private Integer shopId = null;

  @SerializedName("shopName")
  private String shopName = null;

  @SerializedName("shopUrl")
  private String shopUrl = null;

  @SerializedName("address1")
  private String address1 = null;

  @SerializedName("address2")
  private String address2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("zipCode")
  private String zipCode = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  @SerializedName("faxNumber")
  private String faxNumber = null;

  /**
   * Latitude and longitude need doubleValue() before any floating-point distance math, and either
   * may be null when its key is absent.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

  /**
   * Null when absent, which states neither open nor closed. Unboxing it in a plain if test throws
   * NullPointerException.
   */
  @SerializedName("isClosed")
  private Boolean isClosed = null;

  /**
   * There are three free-text hour summaries: general, dine-in and drive-thru. Delivery and
   * hot-light hours exist only as lists.
   */
  @SerializedName("hoursDescription")
  private String hoursDescription = null;

  @SerializedName("hoursDescriptionDineIn")
  private String hoursDescriptionDineIn = null;

  @SerializedName("hoursDescriptionDriveThru")
  private String hoursDescriptionDriveThru = null;

  /**
   * Each list holds day-range and hours pairs as HoursItem. The four full lists cover dine-in,
   * drive-thru, delivery and hot light.
   */
  @SerializedName("hoursDineIn")
  private List<HoursItem> hoursDineIn = null;

  @SerializedName("hoursDriveThru")
  private List<HoursItem> hoursDriveThru = null;

  @SerializedName("hoursDelivery")
  private List<HoursItem> hoursDelivery = null;

  @SerializedName("hoursHotlight")
  private List<HoursItem> hoursHotlight = null;

  /**
   * The four short lists match the full ones channel for channel. Nothing here keeps a short list
   * in step with its full list, so each is read as sent.
   */
  @SerializedName("shortHoursDineIn")
  private List<HoursItem> shortHoursDineIn = null;

  @SerializedName("shortHoursDriveThru")
  private List<HoursItem> shortHoursDriveThru = null;

  @SerializedName("shortHoursDelivery")
  private List<HoursItem> shortHoursDelivery = null;

  @SerializedName("shortHoursHotlight")
  private List<HoursItem> shortHoursHotlight = null;

  /**
   * No unit or reference point is stored with the distance. It holds whatever the response sent,
   * or null when the key is absent.
   */
  @SerializedName("distance")
  private BigDecimal distance = null;

  /**
   * hotLightOn, excludeFromPromo and hasFullEComm are boxed as well. Treat null as unknown rather
   * than false, or test them with Boolean.TRUE.equals.
   */
  @SerializedName("hotLightOn")
  private Boolean hotLightOn = null;

  @SerializedName("excludeFromPromo")
  private Boolean excludeFromPromo = null;

  @SerializedName("hasFullEComm")
  private Boolean hasFullEComm = null;

  /**
   * Status is free text, and this class defines no fixed set of values for it.
   */
  @SerializedName("status")
  private String status = null;

  /**
   * The accessors are plain pass-throughs. A setter stores the reference it is given, so a list
   * passed in stays shared with the caller, and the caller's later changes show here.
   */
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public Integer getShopId() {
    return shopId;
  }

  public void setShopId(Integer shopId) {
    this.shopId = shopId;
  }

  public String getShopName() {
    return shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public String getShopUrl() {
    return shopUrl;
  }

  public void setShopUrl(String shopUrl) {
    this.shopUrl = shopUrl;
  }

  public String getAddress1() {
    return address1;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public String getAddress2() {
    return address2;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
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

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getFaxNumber() {
    return faxNumber;
  }

  public void setFaxNumber(String faxNumber) {
    this.faxNumber = faxNumber;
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

  public Boolean getIsClosed() {
    return isClosed;
  }

  public void setIsClosed(Boolean isClosed) {
    this.isClosed = isClosed;
  }

  public String getHoursDescription() {
    return hoursDescription;
  }

  public void setHoursDescription(String hoursDescription) {
    this.hoursDescription = hoursDescription;
  }

  public String getHoursDescriptionDineIn() {
    return hoursDescriptionDineIn;
  }

  public void setHoursDescriptionDineIn(String hoursDescriptionDineIn) {
    this.hoursDescriptionDineIn = hoursDescriptionDineIn;
  }

  public String getHoursDescriptionDriveThru() {
    return hoursDescriptionDriveThru;
  }

  public void setHoursDescriptionDriveThru(String hoursDescriptionDriveThru) {
    this.hoursDescriptionDriveThru = hoursDescriptionDriveThru;
  }

  public List<HoursItem> getHoursDineIn() {
    return hoursDineIn;
  }

  /**
   * Hour lists are shared the same way. A getter returns the stored list itself, so adding to it
   * changes this shop's hours.
   */
  public void setHoursDineIn(List<HoursItem> hoursDineIn) {
    this.hoursDineIn = hoursDineIn;
  }

  public List<HoursItem> getHoursDriveThru() {
    return hoursDriveThru;
  }

  public void setHoursDriveThru(List<HoursItem> hoursDriveThru) {
    this.hoursDriveThru = hoursDriveThru;
  }

  public List<HoursItem> getHoursDelivery() {
    return hoursDelivery;
  }

  public void setHoursDelivery(List<HoursItem> hoursDelivery) {
    this.hoursDelivery = hoursDelivery;
  }

  public List<HoursItem> getHoursHotlight() {
    return hoursHotlight;
  }

  public void setHoursHotlight(List<HoursItem> hoursHotlight) {
    this.hoursHotlight = hoursHotlight;
  }

  public List<HoursItem> getShortHoursDineIn() {
    return shortHoursDineIn;
  }

  public void setShortHoursDineIn(List<HoursItem> shortHoursDineIn) {
    this.shortHoursDineIn = shortHoursDineIn;
  }

  public List<HoursItem> getShortHoursDriveThru() {
    return shortHoursDriveThru;
  }

  public void setShortHoursDriveThru(List<HoursItem> shortHoursDriveThru) {
    this.shortHoursDriveThru = shortHoursDriveThru;
  }

  public List<HoursItem> getShortHoursDelivery() {
    return shortHoursDelivery;
  }

  public void setShortHoursDelivery(List<HoursItem> shortHoursDelivery) {
    this.shortHoursDelivery = shortHoursDelivery;
  }

  public List<HoursItem> getShortHoursHotlight() {
    return shortHoursHotlight;
  }

  public void setShortHoursHotlight(List<HoursItem> shortHoursHotlight) {
    this.shortHoursHotlight = shortHoursHotlight;
  }

  public BigDecimal getDistance() {
    return distance;
  }

  public void setDistance(BigDecimal distance) {
    this.distance = distance;
  }

  public Boolean getHotLightOn() {
    return hotLightOn;
  }

  public void setHotLightOn(Boolean hotLightOn) {
    this.hotLightOn = hotLightOn;
  }

  public Boolean getExcludeFromPromo() {
    return excludeFromPromo;
  }

  public void setExcludeFromPromo(Boolean excludeFromPromo) {
    this.excludeFromPromo = excludeFromPromo;
  }

  public Boolean getHasFullEComm() {
    return hasFullEComm;
  }

  public void setHasFullEComm(Boolean hasFullEComm) {
    this.hasFullEComm = hasFullEComm;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
