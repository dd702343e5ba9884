/*
 * Gson model for one gifting modifier item: a product reference, a display name, a quantity and a
 * nested modifiers object that holds its option groups.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketGiftingResponseGiftingModifiersItem {
    /**
     * Ids are BigDecimal while quantity is an Integer, so they need different handling: compare
     * ids with compareTo, and guard the boxed quantity against null before doing arithmetic.
     */
    @SerializedName("id")
    private BigDecimal id = null;

    @SerializedName("productId")
    private BigDecimal productId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("quantity")
    private Integer quantity = null;

    /**
     * Wraps the optionGroups list rather than holding it directly, so reaching a group takes
     * getModifiers().getOptionGroups(), with a null check at each step.
     */
    @SerializedName("modifiers")
    private BasketGiftingResponseGiftingModifiersItemModifiers
            modifiers = null;

    public BigDecimal getId() {
        return id;
    }

    public BasketGiftingResponseGiftingModifiersItemModifiers getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setModifiers(
            BasketGiftingResponseGiftingModifiersItemModifiers modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(BigDecimal productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
