package com.belvomex.hotlights

import com.belvomex.hotlights.flutter.NativeViewFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class FlutterInterfaceImpl : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Only the given engine is changed, so BaseActivity can run this on a fresh instance that
        // is never started.
        flutterEngine.platformViewsController.registry.registerViewFactory(
            "native_screen", //This String is the key that we use to get the View in the Flutter code
            NativeViewFactory()
        )
    }
}
