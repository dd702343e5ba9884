/*
 * Retries a wrapped API observable after recoverable gateway errors: rate-limit 429 responses are
 * retried after a backoff delay, and 400/401 responses carrying a missing-parameter message
 * trigger one auth refresh before resubscribing. Each error flows through retryWhen into
 * handleError, which returns either an error that ends the chain or an observable whose emission
 * makes retryWhen resubscribe to upstream. The two mutable fields carry retry state across
 * resubscriptions, so an instance serves one call, and apiCall builds a fresh one each time.
 */
package com.belvomex.hotlights.rx

import android.util.Log

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.appconfiguration.RateLimitUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import java.util.concurrent.TimeUnit

class RefreshTokenTransformer<T>(
    val session: Session
) : ObservableTransformer<T, T> {

    /**
     * Counts rate-limit retries; on the sixth 429 the generic error is surfaced and the count goes
     * back to 0.
     */
    private var rateLimitAttempt: Int = 0

    /** Set once a token refresh has been tried for the current call; cleared on success or surfacing. */
    private var tokenRefreshed: Boolean = false

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // A successful emission clears tokenRefreshed, so a later auth failure may refresh again
        // instead of being surfaced at once.
        val observable = upstream.doOnNext { tokenRefreshed = false }.retryWhen { error: Observable<Throwable> ->
            error.flatMap { ex -> handleError(ex) }
        }
        return observable
    }

    private fun handleError(ex: Throwable): ObservableSource<out Any?> {

        if (ex !is ApiClientException) {
            Log.d(TAG, "Error is not an ApiClientException")
            return Observable.error(ex)
        }

        // Example: 429s on attempts 1 through 5 each wait backoffDelay(attempt) and then
        // resubscribe, while the sixth returns the generic error instead.
        if (ex.statusCode == 429) {
            // Retry only when the body is a rate limit response; otherwise surface the error.
            val body = ex.message ?: ""
            if (!RateLimitUtils.isRateLimitResponseBody(body)) {
                Log.d(TAG, "[Retry] 429 not eligible for retry (app-layer / unknown body). body=\"$body\"")
                return Observable.error(ex)
            }
            rateLimitAttempt++
            if (rateLimitAttempt > 5) {
                Log.d(TAG, "[Retry] 429 retry cap reached (5); surfacing friendly error to UI.")
                rateLimitAttempt = 0
                return Observable.error(ApiClientException("Something went wrong. Please try again."))
            }
            val delayMs = RateLimitUtils.backoffDelay(rateLimitAttempt)
            val requestUrl = extractRequestSource(ex)
            Log.d(TAG, "[Retry] 429 retry $rateLimitAttempt/5 requestUrl=$requestUrl")
            if (rateLimitAttempt < 5) {
                Log.d(TAG, "[Retry] 429 retry waiting ~${RateLimitUtils.formatDelay(delayMs)} before retry attempt ${rateLimitAttempt + 1}")
            }
            // The timer's single emission tells retryWhen to resubscribe to upstream.
            return Observable.timer(delayMs, TimeUnit.MILLISECONDS)
        }

        val isMissingReqParam = ex.message?.contains("missing required request parameter", true) == true
        val isUnauthorizedOrBadRequest = ex.statusCode == 401 || ex.statusCode == 400

        // Both conditions must hold, so a 401 without the missing-parameter message, or a 403 with
        // it, passes through unchanged.
        if (!isUnauthorizedOrBadRequest || !isMissingReqParam) {
            Log.d(TAG, "Error doesn't need to RefreshToken")
            return Observable.error(ex)
        } else {
            Log.d(TAG, "Error code is 401 or 400 and missing parameter msg is present")
            if (session.preferences.autoSignIn) {
                // A second failure right after a refresh means the new token did not help, so the
                // flag is cleared and the original error surfaced.
                if (tokenRefreshed) {
                    Log.d(TAG, "Error persists after RefreshToken; surfacing it")
                    tokenRefreshed = false
                    return Observable.error(ex)
                }
                tokenRefreshed = true
                Log.d(TAG, "Refreshing Auth")
                return session.refreshAuthObservable()
            } else {
                // Without auto sign-in no refresh is tried; the session is told to require
                // re-sign-in and a fixed expiry message is returned.
                session.requireReSignIn()
                return Observable.error(ApiClientException("{\"message\":\"Session has expired. Please sign in again.\"}"))
            }
        }
    }

    /** Returns a short label for the API method behind the error, taken from its stack trace */
    private fun extractRequestSource(ex: Throwable): String {
        val stackTrace = ex.stackTrace
        // The preferred label is the method name of the first frame whose class name contains
        // $Proxy.
        val endpointFrame = stackTrace.firstOrNull { frame ->
            frame.className.contains("\$Proxy", false)
        }
        val endpointMethod = endpointFrame?.methodName
        if (endpointMethod != null) return endpointMethod

        val appFrame = ex.stackTrace.firstOrNull { frame ->
            frame.className.startsWith("com.belvomex.hotlights", ignoreCase = false)
        }

        if (appFrame != null) {
            // E.g. class "com.belvomex.hotlights.ui.Home$load$1" with method "load$lambda$0"
            // gives "Home.load".
            val simpleClass = appFrame.className
                .substringAfterLast('.')
                .substringBefore('$')
            val simpleMethod = appFrame.methodName
                .substringBefore('$')
            return "$simpleClass.$simpleMethod"
        }

        return "unknown"
    }


    companion object {
        const val TAG = "RefreshTokenTransformer"
    }
}
