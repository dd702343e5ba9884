// Stand-in for Google Places SDK's FindAutocompletePredictionsRequest (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.TypeFilter;

/** An autocomplete query, optionally limited to a country and a kind of result. */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final String country;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder b) {
        this.query = b.query;
        this.country = b.country;
        this.typeFilter = b.typeFilter;
    }

    public static FindAutocompletePredictionsRequest newInstance(String query) {
        return builder().setQuery(query).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    /** Two-letter country code the results are limited to, or null. */
    public String getCountry() {
        return country;
    }

    public TypeFilter getTypeFilter() {
        return typeFilter;
    }

    /**
     * Only the query, one country and a type filter can be set here, whereas the SDK's builder
     * also takes a session token, a location bias or restriction, and a list of countries.
     */
    public static final class Builder {
        private String query;
        private String country;
        private TypeFilter typeFilter;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
