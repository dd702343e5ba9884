// Stand-in for Google Places SDK's AddressComponents (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The list of a place's address components. */
public final class AddressComponents {
    /**
     * Holds an unmodifiable copy of the given list, so later changes to that list don't show here.
     */
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public String toString() {
        return components.toString();
    }
}
