/*
 * Holds one basket's contents, money amounts, delivery and timing settings, vendor status and
 * validation messages as a single immutable value.
 */
package com.belvomex.hotlights.models

/**
 * The generated equals, hashCode, copy and toString cover every constructor property, and the
 * fields typed Any or List<Any> hold values of any type.
 */
data class OloBasketResponse(
    val allowsTip: Boolean,
    val appliedRewards: List<AppliedReward>,
    val contactNumber: String,
    val couponDiscount: Double,
    val customFields: List<Any>,
    val customerHandoffCharge: Double,
    val deliveryAddress: Any,
    val deliveryMode: String,
    val discount: Double,
    val discounts: List<Discount>,
    val earliestReadyTime: String,
    val fees: List<Fee>,
    val id: String,
    val isUpsellEnabled: Boolean,
    val leadTimeEstimateMinutes: Int,
    val mode: String,
    val products: List<OloProduct>,
    val salesTax: Double,
    val subtotal: Double,
    val taxes: List<Tax>,
    val timeMode: String,
    val timeWanted: Any,
    val tip: Double,
    val total: Double,
    val validationMessages: List<Any>,
    val vendorId: Int,
    val vendorOnline: Boolean,
    val wasUpsold: Boolean
)
