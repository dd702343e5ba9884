/*
 * Holds one choice inside a v2 menu option group as Gson reads it. Key names are fixed by
 * @SerializedName, and null is left wherever a key is absent. The price and calorie fields sit
 * beside flags that say whether they bear on the parent product. No arithmetic is done here, so
 * any total must be computed by the code that reads these objects.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One option of a v2 menu option group.
 */
public class V2MenuItemResponseOptionGroupsItemOptionsItem {
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("cost")
  private BigDecimal cost = null;

  /**
   * isDefault is a boxed Boolean; null means the key was absent, which is not the same as false.
   */
  @SerializedName("isDefault")
  private Boolean isDefault = null;

  /**
   * adjustsParentPrice only flags whether cost bears on the parent product's price; this class
   * never adds cost to anything.
   */
  @SerializedName("adjustsParentPrice")
  private Boolean adjustsParentPrice = null;

  /**
   * Likewise, adjustsParentCalories only flags whether baseCalories and maxCalories bear on the
   * parent's calories; no sum is formed here.
   */
  @SerializedName("adjustsParentCalories")
  private Boolean adjustsParentCalories = null;

  @SerializedName("baseCalories")
  private BigDecimal baseCalories = null;

  @SerializedName("maxCalories")
  private BigDecimal maxCalories = null;

  @SerializedName("nutritionUrl")
  private String nutritionUrl = null;

  /**
   * images may be null when the key is absent, as opposed to an empty list.
   */
  @SerializedName("images")
  private List<ImageItem> images = null;

  @SerializedName("sku")
  private String sku = null;

  /**
   * A boxed Boolean again: true, false, or null when the JSON leaves the key out.
   */
  @SerializedName("isEightySixed")
  private Boolean isEightySixed = null;

  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getCost() {
    return cost;
  }

  public void setCost(BigDecimal cost) {
    this.cost = cost;
  }

  public Boolean getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public Boolean getAdjustsParentPrice() {
    return adjustsParentPrice;
  }

  public void setAdjustsParentPrice(Boolean adjustsParentPrice) {
    this.adjustsParentPrice = adjustsParentPrice;
  }

  public Boolean getAdjustsParentCalories() {
    return adjustsParentCalories;
  }

  public void setAdjustsParentCalories(Boolean adjustsParentCalories) {
    this.adjustsParentCalories = adjustsParentCalories;
  }

  public BigDecimal getBaseCalories() {
    return baseCalories;
  }

  public void setBaseCalories(BigDecimal baseCalories) {
    this.baseCalories = baseCalories;
  }

  public BigDecimal getMaxCalories() {
    return maxCalories;
  }

  public void setMaxCalories(BigDecimal maxCalories) {
    this.maxCalories = maxCalories;
  }

  public String getNutritionUrl() {
    return nutritionUrl;
  }

  public void setNutritionUrl(String nutritionUrl) {
    this.nutritionUrl = nutritionUrl;
  }

  public List<ImageItem> getImages() {
    return images;
  }

  public void setImages(List<ImageItem> images) {
    this.images = images;
  }

  public String getSku() {
    return sku;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public Boolean getIsEightySixed() {
    return isEightySixed;
  }

  public void setIsEightySixed(Boolean isEightySixed) {
    this.isEightySixed = isEightySixed;
  }
}
