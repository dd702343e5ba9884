/*
 * One menu category as read by Gson. Scalar fields describe it (id, name, description, image URL
 * and the three web category strings), while three lists hold nested data: sub-categories, the
 * products shown directly in the category, and products reported as invalid. Every field is null
 * until set or filled from JSON, and the list setters store the given list as it is.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class V2MenuModelCategoriesItem {
    /**
     * BigDecimal, so Gson accepts integer or fractional ids without overflow. Compare ids with
     * compareTo, since equals also compares scale and so treats 1 and 1.0 as different.
     */
    @SerializedName("id")
    private BigDecimal id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("imageUrl")
    private String imageUrl = null;
    @SerializedName("webCategory")
    private String webCategory = null;
    /**
     * A separate key from webCategory; both may be present, and neither is derived from the other
     * here.
     */
    @SerializedName("webCategoryV2")
    private String webCategoryV2 = null;
    @SerializedName("webSubcategory")
    private String webSubcategory = null;
    @SerializedName("subCategories")
    private List<V2MenuModelCategoriesItemSubCategoriesItem> subCategories = null;
    /**
     * Items use the same V2MenuItemResponse type as the products list in
     * V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem.
     */
    @SerializedName("products")
    private List<V2MenuItemResponse> products = null;
    /**
     * Held apart from products, so a consumer reading only getProducts never sees these entries.
     */
    @SerializedName("invalidProducts")
    private List<V2MenuModelCategoriesItemInvalidProductsItem> invalidProducts = null;

    public V2MenuModelCategoriesItem() {
    }

    public String getDescription() {
        return this.description;
    }

    public BigDecimal getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<V2MenuModelCategoriesItemInvalidProductsItem> getInvalidProducts() {
        return this.invalidProducts;
    }

    public String getName() {
        return this.name;
    }

    public List<V2MenuItemResponse> getProducts() {
        return this.products;
    }

    public List<V2MenuModelCategoriesItemSubCategoriesItem> getSubCategories() {
        return this.subCategories;
    }

    public String getWebCategory() {
        return this.webCategory;
    }

    public String getWebCategoryV2() {
        return this.webCategoryV2;
    }

    public String getWebSubcategory() {
        return this.webSubcategory;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidProducts(List<V2MenuModelCategoriesItemInvalidProductsItem> invalidProducts) {
        this.invalidProducts = invalidProducts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<V2MenuItemResponse> products) {
        this.products = products;
    }

    public void setSubCategories(List<V2MenuModelCategoriesItemSubCategoriesItem> subCategories) {
        this.subCategories = subCategories;
    }

    public void setWebCategory(String webCategory) {
        this.webCategory = webCategory;
    }

    public void setWebCategoryV2(String webCategoryV2) {
        this.webCategoryV2 = webCategoryV2;
    }

    public void setWebSubcategory(String webSubcategory) {
        this.webSubcategory = webSubcategory;
    }
}
