// Stand-in for Google Places SDK's Places entry point (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

/**
 * Process-wide Places set-up. No key is checked and nothing is sent anywhere: the clients answer
 * from the in-memory place list held by {@link PlacesStandIn}.
 */
public final class Places {
    private static volatile String apiKey;
    private static volatile Locale locale;

    private Places() {
    }

    /** Initializes Places with {@code apiKey}; a later call replaces the key. */
    public static void initialize(Context context, String apiKey) {
        initialize(context, apiKey, null);
    }

    public static void initialize(Context context, String apiKey, Locale locale) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
        Places.locale = locale;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Returns a client; throws IllegalStateException when Places was not initialized. */
    public static PlacesClient createClient(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return PlacesStandIn.newClient();
    }

    public static void deinitialize() {
        apiKey = null;
        locale = null;
    }
}
