/*
 * Pairs a flag name with its active state; toList and fromList must keep the order name, then
 * isActive.
 */
package com.belvomex.hotlights.flutter.pigeons

data class FeatureFlag (
  val name: String,
  val isActive: Boolean

)
{
  companion object {
    fun fromList(list: List<Any?>): FeatureFlag {
      val name = list[0] as String
      val isActive = list[1] as Boolean
      return FeatureFlag(name, isActive)
    }
  }
  fun toList(): List<Any> {
    return listOf(
      name,
      isActive,
    )
  }
}
