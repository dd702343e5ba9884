/*
 * Describes a basket as Gson parses it from a JSON reply: money amounts, coupon, delivery mode and
 * address, the restaurant, the products, and lists of time slots, fees, rewards and suggested
 * tips. Every field starts as null, so any key missing from the JSON reads back as null rather
 * than as zero or an empty list. Only id, the coupon fields, deliveryMode, products, subtotal and
 * total have setters. The rest are read exactly as parsed.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketResponse  {
  @SerializedName("id")
  private String id = null;

  /**
   * BigDecimal keeps the exact decimal text Gson reads, so a subtotal of 12.50 stays 12.50 with
   * scale 2 instead of becoming a binary double. Compare amounts with compareTo, since equals
   * treats 12.5 and 12.50 as different.
   */
  @SerializedName("subtotal")
  private BigDecimal subtotal = null;

  @SerializedName("deliveryFee")
  private BigDecimal deliveryFee = null;

  @SerializedName("discounts")
  private List<DiscountsItem> discounts = null;

  @SerializedName("salesTax")
  private BigDecimal salesTax = null;

  @SerializedName("total")
  private BigDecimal total = null;

  @SerializedName("tip")
  private BigDecimal tip = null;

  @SerializedName("couponCode")
  private String couponCode = null;

  @SerializedName("couponDiscount")
  private BigDecimal couponDiscount = null;

  @SerializedName("deliveryMode")
  private String deliveryMode = null;

  /**
   * Boxed Boolean, where null means the reply gave no value. Read it with Boolean.TRUE.equals to
   * avoid a NullPointerException on unboxing.
   */
  @SerializedName("allowsTip")
  private Boolean allowsTip = null;

  @SerializedName("deliveryAddress")
  private BasketResponseDeliveryAddress deliveryAddress = null;

  /**
   * Text that arrives already formatted in the reply and is shown as is. The machine-readable time
   * is timeWanted.
   */
  @SerializedName("formattedOrderTime")
  private String formattedOrderTime = null;

  @SerializedName("products")
  private List<BasketResponseProductsItem> products = null;

  @SerializedName("restaurant")
  private BasketResponseRestaurant restaurant = null;

  @SerializedName("wantedTimes")
  private List<BasketResponseWantedTimesItem> wantedTimes = null;

  @SerializedName("fees")
  private List<BasketResponseFeesItem> fees = null;

  @SerializedName("appliedRewards")
  private List<BasketResponseAppliedRewardsItem> appliedRewards = null;

   /**
   * Get allowsTip
   * @return allowsTip
  **/
  public Boolean getAllowsTip() {
    return allowsTip;
  }

  /**
   * Get appliedRewards
   * @return appliedRewards
  **/
  public List<BasketResponseAppliedRewardsItem> getAppliedRewards() {
    return appliedRewards;
  }

   /**
   * Get couponCode
   * @return couponCode
  **/
  public String getCouponCode() {
    return couponCode;
  }

  /**
   * Setting a new coupon code changes neither couponDiscount nor total. Those amounts stay as
   * parsed until they are set separately.
   */
  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

   /**
   * Get couponDiscount
   * @return couponDiscount
  **/
  public BigDecimal getCouponDiscount() {
    return couponDiscount;
  }

  public void setCouponDiscount(BigDecimal couponDiscount) {
    this.couponDiscount = couponDiscount;
  }

   /**
   * Get deliveryAddress
   * @return deliveryAddress
  **/
  public BasketResponseDeliveryAddress getDeliveryAddress() {
    return deliveryAddress;
  }

   /**
   * Get deliveryFee
   * @return deliveryFee
  **/
  public BigDecimal getDeliveryFee() {
    return deliveryFee;
  }

   /**
   * Get deliveryMode
   * @return deliveryMode
  **/
  public String getDeliveryMode() {
    return deliveryMode;
  }

  public void setDeliveryMode(String deliveryMode) {
    this.deliveryMode = deliveryMode;
  }

  /**
   * Get discounts
   * @return discounts
  **/
  public List<DiscountsItem> getDiscounts() {
    // Returns the list this object holds, not a copy, so a caller's changes to it show up here and
    // in later reads.
    return discounts;
  }

  /**
   * Get fees
   * @return fees
  **/
  public List<BasketResponseFeesItem> getFees() {
    return fees;
  }

   /**
   * Get formattedOrderTime
   * @return formattedOrderTime
  **/
  public String getFormattedOrderTime() {
    return formattedOrderTime;
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get products
   * @return products
  **/
  public List<BasketResponseProductsItem> getProducts() {
    return products;
  }

  /**
   * Replaces the whole product list by reference. Subtotal and total are not recalculated.
   */
  public void setProducts(List<BasketResponseProductsItem> products) {
    this.products = products;
  }

  /**
   * Get restaurant
   * @return restaurant
  **/
  public BasketResponseRestaurant getRestaurant() {
    return restaurant;
  }

   /**
   * Get salesTax
   * @return salesTax
  **/
  public BigDecimal getSalesTax() {
    return salesTax;
  }

   /**
   * Get subtotal
   * @return subtotal
  **/
  public BigDecimal getSubtotal() {
    return subtotal;
  }

  /**
   * No arithmetic in this class links subtotal, salesTax, tip, fees and total, so each setter
   * changes only its own field.
   */
  public void setSubtotal(BigDecimal subtotal) {
    this.subtotal = subtotal;
  }

   /**
   * Get tip
   * @return tip
  **/
  public BigDecimal getTip() {
    return tip;
  }

   /**
   * Get total
   * @return total
  **/
  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  /**
   * Get wantedTimes
   * @return wantedTimes
  **/
  public List<BasketResponseWantedTimesItem> getWantedTimes() {
    return wantedTimes;
  }

  /**
   * A BigDecimal, so a store number such as 1042 must be converted with intValue or intValueExact.
   * intValueExact throws if the value has a fractional part.
   */
  @SerializedName("storeNumber")
  private BigDecimal storeNumber = null;

  @SerializedName("isGift")
  private Boolean isGift = null;

  /**
   * The time the order is wanted, "yyyy-MM-dd'T'HH:mm:ss" in the store's time; null for as soon as
   * possible.
   */
  @SerializedName("timeWanted")
  private String timeWanted = null;

  @SerializedName("allowAsap")
  private Boolean allowAsap = null;

  /**
   * The percentage exactly as sent in the reply. This class does not derive tip from it or check
   * that the two agree.
   */
  @SerializedName("tipPercent")
  private BigDecimal tipPercent = null;

  @SerializedName("suggestedTips")
  private List<BasketResponseSuggestedTipsItem> suggestedTips = null;

  public BigDecimal getStoreNumber() {
    return storeNumber;
  }

  public Boolean getIsGift() {
    return isGift;
  }

  public String getTimeWanted() {
    return timeWanted;
  }

  public Boolean getAllowAsap() {
    return allowAsap;
  }

  public BigDecimal getTipPercent() {
    return tipPercent;
  }

  public List<BasketResponseSuggestedTipsItem> getSuggestedTips() {
    return suggestedTips;
  }

}
