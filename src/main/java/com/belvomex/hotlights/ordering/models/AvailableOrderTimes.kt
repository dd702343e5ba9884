/*
 * Converts the basket's wanted-times groups into serializable models: each group keeps its label,
 * and its time strings are parsed into Dates in the same order.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketResponse
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AvailableOrderTimes(
    val timeLabel: String,
    val orderTimes: List<Date>?) : Serializable {

    companion object {
        fun fromApiResponse(basket: BasketResponse) : List<AvailableOrderTimes> {
            val wantedTimes = basket.wantedTimes
            val availableOrderTimes = wantedTimes.map {
                val timeLabel = it.timeLabel
                val orderTimes = it.orderTimes.map { time ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    sdf.parse(time)
                }
                AvailableOrderTimes(timeLabel, orderTimes)
            }
            return availableOrderTimes
        }
    }
}
