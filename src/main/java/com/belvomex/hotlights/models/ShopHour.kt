package com.belvomex.hotlights.models

/**
 * Represents the operating hours for a shop on specific days.
 *
 * This class is used to store days of the week and their associated operating hours.
 *
 * @property daysOfWeek A string representing the days for which the hours apply.
 * @property hours A string representing the operating hours.
 */
data class ShopHour(
    val daysOfWeek : String,
    val hours : String
)
