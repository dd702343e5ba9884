package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of GET /commerce/content/orderstart: a title and an HTML body for the order start pop-up.
 */
public class TitleContentResponse {
  @SerializedName("title")
  private String title = null;

  @SerializedName("content")
  private String content = null;

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }
}
