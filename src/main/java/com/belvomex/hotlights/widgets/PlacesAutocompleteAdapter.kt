/*
 * Shows address predictions from the Places client, limited to the given country, in a dropdown,
 * and turns a tapped prediction into a full Place. Setting query starts a prediction request, and
 * its reply replaces the list only if query has not changed since then. getView builds each row
 * and sends its clicks to handlePredictionClick. That method fetches address components,
 * coordinates and address, and passes the Place to the listener given to setOnItemClickListener.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.belvomex.hotlights.R

class PlacesAutocompleteAdapter(context: Context, private val placesClient: PlacesClient, private val country: String) :
  ArrayAdapter<AutocompletePrediction>(context, R.layout.widget_autocomplete_prediction, android.R.id.text1) {

  companion object {
    private const val LOG_TAG = "PlacesAutocompleteAdapt"
  }

  private var onItemClick: ((Place) -> Unit)? = null
  var query: String? = null
    set(value) {
      field = value
      // Every assignment, even of the same text, starts a new request.
      getPredictions()
    }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  private fun getPredictions() {
    // Null or blank text empties the list without a network call.
    if (query == null || query!!.isBlank()) {
      clear()
      notifyDataSetChanged()
      return
    }
    // Records which text this request is for, so its reply can be matched against query later.
    val requestQuery = query
    val request = FindAutocompletePredictionsRequest.builder()
      .setCountry(country)
      .setTypeFilter(TypeFilter.ADDRESS)
      .setQuery(query.toString())
      .build()
    placesClient.findAutocompletePredictions(request)
      .addOnSuccessListener {
        // Drops stale replies: if the user types "Ma" then "Mai", a late reply for "Ma" is
        // ignored.
        if (requestQuery != query) return@addOnSuccessListener
        clear()
        addAll(it.autocompletePredictions)
        notifyDataSetChanged()
      }
      .addOnFailureListener {
        Log.e(LOG_TAG, "unable to get autocomplete predictions", it)
        // Keeps the current items but marks the data invalid.
        notifyDataSetInvalidated()
      }
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val boldSpan = StyleSpan(Typeface.BOLD)
    val item = getItem(position)
    // A new row is built on each call, since convertView is not reused.
    val row = AutocompletePredictionView(context)
    if (item != null) {
      with(row) {
        tag = item.placeId
        setAddress(item.getPrimaryText(boldSpan))
        setCityState(item.getSecondaryText(boldSpan))
        setOnClickListener {
          handlePredictionClick(item.placeId)
        }
      }
    }
    return row
  }

  fun handlePredictionClick(placeId: String) {
    Log.d(LOG_TAG, "selected $placeId")
    // With no listener set, nothing is fetched and the tap is only logged.
    onItemClick?.let { handler ->
      val request = FetchPlaceRequest.builder(placeId, listOf(Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG, Place.Field.ADDRESS)).build()
      placesClient.fetchPlace(request)
        .addOnSuccessListener {
          handler(it.place)
        }
        .addOnFailureListener {
          Log.e(LOG_TAG, "error fetching place", it)
        }
    }
  }

  fun setOnItemClickListener(listener: ((Place) -> Unit)?) {
    onItemClick = listener
  }

}
