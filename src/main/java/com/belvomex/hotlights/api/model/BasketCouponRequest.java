/*
 * Gson request body carrying a single coupon code under the key couponCode; the code is sent as
 * set, with no trimming or checks.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class BasketCouponRequest {
    @SerializedName("couponCode")
    private String couponCode = null;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
