/*
 * Holds the feature flag list exchanged with Dart, converted to and from a one-element field list.
 */
package com.belvomex.hotlights.flutter.pigeons

data class ConfigurationResponse (
  val featureFlags: List<FeatureFlag>? = null
)
{
  companion object {
    fun fromList(list: List<Any?>): ConfigurationResponse {
      val featureFlags = list[0] as List<FeatureFlag>?
      return ConfigurationResponse(featureFlags)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      featureFlags,
    )
  }
}
