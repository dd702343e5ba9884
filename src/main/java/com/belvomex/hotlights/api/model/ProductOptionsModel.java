/*
 * Wraps a product's option groups as Gson reads them from the "optionGroups" key; each group holds
 * its own selection limits and a nested list of options.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductOptionsModel {
  @SerializedName("optionGroups")
  private List<ProductOptionsModelOptionGroupsItem> optionGroups = null;

  public List<ProductOptionsModelOptionGroupsItem> getOptionGroups() {
    return optionGroups;
  }

  public void setOptionGroups(List<ProductOptionsModelOptionGroupsItem> optionGroups) {
    this.optionGroups = optionGroups;
  }
}
