/*
 * Stores a DateTime in a Bundle as a year-month-day string, dropping the time of day and the zone.
 */
package com.belvomex.hotlights.extensions

import android.os.Bundle
import org.joda.time.DateTime

// CUSTOM FUNCTIONS //
fun Bundle.putFirebaseDateTime(key: String, dateTime: DateTime) {
    val valueString = dateTime.toString("yyyy-MM-dd")
    putString(key, valueString)
}
