/*
 * Extends MenuModelCategoriesItemSubCategoriesItem with a list of product subcategories. Gson
 * fills the inherited fields and this one from the same JSON object.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One subcategory of a v2 menu category, holding named groups of products.
 */
public class V2MenuModelCategoriesItemSubCategoriesItem extends MenuModelCategoriesItemSubCategoriesItem {
  /**
   * Read from the key productSubCategories; it stays null when the key is absent.
   */
  @SerializedName("productSubCategories")
  private List<V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem> productSubCategories = null;

  public List<V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem> getProductSubCategories() {
    return productSubCategories;
  }

  public void setProductSubCategories(List<V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem> productSubCategories) {
    this.productSubCategories = productSubCategories;
  }
}
