/*
 * Gson model for a single selectable option within an option group. It carries the option's id,
 * name, cost, default flag, calorie text, flags for whether it adjusts the parent's price and
 * calories, a SKU, a nutrition link, images and a product string. Every field is filled only from
 * the JSON and starts null, so any getter may return null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem {
    @SerializedName("id")
    private BigDecimal id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * BigDecimal keeps a cost such as 0.30 exact; add costs with BigDecimal.add, because
     * converting to double first could introduce rounding error.
     */
    @SerializedName("cost")
    private BigDecimal cost = null;

    @SerializedName("isDefault")
    private Boolean isDefault = null;

    /**
     * The calorie values are plain strings taken as sent, so no arithmetic can be done on them
     * without parsing first.
     */
    @SerializedName("baseCalories")
    private String baseCalories = null;

    @SerializedName("maxCalories")
    private String maxCalories = null;

    @SerializedName("caloriesSeparator")
    private String caloriesSeparator = null;

    /**
     * Both adjust flags are boxed Booleans, and null is distinct from false, so unboxing them
     * directly throws a NullPointerException when the key was absent.
     */
    @SerializedName("adjustsParentPrice")
    private Boolean adjustsParentPrice = null;

    @SerializedName("adjustsParentCalories")
    private Boolean adjustsParentCalories = null;

    @SerializedName("sku")
    private String sku = null;

    @SerializedName("nutritionUrl")
    private String nutritionUrl = null;

    /**
     * Images use their own item type nested under this option; a missing key gives null, not an
     * empty list.
     */
    @SerializedName("images")
    private List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItemImagesItem>
            images = null;

    /**
     * product is a plain string here, not a nested object, so Gson fails with a
     * JsonSyntaxException if the JSON sends an object under that key.
     */
    @SerializedName("product")
    private String product = null;

    @SerializedName("linkInReview")
    private Boolean linkInReview = null;

    public Boolean getAdjustsParentCalories() {
        return adjustsParentCalories;
    }

    public Boolean getAdjustsParentPrice() {
        return adjustsParentPrice;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    /**
     * price for the option
     *
     * @return cost
     **/
    public BigDecimal getCost() {
        return cost;
    }

    public BigDecimal getId() {
        return id;
    }

    public List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItemImagesItem> getImages() {
        return images;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getLinkInReview() {
        return linkInReview;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public String getName() {
        return name;
    }

    public String getNutritionUrl() {
        return nutritionUrl;
    }

    public String getProduct() {
        return product;
    }

    public String getSku() {
        return sku;
    }

    public void setAdjustsParentCalories(Boolean adjustsParentCalories) {
        this.adjustsParentCalories = adjustsParentCalories;
    }

    public void setAdjustsParentPrice(Boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setImages(
            List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItemImagesItem> images) {
        this.images = images;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLinkInReview(Boolean linkInReview) {
        this.linkInReview = linkInReview;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutritionUrl(String nutritionUrl) {
        this.nutritionUrl = nutritionUrl;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

}
