package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One product image, named by perspective (e.g. "Half" or "Top").
 */
public class ImageItem {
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
