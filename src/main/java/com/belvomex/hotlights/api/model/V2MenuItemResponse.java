/*
 * Holds one product of the v2 menu as Gson reads it from JSON. Each field takes the value of the
 * key named in its @SerializedName, and a key absent from the JSON leaves its field null. Numbers
 * arrive as BigDecimal, so ids, costs and calorie counts keep the exact decimals the JSON gives. A
 * product nests its option groups, each with its options. It may also nest a second product of
 * this same type as its related dozen, so the structure can recurse.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One menu product of the v2 menu, with its option groups and the related dozen, if any.
 */
public class V2MenuItemResponse {
  /**
   * id is a BigDecimal, not an int. Compare ids with compareTo, because equals also compares
   * scale, so 5 and 5.0 are not equal.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("webCategory")
  private String webCategory = null;

  @SerializedName("webSubcategory")
  private String webSubcategory = null;

  /**
   * To compare maximumQuantity with an int count, use
   * BigDecimal.valueOf(count).compareTo(maximumQuantity), since the value is never narrowed here.
   */
  @SerializedName("maximumQuantity")
  private BigDecimal maximumQuantity = null;

  /**
   * cost keeps the JSON's decimals exactly; for example, 1.99 stays 1.99 rather than becoming the
   * nearest double.
   */
  @SerializedName("cost")
  private BigDecimal cost = null;

  /**
   * baseCalories and maxCalories are read independently; nothing here checks that the base is at
   * most the max.
   */
  @SerializedName("baseCalories")
  private BigDecimal baseCalories = null;

  @SerializedName("maxCalories")
  private BigDecimal maxCalories = null;

  @SerializedName("nutritionUrl")
  private String nutritionUrl = null;

  /**
   * images is null, not an empty list, when the key is missing, so check for null before
   * iterating.
   */
  @SerializedName("images")
  private List<ImageItem> images = null;

  @SerializedName("sku")
  private String sku = null;

  /**
   * relatedDozen has this same type, so it can carry its own option groups and even its own
   * relatedDozen. relatedDozenSku is a separate field, and nothing here keeps it equal to
   * relatedDozen's sku.
   */
  @SerializedName("relatedDozen")
  private V2MenuItemResponse relatedDozen = null;

  @SerializedName("relatedDozenSku")
  private String relatedDozenSku = null;

  /**
   * isEightySixed is a boxed Boolean with three states: true, false, or null when the key is
   * absent.
   */
  @SerializedName("isEightySixed")
  private Boolean isEightySixed = null;

  /**
   * optionGroups keeps the JSON order of the groups and is null when the key is absent.
   */
  @SerializedName("optionGroups")
  private List<V2MenuItemResponseOptionGroupsItem> optionGroups = null;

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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getWebCategory() {
    return webCategory;
  }

  public void setWebCategory(String webCategory) {
    this.webCategory = webCategory;
  }

  public String getWebSubcategory() {
    return webSubcategory;
  }

  public void setWebSubcategory(String webSubcategory) {
    this.webSubcategory = webSubcategory;
  }

  public BigDecimal getMaximumQuantity() {
    return maximumQuantity;
  }

  public void setMaximumQuantity(BigDecimal maximumQuantity) {
    this.maximumQuantity = maximumQuantity;
  }

  public BigDecimal getCost() {
    return cost;
  }

  public void setCost(BigDecimal cost) {
    this.cost = cost;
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

  public V2MenuItemResponse getRelatedDozen() {
    return relatedDozen;
  }

  public void setRelatedDozen(V2MenuItemResponse relatedDozen) {
    this.relatedDozen = relatedDozen;
  }

  public String getRelatedDozenSku() {
    return relatedDozenSku;
  }

  public void setRelatedDozenSku(String relatedDozenSku) {
    this.relatedDozenSku = relatedDozenSku;
  }

  /**
   * Unboxing this into a boolean throws NullPointerException when the key was absent.
   * Boolean.TRUE.equals(getIsEightySixed()) treats null as false.
   */
  public Boolean getIsEightySixed() {
    return isEightySixed;
  }

  public void setIsEightySixed(Boolean isEightySixed) {
    this.isEightySixed = isEightySixed;
  }

  public List<V2MenuItemResponseOptionGroupsItem> getOptionGroups() {
    return optionGroups;
  }

  public void setOptionGroups(List<V2MenuItemResponseOptionGroupsItem> optionGroups) {
    this.optionGroups = optionGroups;
  }
}
