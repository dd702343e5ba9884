/*
 * Describes one selectable option inside an option group, filled by Gson from the JSON keys named
 * in the @SerializedName annotations. Every field starts as null and stays null when its key is
 * missing, so callers must check the Boolean flags for null before unboxing them. The identifier
 * and cost are BigDecimal so JSON numbers keep their exact decimal digits, while the calorie
 * values are kept as strings.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ProductOptionsModelOptionGroupsItemOptionsItem {
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Kept as BigDecimal so a value such as 0.10 is held exactly rather than rounded, as a double
   * could be.
   */
  @SerializedName("cost")
  private BigDecimal cost = null;

  @SerializedName("isDefault")
  private Boolean isDefault = null;

  /**
   * Stored as text, not a number; a caller that adds calories has to parse it and handle null or
   * non-numeric text.
   */
  @SerializedName("baseCalories")
  private String baseCalories = null;

  @SerializedName("maxCalories")
  private String maxCalories = null;

  @SerializedName("caloriesSeparator")
  private String caloriesSeparator = null;

  /**
   * A Boolean wrapper rather than boolean, so null means the JSON did not say; unboxing it
   * directly in an if throws NullPointerException.
   */
  @SerializedName("adjustsParentPrice")
  private Boolean adjustsParentPrice = null;

  @SerializedName("adjustsParentCalories")
  private Boolean adjustsParentCalories = null;

  @SerializedName("isEightySixed")
  private Boolean isEightySixed = null;

   /**
   * Option identifier.
   * @return id
  **/
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

   /**
   * Option name.
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

   /**
   * Option's cost.
   * @return cost
  **/
  public BigDecimal getCost() {
    return cost;
  }

  public void setCost(BigDecimal cost) {
    this.cost = cost;
  }

   /**
   * Indicates if the option is selected by default.
   * @return isDefault
  **/
  public Boolean getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

   /**
   * Base calorie value of the option.
   * @return baseCalories
  **/
  public String getBaseCalories() {
    return baseCalories;
  }

  public void setBaseCalories(String baseCalories) {
    this.baseCalories = baseCalories;
  }

  public String getMaxCalories() {
    return maxCalories;
  }

  public void setMaxCalories(String maxCalories) {
    this.maxCalories = maxCalories;
  }

  public String getCaloriesSeparator() {
    return caloriesSeparator;
  }

  public void setCaloriesSeparator(String caloriesSeparator) {
    this.caloriesSeparator = caloriesSeparator;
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

  public Boolean getIsEightySixed() {
    return isEightySixed;
  }

  public void setIsEightySixed(Boolean isEightySixed) {
    this.isEightySixed = isEightySixed;
  }

}
