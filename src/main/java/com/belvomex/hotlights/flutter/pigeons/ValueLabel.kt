package com.belvomex.hotlights.flutter.pigeons

/** A number with its display text, such as a reward tier's lower or upper bound. */
data class ValueLabel (
  val value: Long,
  val label: String
) {
  fun toList(): List<Any?> {
    return listOf(
      value,
      label,
    )
  }

  companion object {
    fun fromList(__pigeon_list: List<Any?>): ValueLabel {
      // Int values are widened to Long.
      val value = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long }
      val label = __pigeon_list[1] as String
      return ValueLabel(value, label)
    }
  }
}
