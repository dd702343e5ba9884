/*
 * The name and image address of one gift-wrap image, read by Gson from the "name" and "url" keys;
 * each stays null when its key is missing.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a gift-wrap option, named by perspective (e.g. "Half").
 */
public class BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItemImagesItem {
  @SerializedName("name")
  private String name = null;

  @SerializedName("url")
  private String url = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
