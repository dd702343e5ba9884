/*
 * Sits in the OkHttp chain and re-sends a request that got a 429 when RateLimitUtils judges its
 * body to be an edge rate limit, sleeping between tries. Eligibility, the cap and each delay all
 * come from RateLimitUtils, so changes there alter this loop. The last response is returned
 * unchanged, so callers still see a 429 when retries are skipped or run out.
 */
package com.belvomex.hotlights.appconfiguration

import android.util.Log

import com.belvomex.hotlights.appconfiguration.RateLimitUtils.MAX_RATE_LIMIT_RETRIES

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries HTTP 429 responses whose body looks like an edge rate limit, with exponential
 * backoff, up to MAX_RATE_LIMIT_RETRIES times. Every retry is logged with its number,
 * method, url and backoff delay.
 */
class RateLimitInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var attempts = 0

        while (response.code == 429 && attempts < MAX_RATE_LIMIT_RETRIES) {
            // peekBody copies the body without consuming it, so the caller can still read a
            // response returned here.
            val body = response.peekBody(Long.MAX_VALUE).string()
            if (!RateLimitUtils.isRateLimitResponseBody(body)) {
                Log.d(
                    TAG,
                    "[Retry] 429 not eligible for retry (app-layer / unknown body). " +
                        "url=${request.url} body=\"$body\""
                )
                break
            }
            attempts++
            val delayMs = RateLimitUtils.backoffDelay(attempts)
            Log.d(
                TAG,
                "[Retry] 429 retry $attempts/$MAX_RATE_LIMIT_RETRIES for " +
                    "${request.method} ${request.url} (backoff ~${RateLimitUtils.formatDelay(delayMs)})"
            )
            try {
                // Blocks the calling OkHttp thread, since intercept runs synchronously.
                Thread.sleep(delayMs)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and stops retrying, returning the last response
                // received.
                Thread.currentThread().interrupt()
                break
            }
            // The previous response is closed before proceeding again so its connection is
            // released.
            response.close()
            response = chain.proceed(request)
        }

        // Only logs; it fires when attempts reached MAX_RATE_LIMIT_RETRIES and the kept response
        // is still a 429.
        if (response.code == 429 && attempts >= MAX_RATE_LIMIT_RETRIES) {
            Log.d(
                TAG,
                "[Retry] 429 retry cap reached ($MAX_RATE_LIMIT_RETRIES) for " +
                    "${request.method} ${request.url}; surfacing friendly error to UI."
            )
        }
        return response
    }

    companion object {
        private const val TAG = "RateLimitInterceptor"
    }
}
