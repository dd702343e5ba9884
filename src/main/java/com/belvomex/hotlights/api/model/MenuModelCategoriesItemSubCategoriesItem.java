package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One subcategory of a menu category, shown as a card with its image.
 */
public class MenuModelCategoriesItemSubCategoriesItem {
  @SerializedName("name")
  private String name = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
