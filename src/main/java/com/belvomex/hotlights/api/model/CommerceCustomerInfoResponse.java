/*
 * Gson fills this from the customer info JSON and nests the last delivery address as a
 * BasketResponseDeliveryAddress; each part stays null when its key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Result of GET /commerce/customers/{customerId}/info: where the customer last ordered.
 */
public class CommerceCustomerInfoResponse {
  @SerializedName("lastDeliveryAddress")
  private BasketResponseDeliveryAddress lastDeliveryAddress = null;

  /**
   * The store number is read as a BigDecimal, so a value such as 1042 keeps its exact digits; null
   * means the key was absent.
   */
  @SerializedName("lastPickupStoreNumber")
  private BigDecimal lastPickupStoreNumber = null;

  public BasketResponseDeliveryAddress getLastDeliveryAddress() {
    return lastDeliveryAddress;
  }

  public void setLastDeliveryAddress(BasketResponseDeliveryAddress lastDeliveryAddress) {
    this.lastDeliveryAddress = lastDeliveryAddress;
  }

  public BigDecimal getLastPickupStoreNumber() {
    return lastPickupStoreNumber;
  }

  public void setLastPickupStoreNumber(BigDecimal lastPickupStoreNumber) {
    this.lastPickupStoreNumber = lastPickupStoreNumber;
  }
}
