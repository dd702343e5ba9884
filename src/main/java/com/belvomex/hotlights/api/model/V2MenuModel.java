/*
 * Top-level Gson model of a menu response: a list of categories and a separate list of categories
 * reported as invalid. Both are null when their key is absent from the JSON.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class V2MenuModel {
    @SerializedName("categories")
    private List<V2MenuModelCategoriesItem> categories = null;
    /**
     * Entries here carry only an id, name and reason string, not the products of a valid category.
     */
    @SerializedName("invalidCategories")
    private List<V2MenuModelInvalidCategoriesItem> invalidCategories = null;

    public V2MenuModel() {
    }

    public List<V2MenuModelCategoriesItem> getCategories() {
        return this.categories;
    }

    public List<V2MenuModelInvalidCategoriesItem> getInvalidCategories() {
        return this.invalidCategories;
    }

    public void setCategories(List<V2MenuModelCategoriesItem> categories) {
        this.categories = categories;
    }

    public void setInvalidCategories(List<V2MenuModelInvalidCategoriesItem> invalidCategories) {
        this.invalidCategories = invalidCategories;
    }
}
