/*
 * Gson model of a menu category reported as invalid, keeping only its id, name and reason text. It
 * is the element type of V2MenuModel's invalidCategories list.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class V2MenuModelInvalidCategoriesItem {
    @SerializedName("id")
    private BigDecimal id = null;
    @SerializedName("name")
    private String name = null;
    /**
     * Free-form string; no set of reason values is defined here.
     */
    @SerializedName("invalidReason")
    private String invalidReason = null;

    public V2MenuModelInvalidCategoriesItem() {
    }

    public BigDecimal getId() {
        return this.id;
    }

    public String getInvalidReason() {
        return this.invalidReason;
    }

    public String getName() {
        return this.name;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setName(String name) {
        this.name = name;
    }
}
