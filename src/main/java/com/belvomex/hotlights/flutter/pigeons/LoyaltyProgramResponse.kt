package com.belvomex.hotlights.flutter.pigeons

/** The loyalty program state that the Flutter modules relay to each other through native. */
data class LoyaltyProgramResponse (
  val balance: Long,
  val offers: List<Offer?>,
  val rewards: List<Reward?>,
  val tiers: List<RewardTier?>
) {
  fun toList(): List<Any?> {
    return listOf(
      balance,
      offers,
      rewards,
      tiers,
    )
  }

  companion object {
    /**
     * The list elements must already be decoded as Offer, Reward and RewardTier by the codec;
     * the casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun fromList(__pigeon_list: List<Any?>): LoyaltyProgramResponse {
      val balance = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long }
      val offers = __pigeon_list[1] as List<Offer?>
      val rewards = __pigeon_list[2] as List<Reward?>
      val tiers = __pigeon_list[3] as List<RewardTier?>
      return LoyaltyProgramResponse(balance, offers, rewards, tiers)
    }
  }
}
