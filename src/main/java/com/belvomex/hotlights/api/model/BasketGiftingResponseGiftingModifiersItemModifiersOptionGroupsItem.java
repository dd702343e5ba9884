/*
 * Gson model for one option group within a gifting modifier: a description, whether a choice is
 * mandatory, selection and quantity limits, and the list of options to choose from. Every limit is
 * held as a string exactly as the JSON gives it, so any numeric rule must parse it first. Nothing
 * here enforces the limits; the class only carries them.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItem {
    @SerializedName("id")
    private BigDecimal id = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Boxed Boolean, so it is null when the key is absent; read it with Boolean.TRUE.equals to
     * avoid an unboxing NullPointerException.
     */
    @SerializedName("mandatory")
    private Boolean mandatory = null;

    @SerializedName("supportsChoiceQuantities")
    private Boolean supportsChoiceQuantities = null;

    /**
     * minSelects and maxSelects are strings, not numbers. Integer.parseInt throws
     * NumberFormatException on a value such as "2.0" and on null, so a caller checking a selection
     * count must handle both cases.
     */
    @SerializedName("minSelects")
    private String minSelects = null;

    @SerializedName("maxSelects")
    private String maxSelects = null;

    /**
     * These quantity bounds are raw strings; convert them with new BigDecimal(value) if fractional
     * values may appear, since Integer.parseInt would reject them.
     */
    @SerializedName("minChoiceQuantity")
    private String minChoiceQuantity = null;

    @SerializedName("maxChoiceQuantity")
    private String maxChoiceQuantity = null;

    @SerializedName("minAggregateQuantity")
    private String minAggregateQuantity = null;

    @SerializedName("maxAggregateQuantity")
    private String maxAggregateQuantity = null;

    /**
     * The increment is a string too. To test whether a quantity fits it, parse both to BigDecimal
     * and check that the remainder is zero; for example, 6 with increment 2 gives remainder 0.
     */
    @SerializedName("choiceQuantityIncrement")
    private String choiceQuantityIncrement = null;

    /**
     * Options sit under this group, each with its own cost and calorie fields; the list is null
     * when the key is missing.
     */
    @SerializedName("options")
    private List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem>
            options = null;

    public String getChoiceQuantityIncrement() {
        return choiceQuantityIncrement;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getId() {
        return id;
    }

    public List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem> getOptions() {
        return options;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getMaxAggregateQuantity() {
        return maxAggregateQuantity;
    }

    public String getMaxChoiceQuantity() {
        return maxChoiceQuantity;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public String getMinAggregateQuantity() {
        return minAggregateQuantity;
    }

    public String getMinChoiceQuantity() {
        return minChoiceQuantity;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public Boolean getSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public void setChoiceQuantityIncrement(String choiceQuantityIncrement) {
        this.choiceQuantityIncrement = choiceQuantityIncrement;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public void setOptions(
            List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItemOptionsItem> options) {
        this.options = options;
    }

    public void setSupportsChoiceQuantities(Boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }
}
