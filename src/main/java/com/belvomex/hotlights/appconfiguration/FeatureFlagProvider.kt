package com.belvomex.hotlights.appconfiguration

import com.belvomex.hotlights.FlutterResult
import com.belvomex.hotlights.flutter.pigeons.FeatureFlag

/**
 * FlagKey lookups delegate to isFlagActive(String), so implementations only need the string
 * overload; existence and activity are separate checks.
 */
interface FeatureFlagProvider {
    /**
     * Get feature flag by key
     */
    fun getFeatureFlag(key: String): FeatureFlag?

    /**
     * Check if the API is initialized
     */
    fun isApiInitialized(): Boolean

    /**
     * Check if the feature flag exists by key
     */
    fun isFeatureFlagExists(key: String): Boolean

    /**
     * Check if the feature flag is active by key
     */
    fun isFlagActive(key: FlagKey) = isFlagActive(key.value)

    /**
     * Check if the feature flag is active by key
     */
    fun isFlagActive(key: String): Boolean

    /**
     * Fetch latest configuration from the API
     */
    fun updateConfiguration(action: (FlutterResult<Any>) -> Unit)
}
