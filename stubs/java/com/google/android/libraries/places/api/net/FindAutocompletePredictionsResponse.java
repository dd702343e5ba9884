// Stand-in for Google Places SDK's FindAutocompletePredictionsResponse (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The predictions found for an autocomplete request (possibly none). */
public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> predictions;

    private FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
        this.predictions = Collections.unmodifiableList(new ArrayList<>(predictions));
    }

    public static FindAutocompletePredictionsResponse newInstance(List<AutocompletePrediction> predictions) {
        return new FindAutocompletePredictionsResponse(predictions);
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return predictions;
    }
}
