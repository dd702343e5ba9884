// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

/** Creates engines; each one has its own channels and handlers. */
public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {}

    /**
     * A new engine that has been sent its initial route (when not null) on its navigation channel
     * and has started {@code dartEntrypoint}.
     */
    public FlutterEngine createAndRunEngine(
            Context context, DartExecutor.DartEntrypoint dartEntrypoint, String initialRoute) {
        FlutterEngine engine = new FlutterEngine(context);
        if (initialRoute != null) {
            engine.getNavigationChannel().setInitialRoute(initialRoute);
        }
        engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint);
        return engine;
    }
}
