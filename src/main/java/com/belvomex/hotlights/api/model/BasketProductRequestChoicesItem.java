/*
 * Gson model for one chosen option in a product request, pairing a choice id with its quantity.
 * Both are BigDecimal, so fractional quantities pass through unchanged; for example, 1.5 stays
 * 1.5.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketProductRequestChoicesItem {
    @SerializedName("choiceId")
    private BigDecimal choiceId = null;

    @SerializedName("quantity")
    private BigDecimal quantity = null;

    public BigDecimal getChoiceId() {
        return choiceId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setChoiceId(BigDecimal choiceId) {
        this.choiceId = choiceId;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
