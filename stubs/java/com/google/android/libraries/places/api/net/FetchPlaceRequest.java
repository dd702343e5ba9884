// Stand-in for Google Places SDK's FetchPlaceRequest (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Asks for the given fields of the place with the given id. */
public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        if (placeId == null || placeFields == null) {
            throw new NullPointerException("placeId and placeFields must not be null");
        }
        this.placeId = placeId;
        this.placeFields = Collections.unmodifiableList(new ArrayList<>(placeFields));
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields);
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    /**
     * This builder takes no session token or cancellation token, whereas the SDK's
     * FetchPlaceRequest.Builder has setters for both.
     */
    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;

        private Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, placeFields);
        }
    }
}
