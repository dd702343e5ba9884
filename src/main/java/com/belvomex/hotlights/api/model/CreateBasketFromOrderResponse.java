/*
 * Holds a decoded BasketResponse and an errorMessage string. Both are plain nullable fields, and
 * nothing here makes them mutually exclusive, so callers check each one.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class CreateBasketFromOrderResponse {
  @SerializedName("basket")
  private BasketResponse basket = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  public BasketResponse getBasket() {
    return basket;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
  public void setBasket(BasketResponse basket) {
    this.basket = basket;
  };
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  };
}
