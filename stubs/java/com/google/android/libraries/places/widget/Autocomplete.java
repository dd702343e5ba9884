// Stand-in for Google Places SDK's Autocomplete widget helper (com.google.android.libraries.places:places).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Intent for the autocomplete screen and reads its result. This stand-in ships no
 * autocomplete screen: the Intent names an action no activity of the app handles, and a host or a
 * test answers it with {@code PlacesStandIn.autocompleteResult(place)}.
 */
public final class Autocomplete {
    /** Action of the Intent built by {@link IntentBuilder#build(Context)}. */
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "places/mode";
    public static final String EXTRA_FIELDS = "places/fields";
    public static final String EXTRA_INITIAL_QUERY = "places/initial_query";
    /** Extra of the result Intent holding the selected Place. */
    public static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    /** The place selected on the autocomplete screen; throws if the Intent holds none. */
    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent == null ? null : intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent does not contain a Place");
        }
        return place;
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field f : fields) {
                fieldNames.add(f.name());
            }
            Intent intent = new Intent(ACTION_AUTOCOMPLETE);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_MODE, mode == null ? null : mode.name());
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            if (initialQuery != null) {
                intent.putExtra(EXTRA_INITIAL_QUERY, initialQuery);
            }
            return intent;
        }
    }
}
