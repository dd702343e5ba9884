// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine.loader;

/** Where the Flutter app bundle lives; there is no bundle here, so this is a fixed path. */
public class FlutterLoader {
    public static final String APP_BUNDLE_PATH = "flutter_assets";

    public FlutterLoader() {}

    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
