package com.belvomex.hotlights.appconfiguration

import com.belvomex.hotlights.Session

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that retries a request once with a refreshed token when it gets a 401.
 */
class TokenRefreshInterceptor(
    private val session: Provider<Session>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        // Retries once only; the second response is returned whatever its code.
        if (response.code == 401) {
            synchronized(this) {
                // Another 401 refreshed while this one waited: retry with its token, not a second refresh.
                val currentToken = session.get().authentication.value?.loyaltyToken
                if (currentToken != null && originalRequest.header("Authorization") != "Bearer $currentToken") {
                    response.close()
                    return chain.proceed(originalRequest.newBuilder().header("Authorization", "Bearer $currentToken").build())
                }
                // Blocks until the refresh emits its first value, while other 401s on this
                // instance wait.
                val loyaltyToken = session.get().refreshAuthObservable().blockingFirst()?.loyaltyToken
                    ?: return response
                session.get().getCustomerInfo()

                val newRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer $loyaltyToken")
                    .build()

                // Close the original 401 response
                response.close()

                // The replaced header means the retry carries only the new token.
                return chain.proceed(newRequest)
            }
        }

        return response
    }
}
