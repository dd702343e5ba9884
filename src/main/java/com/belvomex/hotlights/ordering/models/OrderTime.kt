package com.belvomex.hotlights.ordering.models

import java.io.Serializable
import java.util.Date

/**
 * Date stays null for ASAP orders; scheduled ones use the two-argument constructor.
 */
data class OrderTime(val isAsap: Boolean, val day: String, val date: Date? = null) : Serializable {
    constructor(day: String, date: Date) : this(isAsap = false, day = day, date = date)

    companion object {
        fun asap() = OrderTime(isAsap = true, day = "Today")
    }
}
