/*
 * Gson wrapper that only holds the option groups list under the key optionGroups, matching one
 * level of JSON nesting between a gifting item and its groups.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketGiftingResponseGiftingModifiersItemModifiers {
    /**
     * Null when the key is absent; Gson does not substitute an empty list.
     */
    @SerializedName("optionGroups")
    private List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItem>
            optionGroups = null;

    public List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItem> getOptionGroups() {
        return optionGroups;
    }

    public void setOptionGroups(List<BasketGiftingResponseGiftingModifiersItemModifiersOptionGroupsItem> optionGroups) {
        this.optionGroups = optionGroups;
    }
}
