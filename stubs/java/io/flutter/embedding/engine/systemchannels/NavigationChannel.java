// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/**
 * Route commands to the engine's Dart side on the "flutter/navigation" channel. (This stand-in
 * encodes them with the standard method codec.)
 */
public class NavigationChannel {
    public static final String CHANNEL_NAME = "flutter/navigation";

    public final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.channel = new MethodChannel(dartExecutor, CHANNEL_NAME);
    }

    /** Sends "setInitialRoute" with the route as its argument. */
    public void setInitialRoute(String initialRoute) {
        channel.invokeMethod("setInitialRoute", initialRoute);
    }

    /** Sends "popRoute", asking the Dart side to pop its current route. */
    public void popRoute() {
        channel.invokeMethod("popRoute", null);
    }
}
