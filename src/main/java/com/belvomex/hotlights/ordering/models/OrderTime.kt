package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketResponse
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date stays null for ASAP orders; scheduled ones use the two-argument constructor.
 */
data class OrderTime(val isAsap: Boolean, val day: String, val date: Date? = null) : Serializable {
    constructor(day: String, date: Date) : this(isAsap = false, day = day, date = date)

    companion object {
        fun asap() = OrderTime(isAsap = true, day = "Today")

        /**
         * The time the basket is wanted: as soon as possible when it has none, else that time with
         * the label of the day it falls on among the basket's wanted times (or the weekday's name).
         */
        fun fromApiResponse(basket: BasketResponse): OrderTime {
            val timeWanted = basket.timeWanted ?: return asap()
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(timeWanted) ?: return asap()
            val day = AvailableOrderTimes.fromApiResponse(basket)
                .firstOrNull { it.orderTimes?.contains(date) == true }?.timeLabel
                ?: SimpleDateFormat("EEEE", Locale.US).format(date)
            return OrderTime(day, date)
        }
    }
}
