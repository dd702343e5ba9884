package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ProductOptionsModelOptionGroupsItem {
  /**
   * Compare ids with compareTo, not equals: new BigDecimal("5").equals(new BigDecimal("5.0")) is
   * false because the scales differ.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Null when absent, which is not the same as false; pick a default before unboxing.
   */
  @SerializedName("mandatory")
  private Boolean mandatory = null;

  @SerializedName("supportsChoiceQuantities")
  private Boolean supportsChoiceQuantities = null;

  /**
   * The count and quantity limits from here on are Strings, not numbers. Callers parse them, for
   * example Integer.parseInt("2"), and must handle null and text that fails to parse.
   */
  @SerializedName("minSelects")
  private String minSelects = null;

  /**
   * Nothing here checks that minSelects is no greater than maxSelects; both are kept exactly as
   * sent.
   */
  @SerializedName("maxSelects")
  private String maxSelects = null;

  @SerializedName("minChoiceQuantity")
  private String minChoiceQuantity = null;

  @SerializedName("maxChoiceQuantity")
  private String maxChoiceQuantity = null;

  @SerializedName("minAggregateQuantity")
  private String minAggregateQuantity = null;

  @SerializedName("maxAggregateQuantity")
  private String maxAggregateQuantity = null;

  /**
   * Also a String; parsing and any range check are left to the caller.
   */
  @SerializedName("choiceQuantityIncrement")
  private String choiceQuantityIncrement = null;

  /**
   * Null when "options" is absent; the getter returns this list itself, so changes made through it
   * alter this model.
   */
  @SerializedName("options")
  private List<ProductOptionsModelOptionGroupsItemOptionsItem> options = null;

   /**
   * Option group identifier.
   * @return id
  **/
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

   /**
   * Option group description.
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

   /**
   * Indicates whether the option group is mandatory.
   * @return mandatory
  **/
  public Boolean getMandatory() {
    return mandatory;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

   /**
   * Indicates whether the option group supports choice quantities or not.
   * @return supportsChoiceQuantities
  **/
  public Boolean getSupportsChoiceQuantities() {
    return supportsChoiceQuantities;
  }

  public void setSupportsChoiceQuantities(Boolean supportsChoiceQuantities) {
    this.supportsChoiceQuantities = supportsChoiceQuantities;
  }

   /**
   * Minimum number of options that can be selected from the option group.
   * @return minSelects
  **/
  public String getMinSelects() {
    return minSelects;
  }

  public void setMinSelects(String minSelects) {
    this.minSelects = minSelects;
  }

   /**
   * Maximum number of options that can be selected from the option group.
   * @return maxSelects
  **/
  public String getMaxSelects() {
    return maxSelects;
  }

  public void setMaxSelects(String maxSelects) {
    this.maxSelects = maxSelects;
  }

   /**
   * Minimum quantity of an option that can be selected.
   * @return minChoiceQuantity
  **/
  public String getMinChoiceQuantity() {
    return minChoiceQuantity;
  }

  public void setMinChoiceQuantity(String minChoiceQuantity) {
    this.minChoiceQuantity = minChoiceQuantity;
  }

   /**
   * Maximum quantity of an option that can be selected.
   * @return maxChoiceQuantity
  **/

  public String getMaxChoiceQuantity() {
    return maxChoiceQuantity;
  }

  public void setMaxChoiceQuantity(String maxChoiceQuantity) {
    this.maxChoiceQuantity = maxChoiceQuantity;
  }

   /**
   * Minimum aggregate quantity of all options in the option group.
   * @return minAggregateQuantity
  **/

  public String getMinAggregateQuantity() {
    return minAggregateQuantity;
  }

  public void setMinAggregateQuantity(String minAggregateQuantity) {
    this.minAggregateQuantity = minAggregateQuantity;
  }

   /**
   * Maximum aggregate quantity of all options in the option group.
   * @return maxAggregateQuantity
  **/
  public String getMaxAggregateQuantity() {
    return maxAggregateQuantity;
  }

  public void setMaxAggregateQuantity(String maxAggregateQuantity) {
    this.maxAggregateQuantity = maxAggregateQuantity;
  }

   /**
   * Increment to use when increasing or decreasing quantities of an option.
   * @return choiceQuantityIncrement
  **/

  public String getChoiceQuantityIncrement() {
    return choiceQuantityIncrement;
  }

  public void setChoiceQuantityIncrement(String choiceQuantityIncrement) {
    this.choiceQuantityIncrement = choiceQuantityIncrement;
  }

  public List<ProductOptionsModelOptionGroupsItemOptionsItem> getOptions() {
    return options;
  }

  public void setOptions(List<ProductOptionsModelOptionGroupsItemOptionsItem> options) {
    this.options = options;
  }

}
