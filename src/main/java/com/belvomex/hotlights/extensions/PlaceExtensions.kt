/*
 * Converts a Places SDK Place into an android.location.Address by picking address components by
 * type, matching each component only on its first listed type. Returns null when the Place has no
 * address components.
 */
package com.belvomex.hotlights.extensions

import android.location.Address
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import java.util.Locale

/**
 * Create [Address] from [Place]
 */
fun Place.toAddress() = addressComponents?.asList()?.let { component ->
    Address(Locale.US).apply {
        subThoroughfare = component.getComponent("street_number")?.name
        thoroughfare = component.getComponent("route")?.shortName
        premises = component.getComponent("subpremise")?.name
        locality = component.getComponent("locality")?.name
        // Falls back to the first-level sublocality when no locality component exists or its name
        // is empty.
        if (locality == null || locality == "") {
            locality = component.getComponent("sublocality_level_1")?.name
        }
        adminArea = component.getComponent("administrative_area_level_1")?.shortName
        postalCode = component.getComponent("postal_code")?.name
        // Coordinates are copied only when the Place has a LatLng; otherwise latitude and
        // longitude stay unset.
        latLng?.run {
            this@apply.latitude = latitude
            this@apply.longitude = longitude
        }
    }
}

/**
 * Get [AddressComponent] by type
 */
private fun List<AddressComponent>.getComponent(type: String) =
    firstOrNull { it.types[0] == type }
