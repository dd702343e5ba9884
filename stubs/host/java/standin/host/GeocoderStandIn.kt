// Stands in for the device's geocoder (android.location.Geocoder and the geocoding servers behind
// it) under Robolectric, whose own Geocoder waits for a service that isn't there: a place name or
// address is looked up among the places the Places stand-in knows. Registered as a shadow in
// robolectric.properties.
package standin.host

import android.location.Address
import android.location.Geocoder
import com.google.android.libraries.places.api.PlacesStandIn
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderStandIn {
    /** The places whose name or address holds the text asked for (or is held by it), first [maxResults]. */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val query = words(locationName)
        return PlacesStandIn.getPlaces().filter { place ->
            place.latLng != null && listOfNotNull(place.name, place.address).map(::words)
                .any { it.isNotEmpty() && (query.contains(it) || it.contains(query)) }
        }.take(maxResults).map { place ->
            Address(Locale.US).apply {
                featureName = place.name
                setAddressLine(0, place.address ?: place.name)
                latitude = place.latLng!!.latitude
                longitude = place.latLng!!.longitude
            }
        }
    }

    private fun words(text: String) = text.lowercase(Locale.US).replace(Regex("[^a-z0-9]+"), " ").trim()
}
