/*
 * The top level of the upsell reply: Gson fills groups from the "groups" array, and groups stays
 * null when that key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketUpsellResponse {
  @SerializedName("groups")
  private List<BasketUpsellResponseGroupsItem> groups = null;

  public List<BasketUpsellResponseGroupsItem> getGroups() {
    return groups;
  }
  public void setGroups(List<BasketUpsellResponseGroupsItem> groups) {
    this.groups = groups;
  };
}
