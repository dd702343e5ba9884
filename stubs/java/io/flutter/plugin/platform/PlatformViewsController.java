// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.platform;

/** Holds an engine's platform-view registry. */
public class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();

    public PlatformViewsController() {}

    public PlatformViewRegistry getRegistry() {
        return registry;
    }
}
