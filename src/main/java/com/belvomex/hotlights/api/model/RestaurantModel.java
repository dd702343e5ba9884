/*
 * Carries one restaurant's details as read by Gson: identity and contact text, location,
 * capability flags, availability, and a list of opening-hour entries. Each field maps to the JSON
 * key named in its @SerializedName annotation and starts as null, so any key the JSON omits reads
 * back as null from its getter. The getters and setters only store and return references, with no
 * checks or conversions, so validation belongs to callers. The hours list links to
 * RestaurantModelHoursItem, whose entries in turn hold day items.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RestaurantModel {
  /**
   * BigDecimal keeps the identifier exact whatever size the JSON number has, unlike a long or
   * double.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  /**
   * Kept as text next to the numeric id; the two are separate fields, and nothing here ties one to
   * the other.
   */
  @SerializedName("extRef")
  private String extRef = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("telephone")
  private String telephone = null;

  @SerializedName("streetAddress")
  private String streetAddress = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  /**
   * A String, so a code with leading zeros such as "02108" keeps them; as a number it would become
   * 2108.
   */
  @SerializedName("zip")
  private String zip = null;

  @SerializedName("country")
  private String country = null;

  /**
   * Coordinates use BigDecimal so the digits sent in the JSON, for example 40.7128, are held
   * exactly rather than rounded to a binary double.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

  /**
   * This class does not fix a unit for the offset; it holds whatever number the JSON sends, and a
   * fractional value such as 5.5 is possible because the field is a BigDecimal.
   */
  @SerializedName("utcoffset")
  private BigDecimal utcoffset = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("mobileUrl")
  private String mobileUrl = null;

  /**
   * The capability flags from here on are Boolean wrappers, so each has three states: true, false,
   * or null when the key is absent. Code that writes if (r.getCanPickup()) throws
   * NullPointerException on null; Boolean.TRUE.equals(...) treats null as false.
   */
  @SerializedName("canPickup")
  private Boolean canPickup = null;

  @SerializedName("canDeliver")
  private Boolean canDeliver = null;

  @SerializedName("supportsCurbside")
  private Boolean supportsCurbside = null;

  @SerializedName("supportsDispatch")
  private Boolean supportsDispatch = null;

  @SerializedName("supportsDriveThru")
  private Boolean supportsDriveThru = null;

  @SerializedName("supportsTips")
  private Boolean supportsTips = null;

  @SerializedName("supportsGuestOrdering")
  private Boolean supportsGuestOrdering = null;

  @SerializedName("supportsBasketTransfers")
  private Boolean supportsBasketTransfers = null;

  /**
   * Availability comes as a flag plus a separate message text; the class keeps no rule linking
   * them, so either may be null on its own.
   */
  @SerializedName("isAvailable")
  private Boolean isAvailable = null;

  @SerializedName("availabilityMessage")
  private String availabilityMessage = null;

  @SerializedName("isFullCommerce")
  private Boolean isFullCommerce = null;

  @SerializedName("forceWhitelabel")
  private Boolean forceWhitelabel = null;

  /**
   * Each hours entry has a type string and its own list of day items, making opening hours a
   * two-level list.
   */
  @SerializedName("hours")
  private List<RestaurantModelHoursItem> hours = null;

   /**
   * Restaurant identifier.
   * @return id
  **/
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

   /**
   * Restaurant external reference.
   * @return extRef
  **/
  public String getExtRef() {
    return extRef;
  }

  public void setExtRef(String extRef) {
    this.extRef = extRef;
  }

   /**
   * Restaurant name.
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

   /**
   * Restaurant telephone.
   * @return telephone
  **/
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

   /**
   * Restaurant street address.
   * @return streetAddress
  **/
  public String getStreetAddress() {
    return streetAddress;
  }

  public void setStreetAddress(String streetAddress) {
    this.streetAddress = streetAddress;
  }

   /**
   * Restaurant city
   * @return city
  **/
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

   /**
   * Restaurant state.
   * @return state
  **/
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

   /**
   * Restaurant zip code.
   * @return zip
  **/
  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

   /**
   * Restaurant country.
   * @return country
  **/
  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

   /**
   * Restaurant latitude
   * @return latitude
  **/
  public BigDecimal getLatitude() {
    return latitude;
  }

  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

   /**
   * Restaurant longitude
   * @return longitude
  **/
  public BigDecimal getLongitude() {
    return longitude;
  }

  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

   /**
   * Restaurant's UTC offset.
   * @return utcoffset
  **/
  public BigDecimal getUtcoffset() {
    return utcoffset;
  }

  public void setUtcoffset(BigDecimal utcoffset) {
    this.utcoffset = utcoffset;
  }

   /**
   * Restaurant URL.
   * @return url
  **/
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Holds a second URL string alongside url, with no check that either is well formed.
   */
  public String getMobileUrl() {
    return mobileUrl;
  }

  public void setMobileUrl(String mobileUrl) {
    this.mobileUrl = mobileUrl;
  }

   /**
   * Indicates whether the restaurant allows pickup or not.
   * @return canPickup
  **/
  public Boolean getCanPickup() {
    return canPickup;
  }

  public void setCanPickup(Boolean canPickup) {
    this.canPickup = canPickup;
  }

   /**
   * Indicates whether the restaurant allows delivery or not.
   * @return canDeliver
  **/
  public Boolean getCanDeliver() {
    return canDeliver;
  }

  public void setCanDeliver(Boolean canDeliver) {
    this.canDeliver = canDeliver;
  }

  public Boolean getSupportsCurbside() {
    return supportsCurbside;
  }

  public void setSupportsCurbside(Boolean supportsCurbside) {
    this.supportsCurbside = supportsCurbside;
  }

  public Boolean getSupportsDispatch() {
    return supportsDispatch;
  }

  public void setSupportsDispatch(Boolean supportsDispatch) {
    this.supportsDispatch = supportsDispatch;
  }

  public Boolean getSupportsDriveThru() {
    return supportsDriveThru;
  }

  public void setSupportsDriveThru(Boolean supportsDriveThru) {
    this.supportsDriveThru = supportsDriveThru;
  }

  public Boolean getSupportsTips() {
    return supportsTips;
  }

  public void setSupportsTips(Boolean supportsTips) {
    this.supportsTips = supportsTips;
  }

  public Boolean getSupportsGuestOrdering() {
    return supportsGuestOrdering;
  }

  public void setSupportsGuestOrdering(Boolean supportsGuestOrdering) {
    this.supportsGuestOrdering = supportsGuestOrdering;
  }

  public Boolean getSupportsBasketTransfers() {
    return supportsBasketTransfers;
  }

  public void setSupportsBasketTransfers(Boolean supportsBasketTransfers) {
    this.supportsBasketTransfers = supportsBasketTransfers;
  }

   /**
   * Indicates whether the restaurant is available or not.
   * @return isAvailable
  **/
  public Boolean getIsAvailable() {
    return isAvailable;
  }

  public void setIsAvailable(Boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

   /**
   * Message describing the restaurant's availability.
   * @return availabilityMessage
  **/
  public String getAvailabilityMessage() {
    return availabilityMessage;
  }

  public void setAvailabilityMessage(String availabilityMessage) {
    this.availabilityMessage = availabilityMessage;
  }

  public Boolean getIsFullCommerce() {
    return isFullCommerce;
  }

  public void setIsFullCommerce(Boolean isFullCommerce) {
    this.isFullCommerce = isFullCommerce;
  }

  public Boolean getForceWhitelabel() {
    return forceWhitelabel;
  }

  public void setForceWhitelabel(Boolean forceWhitelabel) {
    this.forceWhitelabel = forceWhitelabel;
  }

  /**
   * Returns the held list itself, so adding or removing items through it changes this model.
   */
  public List<RestaurantModelHoursItem> getHours() {
    return hours;
  }

  /**
   * Stores the given reference without copying; later changes to the caller's list show up here,
   * and passing null clears the hours.
   */
  public void setHours(List<RestaurantModelHoursItem> hours) {
    this.hours = hours;
  }

}
