/*
 * Callback for an address autocomplete lookup: a prediction list on success, an exception on
 * failure.
 */
package com.belvomex.hotlights.flutter

import com.google.android.libraries.places.api.model.AutocompletePrediction

interface AutocompleteAddressResultCallback {
    fun onResult(predictions: List<AutocompletePrediction>)
    fun onError(exception: Exception)
}
