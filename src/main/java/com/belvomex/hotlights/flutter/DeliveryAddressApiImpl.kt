/*
 * Serves the delivery-address platform interface on Android by passing each lookup to one
 * AutocompleteAddressApi instance. addressSearch turns typed text into predictions carrying a
 * place ID, title and subtitle, and androidPlaceSearch takes such a place ID and builds street,
 * city, state, postcode and coordinates. Lookup errors reach the caller as successful results
 * holding empty values, not as failures.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.flutter.pigeons.AddressAutocompleteResponse
import com.belvomex.hotlights.flutter.pigeons.AddressResponse
import com.belvomex.hotlights.flutter.pigeons.DeliveryAddressApi

class DeliveryAddressApiImpl : DeliveryAddressApi {
    /**
     * Shared by both lookup methods and created once per instance.
     */
    private val autocompleteApi = AutocompleteAddressApi()
    
    override fun iOSAddressSearch(
        query: String,
        callback: (Result<AddressResponse>) -> Unit
    ) {
        // iOS-specific method. Does nothing because this is an android implementation
    }

    override fun androidPlaceSearch(
        placeId: String,
        callback: (Result<AddressResponse>) -> Unit
    ) {
        autocompleteApi.fetchAddress(placeId) { result, exception ->
            if (exception != null) {
                // A failed fetch still reports success, with empty strings and 0.0 coordinates, so
                // an empty address rather than an error reaches the caller.
                callback(Result.success(AddressResponse(
                    street = "",
                    city = "",
                    state = "",
                    postalCode = "",
                    latitude = 0.0,
                    longitude = 0.0
                )))
            } else if (result != null) {
                val addressComponents = result.addressComponents?.asList()
                // street takes the number's name and route takes the short name; listOfNotNull
                // drops whichever is missing, so number 12 with route Main St gives "12 Main St",
                // and route alone gives "Main St".
                val street = addressComponents?.firstOrNull {
                    it.types.contains("street_number")
                }?.name
                
                val route = addressComponents?.firstOrNull {
                    it.types.contains("route")
                }?.shortName
                
                // Each field uses the first component carrying that type, and an absent field
                // becomes an empty string.
                val suburb = addressComponents?.firstOrNull { 
                    it.types.contains("locality")
                }?.name ?: ""
                
                val state = addressComponents?.firstOrNull { 
                    it.types.contains("administrative_area_level_1")
                }?.shortName ?: ""
                
                val postcode = addressComponents?.firstOrNull { 
                    it.types.contains("postal_code")
                }?.name ?: ""

                // Missing coordinates fall back to 0.0.
                val latitude = result.latLng?.latitude ?: 0.0
                val longitude = result.latLng?.longitude ?: 0.0
                
                callback(Result.success(
                    AddressResponse(
                        street = listOfNotNull(street, route).joinToString(" "),
                        city = suburb,
                        state = state,
                        postalCode = postcode,
                        latitude = latitude,
                        longitude = longitude
                    )
                ))
            }
        }
    }

    override fun addressSearch(query: String, callback: (Result<List<AddressAutocompleteResponse>>) -> Unit) {
        autocompleteApi.fetchAutocompleteResults(query) { result, exception ->
            if (exception != null) {
                // An error yields an empty list, which looks the same to the caller as no matches.
                callback(Result.success(emptyList()))
            } else if (result != null) {
                val predictionsFormatted = result.map {
                    // Passing null as the style returns the text without highlight spans.
                    val primaryText = it.getPrimaryText(null).toString()
                    val secondaryText = it.getSecondaryText(null).toString()
                    val placeId = it.placeId
                    
                    AddressAutocompleteResponse(
                        placeId = placeId,
                        title = primaryText,
                        subtitle = secondaryText
                    )   
                }
                callback(Result.success(predictionsFormatted.toList()))
            }
        }
    }
}
