/*
 * Joins the customer's message subscription with a list of per-shop entries. Either stays null
 * when its key is missing, so an absent list is null, not empty.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of GET /customer/subscriptions: the message subscription and one entry per shop.
 */
public class SubscriptionsResponse {
  /**
   * A nested object, so reading the flag takes two null checks: first this field, then its
   * subscribed Boolean.
   */
  @SerializedName("subscription")
  private SubscriptionsResponseSubscription subscription = null;

  @SerializedName("shopSubscriptions")
  private List<SubscriptionsResponseShopSubscriptionsItem> shopSubscriptions = null;

  public SubscriptionsResponseSubscription getSubscription() {
    return subscription;
  }

  public void setSubscription(SubscriptionsResponseSubscription subscription) {
    this.subscription = subscription;
  }

  public List<SubscriptionsResponseShopSubscriptionsItem> getShopSubscriptions() {
    return shopSubscriptions;
  }

  public void setShopSubscriptions(List<SubscriptionsResponseShopSubscriptionsItem> shopSubscriptions) {
    this.shopSubscriptions = shopSubscriptions;
  }
}
