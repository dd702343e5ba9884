/*
 * Gson model pairing a name with a list of V2MenuItemResponse products. Both fields are null when
 * their JSON keys are missing, so callers must check products before iterating it.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem {
    @SerializedName("name")
    private String name = null;
    @SerializedName("products")
    private List<V2MenuItemResponse> products = null;

    public V2MenuModelCategoriesItemSubCategoriesItemProductSubCategoriesItem() {
    }

    public String getName() {
        return this.name;
    }

    public List<V2MenuItemResponse> getProducts() {
        return this.products;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<V2MenuItemResponse> products) {
        this.products = products;
    }
}
