// Stand-in for Google Places SDK's AddressComponent (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One part of a place's address, e.g. the "route" or "postal_code". */
public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    private AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    /** A builder for a component with the given full name and types (e.g. "route"). */
    public static Builder builder(String name, List<String> types) {
        return new Builder(name, types);
    }

    /** Full text, e.g. "Main Street". */
    public String getName() {
        return name;
    }

    /** Abbreviated text, e.g. "Main St"; null when not given. */
    public String getShortName() {
        return shortName;
    }

    /** Types of this component, the first being the main one (e.g. "locality", "political"). */
    public List<String> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return "AddressComponent{name=" + name + ", shortName=" + shortName + ", types=" + types + "}";
    }

    public static final class Builder {
        private final String name;
        private final List<String> types;
        private String shortName;

        private Builder(String name, List<String> types) {
            if (name == null || types == null) {
                throw new NullPointerException("name and types must not be null");
            }
            this.name = name;
            this.types = types;
        }

        public Builder setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public AddressComponent build() {
            return new AddressComponent(name, shortName, types);
        }
    }
}
