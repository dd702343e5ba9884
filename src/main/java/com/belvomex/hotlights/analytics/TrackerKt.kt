/*
 * Flattens a Bundle into a map of strings.
 */
@file:JvmName("TrackerKt")

package com.belvomex.hotlights.analytics

import android.os.Bundle

fun Bundle.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    for (key in keySet()){
        // A null value becomes "null".
        map[key] = get(key).toString()
    }
    return map
}
