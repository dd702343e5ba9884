/*
 * Wraps the two basket reward calls of OloApiService, adding the headers each request needs and
 * turning the Retrofit Response into a Result or an exception. Both methods build the request the
 * same way: the loyalty token as a Bearer Authorization value, the source header from
 * getSourceHeader, and the device's ANDROID_ID. They then call the service. Failures never come
 * back as a failed Result; they are thrown, so callers must catch them.
 */
package com.belvomex.hotlights.appconfiguration

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.models.OloBasketResponse
import com.belvomex.hotlights.utils.getSourceHeader

import android.util.Log

@SuppressLint("HardwareIds")
class OloApiClient(private val oloApiService: OloApiService, private val context: Context) {
    /**
     * A 400 response throws an ApiClientException with the localized message that only one reward
     * may be redeemed. Any other non-2xx code throws a plain Exception carrying the error body
     * text.
     */
    suspend fun applyRewardToBasket(basketId: String, rewardId: String, loyaltyToken: String): Result<OloBasketResponse> {
        var source = getSourceHeader()
        // Read through the application instance's content resolver, not the constructor's context.
        var deviceId = Settings.Secure.getString(
            HotlightsApplication
                .instance
                .contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val response = oloApiService.applyRewardToBasket(
            loyaltyToken.toAuthHeaderOlo(),
            basketId,
            rewardId,
            source,
            deviceId
        )
        if(response.isSuccessful){
            Log.d("oloapiclient", "response success")
            // The body is asserted non-null, so a successful response with no body throws
            // NullPointerException.
            return Result.success(response.body()!!);
        }
        else if (response.code() == 400) {
            Log.d("oloapiclient", "response code 400 error body: " + response.errorBody()?.string() )
            throw ApiClientException(context.getString(R.string.reward_only_one_may_be_redeemed))
        } else {
            throw Exception("Error applying reward: ${response.errorBody()?.string()}")
        }
    }

    /**
     * Sends the same request as applyRewardToBasket, but as a DELETE. Every non-2xx code,
     * including 400, throws a plain Exception with the error body.
     */
    suspend fun removeRewardFromBasket(basketId: String, rewardId: String, loyaltyToken: String): Result<OloBasketResponse> {
        var source = getSourceHeader()
        var deviceId = Settings.Secure.getString(
            HotlightsApplication
                .instance
                .contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val response = oloApiService.removeRewardFromBasket(
            loyaltyToken.toAuthHeaderOlo(),
            basketId,
            rewardId,
            source,
            deviceId
        )
        if (!response.isSuccessful) {
            throw Exception("Error while removing reward ${response.errorBody()?.string()}")
        } else {
            return Result.success(response.body()!!)
        }
    }
}
