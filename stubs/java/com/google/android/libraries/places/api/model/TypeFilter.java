// Stand-in for Google Places SDK's TypeFilter (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

/** Kinds of results an autocomplete request can be limited to. */
public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
