// Stand-in for Google Places SDK's PlacesClient (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Client returned by {@code Places.createClient(Context)}. */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
