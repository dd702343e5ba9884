package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of GET /images: one named image with its alternative text.
 */
public class ImageResponse {
  @SerializedName("url")
  private String url = null;

  @SerializedName("altText")
  private String altText = null;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getAltText() {
    return altText;
  }

  public void setAltText(String altText) {
    this.altText = altText;
  }
}
