// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;

/** An activity that would show Flutter content; here it shows an empty FrameLayout. */
public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /** Hook for subclasses to register plugins or platform views on an engine; does nothing here. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}
}
