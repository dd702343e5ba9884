// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.platform;

import android.view.View;

/** A native view shown inside Flutter content. */
public interface PlatformView {
    View getView();

    void dispose();
}
