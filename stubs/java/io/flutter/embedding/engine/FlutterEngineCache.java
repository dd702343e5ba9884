// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/** A process-wide map of engines by id. */
public class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    FlutterEngineCache() {}

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    public synchronized boolean contains(String engineId) {
        return engines.containsKey(engineId);
    }

    public synchronized FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }

    /** Stores the engine under the id; a null engine removes the id. */
    public synchronized void put(String engineId, FlutterEngine engine) {
        if (engine == null) {
            engines.remove(engineId);
        } else {
            engines.put(engineId, engine);
        }
    }

    public synchronized void remove(String engineId) {
        engines.remove(engineId);
    }

    public synchronized void clear() {
        engines.clear();
    }
}
