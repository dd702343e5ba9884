/*
 * Adapts calls to KkApiClient for account, sign-in, token refresh, push-token, favorite-shop and
 * profile requests. Each method either passes its arguments straight through or first fills a
 * request object from an Authentication and the other parameters. It then makes exactly one
 * KkApiClient call and returns that response unchanged. The class holds no state other than the
 * wrapped client.
 */
package com.belvomex.hotlights.appconfiguration

import android.content.Context
import com.belvomex.hotlights.Installation
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.api.model.CreateAccountRequest
import com.belvomex.hotlights.api.model.FacebookSignInRequest
import com.belvomex.hotlights.api.model.RefreshRequest
import com.belvomex.hotlights.api.model.SignInRequest
import com.belvomex.hotlights.api.model.SuccessResponse
import com.belvomex.hotlights.api.model.V2SetFavoriteShopRequest
import com.belvomex.hotlights.api.model.V2UpdateCustomerRequest
import com.belvomex.hotlights.api.model.V2UpdateTokenRequest
import com.belvomex.hotlights.models.Authentication
import com.belvomex.hotlights.models.Profile

class FeatureBasedApiClient(private val kkApiClient: KkApiClient) {

    fun authCreateAccountPost(
        createAccountRequest: CreateAccountRequest,
        xDeviceId: String
    ): AuthResponse {
        return kkApiClient.authCreateaccountPost(createAccountRequest, xDeviceId)
    }

    fun authCustomerTokenUpdate(
        accessToken: String?,
        auth: Authentication,
        token: String,
        context: Context,
        xDeviceId: String
    ): SuccessResponse {
        val request = V2UpdateTokenRequest()
        request.customerId = auth.customerId
        // The device id in the body comes from Installation.id(context), separately from the
        // xDeviceId header argument, and the source is always the literal "Android".
        request.deviceId = Installation.id(context)
        request.source = "Android"
        request.fcmToken = token
        request.loyaltyToken = auth.loyaltyToken
        // The nullable accessToken is passed explicitly here, while the favorite-shop and profile
        // calls take it from authentication.
        return kkApiClient.customerTokenUpdatePost(accessToken, request, xDeviceId)
    }

    fun authRefreshPost(authentication: Authentication, xDeviceId: String): AuthResponse {
        // Only the refresh token from authentication is sent.
        val request = RefreshRequest()
        request.refreshToken = authentication.refreshToken
        return kkApiClient.authRefreshPost(request, xDeviceId)
    }

    fun authSignInPost(
        request: SignInRequest,
        clientId: String,
        clientKey: String,
        xDeviceId: String
    ): AuthResponse {
        return kkApiClient.authSigninPost(request, clientId, clientKey, xDeviceId)
    }

    fun authSigninFacebookPost(
        facebookSignInRequest: FacebookSignInRequest,
        xDeviceId: String
    ): AuthResponse {
        return kkApiClient.authSigninFacebookPost(facebookSignInRequest, xDeviceId)
    }

    fun customerFavoriteShopUpdatePost(
        authentication: Authentication,
        mShopId: Int,
        favorite: Boolean,
        xDeviceId: String
    ): SuccessResponse {
        val request = V2SetFavoriteShopRequest()
        request.customerId = authentication.customerId
        request.shopId = mShopId
        request.loyaltyToken = authentication.loyaltyToken
        // The access token and loyalty token both come from the same authentication object.
        return kkApiClient.customerFavoriteshopSetPost(authentication.accessToken, request, xDeviceId)
    }

    fun customerUpdatePost(
        authentication: Authentication,
        profile: Profile?,
        mCustomerId: String?,
        mSource: String,
        xDeviceId: String
    ): SuccessResponse {
        val request = V2UpdateCustomerRequest()
        // The customer id comes from the mCustomerId argument, not from authentication.customerId.
        request.customerId = mCustomerId
        // A null profile leaves every profile field in the request null.
        request.firstName = profile?.firstName
        request.lastName = profile?.lastName
        request.birthday = profile?.birthday
        request.phoneNumber = profile?.phoneNumber
        request.zipCode = profile?.zipCode
        request.source = mSource
        // The app version sent is a fixed literal rather than a value read at runtime.
        request.appVersion = "2026.05.25"
        request.loyaltyToken = authentication.loyaltyToken
        return kkApiClient.customerUpdatePost(authentication.accessToken, request, xDeviceId)
    }
}
