/*
 * Wraps the Places SDK so callers can get address predictions and place details without blocking.
 * The constructor sets up the SDK once per process and builds one client that both lookups share.
 * Each lookup runs in a coroutine on the IO dispatcher and awaits the SDK task. It then switches
 * to the main thread and calls the callback with either the result or the exception, never both.
 */
package com.belvomex.hotlights.flutter

import android.content.pm.PackageManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.belvomex.hotlights.HotlightsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Delegating to an IO-bound scope lets both lookup methods call launch directly, so awaiting the
 * network never happens on the caller's thread.
 */
class AutocompleteAddressApi : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    var placesClient: PlacesClient

    init {
        val context = HotlightsApplication.Companion.instance.applicationContext

        // The SDK keeps its setup for the whole process, so a later instance skips this block and
        // reuses the key set by the first one.
        if (!Places.isInitialized()) {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // The !! makes construction throw when the manifest has no value under this meta-data
            // key.
            Places.initialize(context, ai.metaData.getString("com.google.android.geo.API_KEY")!!)
        }

        placesClient = Places.createClient(context)
    }

    fun fetchAddress(placeId: String, callback: (Place?, Exception?) -> Unit) {
        launch {
            try {
                // Only these three fields are requested, so other properties of the returned Place
                // come back unset.
                val fields = listOf(
                    Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG,
                    Place.Field.ADDRESS
                )
                val request = FetchPlaceRequest.builder(placeId, fields).build()
                val response = placesClient.fetchPlace(request).await()
                withContext(Dispatchers.Main) {
                    callback(response.place, null)
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    callback(null, exception)
                }
            }
        }
    }

    fun fetchAutocompleteResults(
        query: String,
        callback: (List<AutocompletePrediction>?, Exception?) -> Unit
    ) {
        launch {
            try {
                // The request carries only the query text, with no session token, location bias or
                // type filter.
                val request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(query)
                    .build()

                val response = placesClient.findAutocompletePredictions(request).await()
                withContext(Dispatchers.Main) {
                    callback(response.autocompletePredictions, null)
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    callback(null, exception)
                }
            }
        }
    }
}
