/*
 * Holds one option group of a v2 menu product, read by Gson from the keys named in
 * @SerializedName, with the group's choices as a nested list. Any field missing from the JSON
 * stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One option group of a v2 menu product; mandatory groups decide the product's size.
 */
public class V2MenuItemResponseOptionGroupsItem {
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("description")
  private String description = null;

  /**
   * mandatory is a boxed Boolean that is null, not false, when the key is absent, so unboxing it
   * directly can throw.
   */
  @SerializedName("mandatory")
  private Boolean mandatory = null;

  /**
   * options keeps the JSON order of the group's choices and is null when the key is absent.
   */
  @SerializedName("options")
  private List<V2MenuItemResponseOptionGroupsItemOptionsItem> options = null;

  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Boolean getMandatory() {
    return mandatory;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public List<V2MenuItemResponseOptionGroupsItemOptionsItem> getOptions() {
    return options;
  }

  public void setOptions(List<V2MenuItemResponseOptionGroupsItemOptionsItem> options) {
    this.options = options;
  }
}
