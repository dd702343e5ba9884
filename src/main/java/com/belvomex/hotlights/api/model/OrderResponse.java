package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * As in BasketResponse, every field may be null on its own. Amounts are carried as sent and never
 * recomputed or cross-checked here.
 */
public class OrderResponse  {
  @SerializedName("id")
  private String id = null;

  @SerializedName("oloId")
  private String oloId = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("statusDescription")
  private String statusDescription = null;

  @SerializedName("subtotal")
  private BigDecimal subtotal = null;

  @SerializedName("deliveryFee")
  private BigDecimal deliveryFee = null;

  @SerializedName("salesTax")
  private BigDecimal salesTax = null;

  /**
   * Compare with compareTo, since BigDecimal.equals also compares scale: 10.5 and 10.50 are
   * unequal under equals.
   */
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

  @SerializedName("deliveryAddress")
  private OrderResponseDeliveryAddress deliveryAddress = null;

  @SerializedName("formattedOrderTime")
  private String formattedOrderTime = null;

  /**
   * Boxed Boolean with no setter that is null when absent. Check it with Boolean.TRUE.equals
   * rather than by unboxing.
   */
  @SerializedName("isEditable")
  private Boolean isEditable = null;

  @SerializedName("products")
  private List<OrderResponseProductsItem> products = null;

  @SerializedName("restaurant")
  private OrderResponseRestaurant restaurant = null;

  /**
   * Null when the order is not a gift.
   */
  @SerializedName("gift")
  private OrderResponseGift gift = null;

  /**
   * Getters hand out Gson's list instance itself, and an absent key gives null instead of an empty
   * list.
   */
  @SerializedName("billingAccounts")
  private List<OrderResponseBillingAccountsItem> billingAccounts = null;

  /**
   * Get billingAccounts
   * @return billingAccounts
  **/
  public List<OrderResponseBillingAccountsItem> getBillingAccounts() {
    return billingAccounts;
  }

   /**
   * Get couponCode
   * @return couponCode
  **/
  public String getCouponCode() {
    return couponCode;
  }

   /**
   * Get couponDiscount
   * @return couponDiscount
  **/
  public BigDecimal getCouponDiscount() {
    return couponDiscount;
  }

   /**
   * Get deliveryAddress
   * @return deliveryAddress
  **/
  public OrderResponseDeliveryAddress getDeliveryAddress() {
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
   * Get firstName
   * @return firstName
  **/
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

   /**
   * Get formattedOrderTime
   * @return formattedOrderTime
  **/
  public String getFormattedOrderTime() {
    return formattedOrderTime;
  }

  /**
   * Get gift
   * @return gift
  **/
  public OrderResponseGift getGift() {
    return gift;
  }

  public void setGift(OrderResponseGift gift) {
    this.gift = gift;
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
   * Get isEditable
   * @return isEditable
  **/
  public Boolean getIsEditable() {
    return isEditable;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

   /**
   * Get oloId
   * @return oloId
  **/
  public String getOloId() {
    return oloId;
  }

  /**
   * Get products
   * @return products
  **/
  public List<OrderResponseProductsItem> getProducts() {
    return products;
  }

  /**
   * Stores the caller's list as is, so later edits to that list show up in this order.
   */
  public void setProducts(List<OrderResponseProductsItem> products) {
    this.products = products;
  }

  /**
   * Get restaurant
   * @return restaurant
  **/
  public OrderResponseRestaurant getRestaurant() {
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
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

   /**
   * Get statusDescription
   * @return statusDescription
  **/
  public String getStatusDescription() {
    return statusDescription;
  }

   /**
   * Get subtotal
   * @return subtotal
  **/
  public BigDecimal getSubtotal() {
    return subtotal;
  }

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

  /**
   * Overwrites total alone; subtotal, tax, tip and fees are not adjusted to match.
   */
  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  /** Rewards the order earned, e.g. one free doughnut. */
  @SerializedName("earnedRewards")
  private List<OrderResponseEarnedRewardsItem> earnedRewards = null;

  /** First line of the store's pickup instructions; null for delivery. */
  @SerializedName("pickupInstructions1")
  private String pickupInstructions1 = null;

  @SerializedName("pickupInstructions2")
  private String pickupInstructions2 = null;

  /** Whether items suggested at checkout were added. */
  @SerializedName("isUpsold")
  private Boolean isUpsold = null;

  public List<OrderResponseEarnedRewardsItem> getEarnedRewards() {
    return earnedRewards;
  }

  public String getPickupInstructions1() {
    return pickupInstructions1;
  }

  public String getPickupInstructions2() {
    return pickupInstructions2;
  }

  public Boolean getIsUpsold() {
    return isUpsold;
  }
}
