/*
 * Receiver for a place lookup: onResult gets the Place, onError the failure.
 */
package com.belvomex.hotlights.flutter

import com.google.android.libraries.places.api.model.Place

interface PlaceResultCallback {
    fun onResult(place: Place)
    fun onError(exception: Exception)
}
