/*
 * Wraps the single subscribed flag. Null means the key was absent, and a plain if test on it would
 * unbox into a NullPointerException.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's message (push) subscription inside SubscriptionsResponse.
 */
public class SubscriptionsResponseSubscription {
  @SerializedName("subscribed")
  private Boolean subscribed = null;

  public Boolean getSubscribed() {
    return subscribed;
  }

  public void setSubscribed(Boolean subscribed) {
    this.subscribed = subscribed;
  }
}
