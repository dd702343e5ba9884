// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Process-wide holder of the embedding's shared services. */
public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {}

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
