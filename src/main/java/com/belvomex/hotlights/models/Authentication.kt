/*
 * Turns an AuthResponse into a session object: the copy constructor moves each listed field
 * across, isAuthenticated tests the access token, and firebaseAnalyticsParams exposes the card
 * number.
 */
package com.belvomex.hotlights.models

import com.belvomex.hotlights.api.model.AuthResponse

class Authentication : AuthResponse {
    constructor() : super()
    /**
     * Fields not copied below keep whatever the no-arg constructor leaves.
     */
    constructor(authResponse: AuthResponse) : this() {
        accessToken = authResponse.accessToken
        loyaltyToken = authResponse.loyaltyToken
        refreshToken = authResponse.refreshToken
        customerId = authResponse.customerId
        loyaltyId = authResponse.loyaltyId
        loyaltyCardNumber = authResponse.loyaltyCardNumber
        favoriteShopId = authResponse.favoriteShopId
        firstName = authResponse.firstName
        lastName = authResponse.lastName
        birthday = authResponse.birthday
        loyaltyZipCode = authResponse.loyaltyZipCode
        voicePhone = authResponse.voicePhone
        email = authResponse.email
        termsAccepted = authResponse.termsAccepted
        clutchId = authResponse.clutchId
    }

    val isAuthenticated: Boolean
        get() = !accessToken.isNullOrEmpty()

    val firebaseAnalyticsParams: Map<String, String>
        get() {
            // A null card number becomes an empty string, so the map always holds exactly one
            // entry.
            val analyticsParams = mapOf("uid_paytronix" to loyaltyCardNumber.orEmpty())
            return analyticsParams
        }
}
