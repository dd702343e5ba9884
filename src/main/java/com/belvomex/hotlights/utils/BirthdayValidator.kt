/*
 * Validates an optional "MM/DD" birthday. Null or empty input passes. Text that fails the pattern
 * gets a format error. Otherwise strict date parsing decides whether the day exists.
 */
package com.belvomex.hotlights.utils

import com.belvomex.hotlights.analytics.TrackNonFatal
import java.text.SimpleDateFormat
import java.util.Locale

class BirthdayValidator(dataDelegate: () -> String?) :
    Validator<String?>(dataDelegate, { value ->
        when {
            value.isNullOrEmpty() -> null
            // The day group is optional, so "05/" matches here but then fails parsing below.
            !value.matches(Regex("^(\\d{2})/(\\d{2})?\$")) -> "Must be 2-digit month and day"
            else -> {
                val (month, day) = value.split("/")
                try {
                    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    sdf.isLenient = false
                    // Leap year 2000 lets "02/29" pass, while "02/30" throws under non-lenient
                    // parsing and returns the day error.
                    sdf.parse("$month/$day/2000")
                    null
                } catch (t: Throwable) {
                    TrackNonFatal.trackException(t)
                    "Must be valid day"
                }
            }
        }
    }), IValidator
