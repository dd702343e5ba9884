/*
 * Answers a 401 by returning the same request with a fresh Authorization header, or null to let
 * OkHttp deliver the 401. It reads and updates the shared Session. The token seen before and
 * inside the lock decides whether to skip, reuse a token another thread already stored, or call
 * the middleware refresh endpoint. The refresh runs inside a block synchronized on this instance,
 * so concurrent 401s queue and later ones can pick up the first one's token.
 */
package com.belvomex.hotlights.appconfiguration

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.api.model.RefreshRequest
import com.belvomex.hotlights.models.Authentication

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val session: Session, private val middleWareClient: KkApiClient) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val loyaltyToken = session.authentication.value?.loyaltyToken
        // When no token is stored, this check is skipped and a refresh is attempted.
        if (loyaltyToken != null && response.request.header("Authorization") != loyaltyToken.toAuthHeaderOlo()) {
            // Request was not sent with the current token; don't retry.
            return null
        }
        synchronized(this) {
            // Another 401 refreshed while this one waited: retry with its token, not a second refresh.
            val currentToken = session.authentication.value?.loyaltyToken
            // Needs a token seen before the lock; with none stored, control falls through to a
            // refresh.
            if (loyaltyToken != null && currentToken != null && currentToken != loyaltyToken) {
                return response.request.newBuilder()
                    .header("Authorization", currentToken.toAuthHeaderOlo())
                    .build()
            }
            val refreshRequest = RefreshRequest()
            refreshRequest.refreshToken = session.authentication.value?.refreshToken
            // Runs on the OkHttp thread while the lock is held; any exception it throws leaves
            // authenticate.
            val authRefreshResponse = middleWareClient.authRefreshPost(refreshRequest,
                session.xDeviceId)
            // Storing the new authentication first is what lets waiting threads see a changed
            // token at the check above.
            session.setAuthentication(Authentication(authRefreshResponse))
            session.getCustomerInfo()

            // Null when the refreshed authentication has no loyalty token, which makes OkHttp give
            // up and return the 401.
            val retriedRequest = session.authentication.value?.loyaltyToken?.let {
                response.request.newBuilder()
                    .header("Authorization", it.toAuthHeaderOlo())
                    .build()
            }
            return retriedRequest
        }

    }

}
