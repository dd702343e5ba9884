/*
 * Holds one reward record and converts it to and from the positional list used in channel
 * messages. fromList reads the same eight slots, in the same order, that toList writes.
 */
package com.belvomex.hotlights.flutter.pigeons

data class Reward (
  val code: String,
  val walletCode: Long? = null,
  val name: String,
  val price: Long,
  val tier: Long,
  val imageUrl: String? = null,
  val thumbnailImageUrl: String? = null,
  val description: String
)
 {
  companion object {
    fun fromList(__pigeon_list: List<Any?>): Reward {
      val code = __pigeon_list[0] as String
      // Small whole numbers can arrive as Int, so each one is widened to Long. For example, 5 as
      // an Int becomes 5L, and a null walletCode stays null.
      val walletCode = __pigeon_list[1].let { if (it is Int) it.toLong() else it as Long? }
      val name = __pigeon_list[2] as String
      val price = __pigeon_list[3].let { if (it is Int) it.toLong() else it as Long }
      val tier = __pigeon_list[4].let { if (it is Int) it.toLong() else it as Long }
      val imageUrl = __pigeon_list[5] as String?
      val thumbnailImageUrl = __pigeon_list[6] as String?
      val description = __pigeon_list[7] as String
      return Reward(code, walletCode, name, price, tier, imageUrl, thumbnailImageUrl, description)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      code,
      walletCode,
      name,
      price,
      tier,
      imageUrl,
      thumbnailImageUrl,
      description,
    )
  }
}
