// Stand-in for Google Places SDK's FetchPlaceResponse (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place found by a fetch request. */
public final class FetchPlaceResponse {
    private final Place place;

    private FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public static FetchPlaceResponse newInstance(Place place) {
        return new FetchPlaceResponse(place);
    }

    public Place getPlace() {
        return place;
    }
}
