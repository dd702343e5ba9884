// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** Keeps the registered factories; {@link #getFactory} lets the host look one up. */
public class PlatformViewRegistryImpl implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    @Override
    public synchronized boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** The factory registered for the view type id, or null. */
    public synchronized PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}
