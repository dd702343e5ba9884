/*
 * RewardManager applies and removes a loyalty reward on the session's current basket through the
 * Olo client, then reloads the basket through the Kk client. Both suspend methods run on the
 * injected dispatcher, which defaults to IO. They read the basket id, reward id and loyalty token
 * from the shared Session, and return success without any network call when one of these is
 * missing. After a successful Olo call, updateBasketAfterReward fetches the current basket and
 * hands it to the session. A thrown exception is logged, clears session.rewardIdToApply and
 * becomes a failed Result.
 */
package com.belvomex.hotlights.ordering.viewmodels

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.appconfiguration.OloApiClient
import com.belvomex.hotlights.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RewardManager(
    private val oloApiClient: OloApiClient,
    private val kkApiClient: KkApiClient,
    private val session: Session,
    private val logger: Logger,
    private var coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val logTag: String = "RewardManager"

    // Id of the first reward applied to the current basket, or an empty string when there is none
    private fun getAppliedRewardId(): String {
        return session.basket.value?.appliedRewards?.firstOrNull()?.rewardid?.toString().orEmpty()
    }

    // Keeps tokens out of the log while still showing whether one was present
    private fun redact(token: String?): String? {
        return if (token.isNullOrEmpty()) token else "***"
    }

    /**
     * Makes a blocking network call, so it is only called inside the withContext blocks below. It
     * runs only after an Olo call has succeeded, and it passes the fetched basket to
     * session.clearRewardIdAndRefreshBasket.
     */
    private fun updateBasketAfterReward() {
        val kkResponse = kkApiClient.commerceBasketsCurrentGet(
            session.orderingAccessToken,
            session.xDeviceId,
            null,
            session.customerId
        )
        session.clearRewardIdAndRefreshBasket(kkResponse)
    }

    suspend fun applyRewardIfExist(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            val basketId = session.basket.value?.id
            val rewardId = session.rewardIdToApply
            val loyaltyToken = session.authentication.value?.loyaltyToken

            // A missing basket id, pending reward or token means there is nothing to do: it is
            // logged and success is returned, so callers cannot tell this case from a completed
            // apply.
            if (basketId.isNullOrEmpty() || rewardId.isNullOrEmpty() || loyaltyToken.isNullOrEmpty()) {
                logger.e(
                    logTag,
                    "error there are missing values to apply reward to order: baskedId: $basketId, rewardId: $rewardId, loyaltyToken: ${redact(loyaltyToken)}"
                )
                return@withContext Result.success(Unit)
            }

            try {
                val oloResult = oloApiClient.applyRewardToBasket(
                    basketId = basketId,
                    rewardId = rewardId,
                    loyaltyToken = loyaltyToken
                )
                // The response is stored even when the call failed, so a null replaces any earlier
                // stored response. The check below reads it back from the session.
                session.setOloBasketResponse(oloResult.getOrNull())
                if (oloResult.isSuccess && session.getOloBasketResponse() != null) {
                    updateBasketAfterReward()
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("Failed to apply reward to basket"))
                }
            } catch (e: Exception) {
                logger.e(
                    logTag,
                    "error applying reward to order baskedId: $basketId, rewardId: $rewardId, loyaltyToken: ${redact(loyaltyToken)}",
                    e
                )
                // Only the exception path clears the pending reward here. A non-success Result
                // leaves rewardIdToApply set.
                session.rewardIdToApply = null
                Result.failure(e)
            }
        }
    }


    /**
     * Returns the label of the first applied reward, or an empty string when the basket, its
     * rewards or the label is null.
     */
    fun getAppliedReward(): String {
        return if (!session.basket.value?.appliedRewards.isNullOrEmpty()) {
            session.basket.value?.appliedRewards?.get(0)?.label.orEmpty()
        } else {
            ""
        }
    }

    suspend fun removeReward(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            val basketId = session.basket.value?.id
            // The id to remove comes from the rewards already on the basket, not from
            // session.rewardIdToApply.
            val rewardId = getAppliedRewardId()
            val loyaltyToken = session.authentication.value?.loyaltyToken

            if (basketId.isNullOrEmpty() || rewardId.isEmpty() || loyaltyToken.isNullOrEmpty()) {
                logger.e(
                    logTag,
                    "error there are missing values to remove reward to order: baskedId: $basketId, rewardId: $rewardId, loyaltyToken: ${redact(loyaltyToken)}"
                )
                return@withContext Result.success(Unit)
            }

            try {
                val result = oloApiClient.removeRewardFromBasket(
                    basketId = basketId,
                    rewardId = rewardId,
                    loyaltyToken = loyaltyToken
                )
                if (result.isSuccess) {
                    updateBasketAfterReward()
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("Failed to apply reward to basket"))
                }
            } catch (e: Exception) {
                logger.e(
                    logTag,
                    "error removing reward to order baskedId: $basketId, rewardId: $rewardId, loyaltyToken: ${redact(loyaltyToken)}",
                    e
                )
                // A failed removal also drops any pending reward id, the same way as a failed
                // apply.
                session.rewardIdToApply = null
                Result.failure(e)
            }
        }
    }
}
