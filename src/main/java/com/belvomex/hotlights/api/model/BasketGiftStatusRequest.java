package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * isGift is a Boolean wrapper, so null is distinct from false and is not serialized.
 */
public class BasketGiftStatusRequest {
    @SerializedName("isGift")
    private Boolean isGift = null;

    /**
     * Indicates whether the basket should be treated as a gift
     *
     * @return isGift
     **/
    public Boolean getIsGift() {
        return isGift;
    }

    public void setIsGift(Boolean isGift) {
        this.isGift = isGift;
    }
}
