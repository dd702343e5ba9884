package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT /commerce/baskets/{basketId}/deliveryaddress: the driver's instructions and the kind
 * of address (Business, Residence, School, Other) for the basket's delivery address.
 */
public class DeliveryAddressRequest {
  @SerializedName("specialInstructions")
  private String specialInstructions = null;

  @SerializedName("addressType")
  private String addressType = null;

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
