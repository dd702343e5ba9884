// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.platform;

/** Where platform view factories are registered by view type id. */
public interface PlatformViewRegistry {
    /** False, and nothing changes, when the view type id is already registered. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
