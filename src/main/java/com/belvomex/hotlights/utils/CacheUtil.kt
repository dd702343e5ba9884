package com.belvomex.hotlights.utils

import com.belvomex.hotlights.HotlightsApplication

/**
 * The key changes whenever startTime changes, so entries stored under an earlier startTime stop
 * matching.
 */
fun createCacheKeyWithStartTime(key: String): String {
    // Prefix the key with the app start time
    return HotlightsApplication.instance.startTime.toString() + "_" + key
}
