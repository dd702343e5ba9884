/*
 * Formats basket addresses as a street line and a city line joined by lineSeparator, and checks
 * whether the basket carries a coupon that applies.
 */
package com.belvomex.hotlights.extensions

import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.BasketResponseDeliveryAddress
import com.belvomex.hotlights.api.model.BasketResponseRestaurant

fun BasketResponseDeliveryAddress.format(lineSeparator: String = "\n"): String =
    StringBuilder().apply {
        append(streetAddress)

        if (!building.isNullOrBlank()) {
            append(", ")
            append(building)
        }

        append(lineSeparator)

        append("$city,")

        // A blank state is dropped, so the city line reads "Springfield, 62701" instead of
        // "Springfield, IL 62701".
        if (!state.isNullOrBlank()) append(" $state")

        append(" $zipCode")
    }.toString()

fun BasketResponseRestaurant.formatAddress(lineSeparator: String = "\n"): String =
    StringBuilder().apply {
        append(streetAddress)

        append(lineSeparator)

        append("$city,")

        if (!state.isNullOrBlank()) append(" $state")

        append(" $zip")
    }.toString()

/**
 * A null discount passes this check, because isZero returns false for null.
 */
fun BasketResponse.hasValidCoupon(): Boolean =
    !couponCode.isNullOrBlank() && !couponDiscount.isZero()
