/*
 * Builds a source header from the OS release and reformats date strings with SimpleDateFormat in
 * the US locale.
 */
package com.belvomex.hotlights.utils

import android.os.Build
import com.belvomex.hotlights.analytics.TrackNonFatal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun getDeviceOsVersion(): String {

    // Get the OS version
    val osVersion = "Android" + android.os.Build.VERSION.RELEASE

    return osVersion
}

fun getSourceHeader(): String {
    // Yields for example Android/Android14/ followed by a fixed label, because getDeviceOsVersion
    // already prefixes Android with no space.
    return "Android" + "/" + getDeviceOsVersion() + "/" + "2026.05.25"
}

fun String.getMonthAndDate(): String {
    // Keeps the text before the last slash, so MM/dd/yyyy becomes MM/dd. Text without a slash is
    // returned unchanged.
    return this.substringBeforeLast("/")
}

fun String.formatDate(desiredFormat: String): String {
    var formattedDate = ""
    val locale = Locale.US
    try {
        // Try to parse with the first pattern
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        // parse may stop before the end of the text, so any trailing text after the seconds is
        // ignored.
        val parsedDate = inputFormat.parse(this)
        if (parsedDate != null) {
            val outputFormat = SimpleDateFormat(desiredFormat, locale)
            formattedDate = outputFormat.format(parsedDate)
        }
    } catch (e: ParseException) {
        // The fallback parses the text with desiredFormat itself, so input already in that format
        // is returned reformatted. A second failure returns an empty string, and each failure is
        // reported to TrackNonFatal.
        TrackNonFatal.trackException(e)
        // If the first pattern fails, try the second pattern

        try {
            val outputFormat = SimpleDateFormat(desiredFormat, locale)
            val parsedDate = outputFormat.parse(this)
            if (parsedDate != null) {
                formattedDate = outputFormat.format(parsedDate)
            }
        } catch (e: ParseException) {
            TrackNonFatal.trackException(e)
            return ""
        }
    }

    return formattedDate
}
