/*
 * Request body for creating a basket, filled through setters and serialized by Gson under the
 * @SerializedName keys. Gson's default settings skip null fields, so only the values that were set
 * appear in the JSON.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CreateBasketRequest {
  @SerializedName("basketType")
  private String basketType = null;

  /**
   * The class requires neither customerId nor guestId, and it does not stop both from being set.
   */
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("guestId")
  private String guestId = null;

  @SerializedName("deliveryMode")
  private String deliveryMode = null;

  /**
   * Serialized as a JSON number that keeps BigDecimal's scale, so 12 is written as 12 and 12.0 as
   * 12.0.
   */
  @SerializedName("storeNumber")
  private BigDecimal storeNumber = null;

  /**
   * A nested address object; leaving it null drops the whole key.
   */
  @SerializedName("deliveryAddress")
  private CreateBasketRequestDeliveryAddress deliveryAddress = null;

  @SerializedName("isGift")
  private Boolean isGift = null;

  public String getBasketType() {
    return basketType;
  }

  public String getCustomerId() {
    return customerId;
  }

  public CreateBasketRequestDeliveryAddress getDeliveryAddress() {
    return deliveryAddress;
  }

  public String getDeliveryMode() {
    return deliveryMode;
  }

  public String getGuestId() {
    return guestId;
  }

  public Boolean getIsGift() {
    return isGift;
  }

  public BigDecimal getStoreNumber() {
    return storeNumber;
  }
  public void setBasketType(String basketType) {
    this.basketType = basketType;
  };
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  };
  public void setDeliveryAddress(CreateBasketRequestDeliveryAddress deliveryAddress) {
    this.deliveryAddress = deliveryAddress;
  };
  public void setDeliveryMode(String deliveryMode) {
    this.deliveryMode = deliveryMode;
  };
  public void setGuestId(String guestId) {
    this.guestId = guestId;
  };
  public void setIsGift(Boolean isGift) {
    this.isGift = isGift;
  };
  public void setStoreNumber(BigDecimal storeNumber) {
    this.storeNumber = storeNumber;
  };
}
