/*
 * Keeps the last configuration fetched through the Flutter module and answers flag lookups from
 * its list. Before a successful updateConfiguration, getFeatureFlag returns null and
 * isFeatureFlagExists returns false; a failed fetch keeps any earlier response and stores the
 * error.
 */
package com.belvomex.hotlights.appconfiguration

import com.belvomex.hotlights.FlutterResult
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.flutter.pigeons.ConfigurationResponse
import com.belvomex.hotlights.flutter.pigeons.FeatureFlag

class FeatureFlagImpl(private val flutterModule: FlutterModuleUtil) : FeatureFlagProvider {

    private var featureFlagApiResponse: ConfigurationResponse? = null
    private var featureFlagApiResponseInitialized = false
    private var featureFlagApiThrowable: Throwable? = null


    /**
     * Get feature flag by key
     */
    override fun getFeatureFlag(key: String): FeatureFlag? {
        // Takes the first flag with a matching name, and later duplicates are ignored.
        return featureFlagApiResponse?.featureFlags?.find { it?.name == key }
    }

    /**
     * Check if the API is initialized
     */
    override fun isApiInitialized(): Boolean {
        return featureFlagApiResponseInitialized
    }

    /**
     * Check if the feature flag exists by key
     */
    override fun isFeatureFlagExists(key: String): Boolean {
        return featureFlagApiResponse?.featureFlags?.any { it?.name == key } ?: false
    }

    /**
     * Check if the feature flag is active by key
     */
    override fun isFlagActive(key: String): Boolean {
        // A missing flag counts as active, and so does every lookup made before the first
        // successful fetch.
        return getFeatureFlag(key)?.isActive ?: true
    }

    /**
     * Fetch latest configuration from the API
     */
    override fun updateConfiguration(action: (FlutterResult<Any>) -> Unit) {
        flutterModule.fetchConfiguration { result ->
            result.onSuccess { response ->
                featureFlagApiResponse = response
                action(FlutterResult.Success(response))
                // This is set only after action runs, so isApiInitialized still reads false inside
                // the first success callback.
                featureFlagApiResponseInitialized = true
            }
            result.onFailure { error ->
                featureFlagApiThrowable = error
                action(FlutterResult.Error(error.message))
            }
        }
    }

}
