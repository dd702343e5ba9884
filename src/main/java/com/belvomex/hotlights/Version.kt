package com.belvomex.hotlights

/**
 * A dotted version such as "2026.05.25", compared part by part as numbers; a missing part counts as 0.
 */
class Version(version: String) : Comparable<Version> {
    private val parts = version.trim().split(".").map { it.toInt() }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }
}
