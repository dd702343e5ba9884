/*
 * Declares the Retrofit endpoints that add and remove a reward on a basket. Both use the path
 * basket/{basketId}/reward/{rewardId} and differ only in HTTP method. Each takes a ready-made
 * Authorization value plus source and X-Device-Id headers. The raw Response is returned so callers
 * can inspect the status code.
 */
package com.belvomex.hotlights.appconfiguration

import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.belvomex.hotlights.models.OloBasketResponse

import retrofit2.Response

interface OloApiService {

    companion object {
        const val BEARER = "Bearer"
        const val REWARD_ID_KEY = "rewardId"

    }
    @POST("basket/{basketId}/reward/{rewardId}")
    suspend fun applyRewardToBasket(
        @Header("Authorization") authorization: String,
        @Path("basketId") basketId: String,
        @Path(REWARD_ID_KEY) rewardId: String,
        @Header("source") source: String,
        @Header("X-Device-Id") xDeviceId: String,
    ): Response<OloBasketResponse>


    @DELETE("basket/{basketId}/reward/{rewardId}")
    suspend fun removeRewardFromBasket(
        @Header("Authorization") authorization: String,
        @Path("basketId") basketId: String,
        @Path(REWARD_ID_KEY) rewardId: String,
        @Header("source") source: String,
        @Header("X-Device-Id") xDeviceId: String,
    ): Response<OloBasketResponse>
}

/**
 * For a token abc this yields Bearer abc, the exact form TokenAuthenticator compares against.
 */
fun String.toAuthHeaderOlo() = "${OloApiService.BEARER} $this"
