// Stand-in for Google's Places server behind the Places SDK (com.google.android.libraries.places:places); not part of the real SDK.
package com.google.android.libraries.places.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The place list that clients from {@link Places#createClient} answer from. A host or a test adds
 * places with {@link #addPlace(Place)}; autocomplete matches a case-insensitive substring of a
 * place's name or address, and fetchPlace finds a place by id.
 */
public final class PlacesStandIn {
    /** At most this many predictions are returned for one query. */
    public static final int MAX_PREDICTIONS = 5;

    private static final Map<String, Place> PLACES = new LinkedHashMap<>();

    private PlacesStandIn() {
    }

    /** Adds {@code place} (which must have an id), replacing any place with the same id. */
    public static void addPlace(Place place) {
        if (place == null || place.getId() == null) {
            throw new IllegalArgumentException("A place needs an id");
        }
        synchronized (PLACES) {
            PLACES.put(place.getId(), place);
        }
    }

    public static void removePlace(String placeId) {
        synchronized (PLACES) {
            PLACES.remove(placeId);
        }
    }

    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public static List<Place> getPlaces() {
        synchronized (PLACES) {
            return new ArrayList<>(PLACES.values());
        }
    }

    /**
     * The data Intent the autocomplete screen would return with {@link Activity#RESULT_OK} for
     * {@code place}; {@link Autocomplete#getPlaceFromIntent} reads it back.
     */
    public static Intent autocompleteResult(Place place) {
        return new Intent().putExtra(Autocomplete.EXTRA_PLACE, place);
    }

    static PlacesClient newClient() {
        return new Client();
    }

    private static Place find(String placeId) {
        synchronized (PLACES) {
            return PLACES.get(placeId);
        }
    }

    private static final class Client implements PlacesClient {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            if (!query.isEmpty()) {
                String q = query.toLowerCase(Locale.ROOT);
                for (Place place : getPlaces()) {
                    if (predictions.size() >= MAX_PREDICTIONS) {
                        break;
                    }
                    if (matches(place, q, request)) {
                        predictions.add(predictionFor(place, query));
                    }
                }
            }
            // The returned task is already complete, whereas the Places service answers later over
            // the network, so a caller never sees a pending task here.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Place place = find(request.getPlaceId());
            if (place == null) {
                // An unknown id fails with status CommonStatusCodes.ERROR and has NOT_FOUND only
                // in the message text, so a caller that tests the status code sees a generic error
                // rather than the Places not-found code.
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                        "NOT_FOUND: no place with id " + request.getPlaceId())));
            }
            List<Place.Field> fields = request.getPlaceFields();
            // Only ID, NAME, ADDRESS, ADDRESS_COMPONENTS and LAT_LNG are copied; any other
            // requested field comes back null even when the stored place has it, unlike the
            // service, which fills each requested field it holds.
            Place result = Place.builder()
                    .setId(fields.contains(Place.Field.ID) ? place.getId() : null)
                    .setName(fields.contains(Place.Field.NAME) ? place.getName() : null)
                    .setAddress(fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null)
                    .setAddressComponents(fields.contains(Place.Field.ADDRESS_COMPONENTS)
                            ? place.getAddressComponents() : null)
                    .setLatLng(fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null)
                    .build();
            return Tasks.forResult(FetchPlaceResponse.newInstance(result));
        }

        private static boolean matches(Place place, String lowerQuery, FindAutocompletePredictionsRequest request) {
            TypeFilter filter = request.getTypeFilter();
            // Of the type filters only ADDRESS and GEOCODE have an effect here, and only by
            // dropping places with no address; the other filters, location bias and location
            // restriction are ignored, unlike the service.
            if ((filter == TypeFilter.ADDRESS || filter == TypeFilter.GEOCODE) && place.getAddress() == null) {
                return false;
            }
            String country = request.getCountry();
            if (country != null && place.getAddressComponents() != null) {
                for (AddressComponent c : place.getAddressComponents().asList()) {
                    if (c.getTypes().contains("country")
                            && !country.equalsIgnoreCase(c.getShortName())
                            && !country.equalsIgnoreCase(c.getName())) {
                        return false;
                    }
                }
            }
            return contains(place.getName(), lowerQuery) || contains(place.getAddress(), lowerQuery);
        }

        private static boolean contains(String text, String lowerQuery) {
            return text != null && text.toLowerCase(Locale.ROOT).contains(lowerQuery);
        }

        /**
         * Primary text is the place's name (or the address up to its first comma); secondary text
         * is the rest of the address.
         */
        private static AutocompletePrediction predictionFor(Place place, String query) {
            String name = place.getName();
            String address = place.getAddress();
            String primary;
            String secondary;
            if (address == null) {
                primary = name;
                secondary = "";
            } else if (name != null && !address.startsWith(name)) {
                primary = name;
                secondary = address;
            } else {
                int comma = address.indexOf(',');
                primary = comma < 0 ? address : address.substring(0, comma);
                secondary = comma < 0 ? "" : address.substring(comma + 1).trim();
            }
            return AutocompletePrediction.builder(place.getId())
                    .setPrimaryText(primary)
                    .setSecondaryText(secondary)
                    .setMatchedQuery(query)
                    .build();
        }
    }
}
