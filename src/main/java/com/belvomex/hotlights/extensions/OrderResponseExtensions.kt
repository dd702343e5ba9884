/*
 * Formats order addresses as a street line and a city line joined by lineSeparator.
 */
package com.belvomex.hotlights.extensions

import com.belvomex.hotlights.api.model.OrderResponseDeliveryAddress
import com.belvomex.hotlights.api.model.OrderResponseRestaurant

fun OrderResponseDeliveryAddress.format(lineSeparator: String = "\n"): String =
    StringBuilder().apply {
        append(streetaddress)

        if (!building.isNullOrBlank()) {
            append(", ")
            append(building)
        }

        append(lineSeparator)

        // Unlike the basket version, the delivery address has no state, so the city line reads
        // "Springfield, 62701".
        append("$city,")

        append(" $zipcode")
    }.toString()

fun OrderResponseRestaurant.formatAddress(lineSeparator: String = "\n"): String =
    StringBuilder().apply {
        append(streetAddress)

        append(lineSeparator)

        append("$city,")

        if (!state.isNullOrBlank()) append(" $state")

        append(" $zip")
    }.toString()
