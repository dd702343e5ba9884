/*
 * Runs a suspending API call and, on an HTTP 401 from the API Gateway client, refreshes the token
 * and retries once; by default the refresh asks the application session for a new loyalty token.
 */
package com.belvomex.hotlights.coroutineutil

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.belvomex.hotlights.HotlightsApplication

suspend fun refreshAuthToken(): Boolean {
    val newToken = HotlightsApplication.instance.session.refreshLoyaltyToken()

    return !newToken.isNullOrBlank()
}

suspend fun <T> retryOn401(
    apiCall: suspend () -> T,
    onTokenRefresh: suspend () -> Boolean = { refreshAuthToken() }
): T {
    for (attempt in 1..2) {
        try {
            return apiCall()
        } catch (e: ApiClientException) {
            // Only the first failure can refresh; a 401 on the second attempt, a failed refresh or
            // any other status rethrows.
            if (e.statusCode == 401 && attempt == 1) {
                val refreshed = onTokenRefresh()
                if (refreshed) {
                    continue
                }
            }
            throw e
        }
    }

    // Not reached: the second attempt either returns or throws.
    @Suppress("UNCHECKED_CAST")
    return null as T
}
