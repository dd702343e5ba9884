/*
 * Gson response wrapper whose only content is the billingSchemes list. The list stays null, not
 * empty, when the JSON lacks the key, so callers should check it before iterating.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketBillingSchemesResponse {
    @SerializedName("billingSchemes")
    private List<BasketBillingSchemesResponseBillingSchemesItem> billingSchemes = null;

    public List<BasketBillingSchemesResponseBillingSchemesItem> getBillingSchemes() {
        return billingSchemes;
    }

    public void setBillingSchemes(List<BasketBillingSchemesResponseBillingSchemesItem> billingSchemes) {
        this.billingSchemes = billingSchemes;
    }

}
