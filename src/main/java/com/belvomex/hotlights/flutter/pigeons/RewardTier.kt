/*
 * Holds one reward tier and converts it to and from a five-slot positional list. The min and max
 * slots are cast directly, so they must already hold ValueLabel objects.
 */
package com.belvomex.hotlights.flutter.pigeons

data class RewardTier (
  val id: Long,
  val label: String,
  val sortOrder: Long,
  val min: ValueLabel,
  val max: ValueLabel
)
 {
  companion object {
    fun fromList(__pigeon_list: List<Any?>): RewardTier {
      val id = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long }
      val label = __pigeon_list[1] as String
      val sortOrder = __pigeon_list[2].let { if (it is Int) it.toLong() else it as Long }
      val min = __pigeon_list[3] as ValueLabel
      val max = __pigeon_list[4] as ValueLabel
      return RewardTier(id, label, sortOrder, min, max)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id,
      label,
      sortOrder,
      min,
      max,
    )
  }
}
