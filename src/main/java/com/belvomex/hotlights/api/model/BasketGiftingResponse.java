/*
 * Gson response describing a basket's gifting options: an id, a flag saying whether modifiers
 * exist, and the list of gifting modifier items. Those items nest the option groups and options
 * defined in the related model classes.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketGiftingResponse {
    @SerializedName("id")
    private String id = null;

    /**
     * The flag and giftingModifiers both come from the JSON as sent, and nothing here keeps them
     * consistent, so a true flag does not by itself guarantee a non-null list.
     */
    @SerializedName("modifiersExist")
    private Boolean modifiersExist = null;

    @SerializedName("giftingModifiers")
    private List<BasketGiftingResponseGiftingModifiersItem>
            giftingModifiers = null;

    public List<BasketGiftingResponseGiftingModifiersItem> getGiftingModifiers() {
        return giftingModifiers;
    }

    public String getId() {
        return id;
    }

    public Boolean getModifiersExist() {
        return modifiersExist;
    }

    public void setGiftingModifiers(
            List<BasketGiftingResponseGiftingModifiersItem> giftingModifiers) {
        this.giftingModifiers = giftingModifiers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiersExist(Boolean modifiersExist) {
        this.modifiersExist = modifiersExist;
    }
}
