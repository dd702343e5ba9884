/*
 * Describes one product line of a basket as Gson parses it: ids, name, category, quantity, costs,
 * special instructions, the chosen options in flat and grouped form, images, and the added-item
 * flag and count. Every field defaults to null when its key is absent. Some fields, such as
 * quantity and choices, have setters, while totalCost has only a getter.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketResponseProductsItem  {
  /**
   * Both id and productId are BigDecimal. Convert them with intValueExact, which throws if the
   * value has a fractional part or does not fit in an int.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("productId")
  private BigDecimal productId = null;

  @SerializedName("category")
  private String category = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("quantity")
  private BigDecimal quantity = null;

  @SerializedName("baseCost")
  private BigDecimal baseCost = null;

  /**
   * Read exactly as parsed. setQuantity does not recompute it, so after quantity changes from 1 to
   * 2 the cost still shows the one-item amount until a new reply is parsed.
   */
  @SerializedName("totalCost")
  private BigDecimal totalCost = null;

  @SerializedName("specialInstructions")
  private String specialInstructions = null;

  /**
   * The choices and groupedChoices lists arrive separately from the reply. setChoices replaces
   * only the flat list and leaves groupedChoices untouched.
   */
  @SerializedName("choices")
  private List<BasketResponseProductsItemChoicesItem> choices = null;

  @SerializedName("groupedChoices")
  private List<BasketResponseProductsItemGroupedChoicesItem> groupedChoices = null;

  @SerializedName("images")
  private List<ImageItem> images = null;

  /**
   * Boxed Boolean that is null when its key is absent, so test it with Boolean.TRUE.equals.
   */
  @SerializedName("isLatestAdded")
  private Boolean isLatestAdded = null;

  @SerializedName("addedQuantity")
  private BigDecimal addedQuantity = null;

  public BigDecimal getAddedQuantity() {
    return addedQuantity;
  }

  /**
   * Get category
   * @return category
  **/
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * Get choices
   * @return choices
  **/
  public List<BasketResponseProductsItemChoicesItem> getChoices() {
    return choices;
  }

  public void setChoices(List<BasketResponseProductsItemChoicesItem> choices) {
    this.choices = choices;
  }

  /**
   * Get groupedChoices
   * @return groupedChoices
  **/
  public List<BasketResponseProductsItemGroupedChoicesItem> getGroupedChoices() {
    return groupedChoices;
  }

  /**
   * Get id
   * @return id
  **/
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  /**
   * Get images
   * @return images
  **/
  public List<ImageItem> getImages() {
    return images;
  }

  public void setImages(List<ImageItem> images) {
    this.images = images;
  }

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get productId
   * @return productId
  **/
  public BigDecimal getProductId() {
    return productId;
  }

  /**
   * Get quantity
   * @return quantity
  **/
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  /**
   * Get specialInstructions
   * @return specialInstructions
  **/
  public String getSpecialInstructions() {
    return specialInstructions;
  }

  public BigDecimal getTotalCost() {
    return totalCost;
  }

}
