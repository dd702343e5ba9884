/*
 * Gson request body for adding a product to a basket: the product id, a quantity, a quantity-only
 * flag, an options string, a list of choice items and free-text special instructions. Any field
 * left unset stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketProductRequest {
    @SerializedName("productId")
    private BigDecimal productId = null;

    /**
     * Quantity is a BigDecimal here while the gifting item uses an Integer, so the two need
     * conversion between them; for example, intValueExact gives 2 for 2 but throws for 2.5.
     */
    @SerializedName("quantity")
    private BigDecimal quantity = null;

    @SerializedName("quantityOnly")
    private Boolean quantityOnly = null;

    /**
     * options is a single string while choices is a structured list of id and quantity pairs; both
     * can be set, and nothing here checks that they agree.
     */
    @SerializedName("options")
    private String options = null;

    @SerializedName("choices")
    private List<BasketProductRequestChoicesItem> choices = null;

    @SerializedName("specialInstructions")
    private String specialInstructions = null;

    public List<BasketProductRequestChoicesItem> getChoices() {
        return choices;
    }

    public String getOptions() {
        return options;
    }

    public BigDecimal getProductId() {
        return productId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public Boolean getQuantityOnly() {
        return quantityOnly;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setChoices(List<BasketProductRequestChoicesItem> choices) {
        this.choices = choices;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setProductId(BigDecimal productId) {
        this.productId = productId;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setQuantityOnly(Boolean quantityOnly) {
        this.quantityOnly = quantityOnly;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
}
