/*
 * Wraps the recent-orders list under the "orders" key. The list is null rather than empty when the
 * key is missing, so callers check for null before iterating.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of GET /commerce/customers/{customerId}/recent.
 */
public class OrdersResponse {
  @SerializedName("orders")
  private List<OrderResponse> orders = null;

  public List<OrderResponse> getOrders() {
    return orders;
  }

  public void setOrders(List<OrderResponse> orders) {
    this.orders = orders;
  }
}
