/*
 * Flattens an available-rewards API item into a serializable reward with Int counts. It also
 * assigns a sort rank from the reward's type id, so lists can be ordered by type.
 */
package com.belvomex.hotlights.models

import com.belvomex.hotlights.api.model.RewardsResponseAvailableRewardsItem
import java.io.Serializable

data class Reward constructor(
        val id: Int,
        val type: String,
        val title1: String,
        val title2: String,
        val title3: String,
        val subtitle: String?,
        val credit: Int,
        val threshold: Int,
        val expiration: String?,
        val numberRewards: Int,
        val popupTitle: String,
        val popupSubtitle: String,
        val popupReminder: String,
        val rewardProgramId: Int,
        val autoRedeem: Boolean,
        val sortOrder: Int
) : Serializable {

    /**
     * Missing titles become empty strings, while subtitle and expiration may stay null; numeric
     * fields are converted with toInt.
     */
    constructor(reward: RewardsResponseAvailableRewardsItem) : this(
            reward.typeId.toInt(),
            reward.typeText,
            reward.title1 ?: "",
            reward.title2 ?: "",
            reward.title3 ?: "",
            reward.subtitle,
            reward.credit.toInt(),
            reward.threshold.toInt(),
            reward.expiration,
            reward.numberRewards.toInt(),
            reward.popupTitle,
            reward.popupSubtitle,
            reward.popupReminder,
            reward.rewardProgramId.toInt(),
            reward.autoRedeem,
            sortOrderFor(reward.typeId?.toInt())
    )

    companion object {
        // Dozens first, then doughnuts, coffee, specialty coffee; unknown types last.
        private fun sortOrderFor(typeId: Int?): Int = when (typeId) {
            // The rank follows RewardType's ids rather than their numeric order. For example,
            // typeId 3 gives 0 and typeId 1 gives 1, while any id outside 1–4, or null, gives 4.
            RewardType.DOZEN -> 0
            RewardType.DOUGHNUT -> 1
            RewardType.COFFEE -> 2
            RewardType.SPECIALTY_COFFEE -> 3
            else -> 4
        }
    }
}
