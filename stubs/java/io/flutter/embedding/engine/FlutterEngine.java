// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugin.platform.PlatformViewsController;

/**
 * An engine without a renderer or Dart VM: its own message routing ({@link DartExecutor}), its
 * platform-view registry and its navigation channel.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);

    /** The context is not used: there is no renderer or asset loading here. */
    public FlutterEngine(Context context) {}

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }
}
