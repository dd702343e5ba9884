package com.belvomex.hotlights.appconfiguration

/**
 * Shared utilities for rate-limit (HTTP 429) handling: eligibility check, backoff, and message strings.
 */
object RateLimitUtils {

    const val INITIAL_DELAY_MS = 500L
    const val MAX_RATE_LIMIT_RETRIES = 5

    const val RATE_LIMIT_ERROR_MESSAGE = "Something went wrong. Please try again."

    /**
     * True if the 429 response body matches edge/CDN-style rate-limit phrasing (retry may help).
     */
    fun isRateLimitResponseBody(body: String?): Boolean {
        if (body.isNullOrEmpty()) return false
        // Leading whitespace is skipped, so indented JSON is still caught.
        val trimmed = body.trimStart()
        // JSON bodies never count as rate-limit responses
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) return false
        // Case-insensitive; any one phrase is enough.
        val lower = trimmed.lowercase()
        return lower.contains("max queue") ||
            lower.contains("max q exceeded") ||
            lower.contains("queue length") ||
                lower.contains("too many requests") ||
                lower.contains("rate limit")
    }

    /**
     * Exponential backoff delay in ms for the given attempt (1-based).
     * Attempt 1 → INITIAL_DELAY_MS (500ms), 2 → 1000ms, 3 → 2000ms, 4 → 4000ms, 5 → 8000ms.
     */
    fun backoffDelay(attempt: Int): Long {
        // An attempt of 0 or less counts as 1.
        val shift = attempt.coerceAtLeast(1) - 1
        return INITIAL_DELAY_MS * (1 shl shift)
    }

    /**
     * 500 gives "0.5s" and 2000 gives "2s"; the default locale may print a comma as the decimal
     * point.
     */
    fun formatDelay(delayMs: Long): String =
        if (delayMs % 1000L == 0L) "${delayMs / 1000}s"
        else "${"%.1f".format(delayMs / 1000.0)}s"
}
